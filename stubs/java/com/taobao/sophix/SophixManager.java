// Stand-in for Aliyun Sophix hot-fix (not served by Maven Central). There is no patch server here,
// so a query finds no patch and nothing is loaded.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {
    private static final SophixManager instance = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return instance;
    }

    public void queryAndLoadNewPatch() {
        // Only logs here; the real Sophix manager asks its patch server for a new patch and may
        // load one.
        Log.i("SophixManager", "no patch");
    }
}
