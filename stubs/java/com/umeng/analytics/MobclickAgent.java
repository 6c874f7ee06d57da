// Stand-in for Umeng analytics (in com.umeng.umsdk:common 9.8.9, which fails the JVM verifier under
// Robolectric; see UMConfigure). An event is written to Android's log once UMConfigure.init has run
// (after the user's consent), and dropped before; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        if (UMConfigure.isInit()) Log.d("MobclickAgent", "event " + eventId);
    }
}
