// Stand-in for XXPermissions (com.hjq.permissions, JitPack only). request() reads Android's own
// permission state (ContextCompat.checkSelfPermission): the granted ones go to onGranted, the
// others to onDenied. Nothing asks the user here (no system dialog runs on this host), so a denial
// is never reported as permanent. permission() takes one name, an array of them (the app's own
// varargs) or an array of such arrays.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) permission(permission);
        }
        return this;
    }

    public XXPermissions permission(String[][] groups) {
        if (groups != null) {
            for (String[] group : groups) permission(group);
        }
        return this;
    }

    /**
     * The library shows the system dialog for missing permissions and answers after the user's
     * choice; this stub answers at once from the current state.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    /** Opens the app's page in the system settings, where its permissions are granted. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions list is ignored: the app-details page always opens, where the library
        // picks a settings page suited to the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
