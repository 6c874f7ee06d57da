// Stand-in for Umeng common (com.umeng.umsdk:common 9.8.9, served, but its classes carry no stack map
// frames, so the JVM verifier rejects them under Robolectric: VerifyError "Expecting a stackmap
// frame"; with the verifier off it starts a sender thread for Umeng's servers). Nothing is sent
// anywhere: init only marks analytics as allowed, so MobclickAgent logs events from then on.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /**
     * Ignored here; the real call switches the SDK's log output.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
