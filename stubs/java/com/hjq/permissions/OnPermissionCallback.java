// Stand-in for XXPermissions (com.hjq.permissions, JitPack only).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every permission asked for is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether a permission is denied for good (only the system settings can grant it) */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
