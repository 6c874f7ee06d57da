// Stand-in for Umeng push (com.umeng.umsdk:push 6.0.1 is served, but needs Alibaba/UT classes that
// are not). There is no push service here: register fails on the main thread, the registration id
// stays empty and onAppStart has nothing to report. The channel is the UMENG_CHANNEL meta-data of
// the manifest, where the real SDK reads it too.
package com.umeng.message;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure("-1", "no push service on this device"));
    }

    /**
     * Kept only for getNotificationClickHandler; nothing in this stub ever calls the handler.
     */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** The handler a notification click goes to (no notification arrives here but a test's own). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void onAppStart() {
    }

    public String getRegistrationId() {
        return "";
    }

    public String getMessageChannel() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
