// Stand-in for Huawei HMS JOS app update (not served by Maven Central). There is no app market here,
// so a check finds no update: onUpdateInfo, on the main thread, gets an Intent with status "no
// update" and no update info, and there is never an update dialog to show.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    private static final int NO_UPGRADE_INFO = 3;

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent info = new Intent().putExtra("status", NO_UPGRADE_INFO);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onUpdateInfo(info));
    }

    /**
     * Empty here, where HMS shows the update dialog for info; no check here ever finds an update
     * to show.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isExit) {
    }
}
