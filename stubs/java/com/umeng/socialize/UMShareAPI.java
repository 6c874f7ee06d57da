// Stand-in for Umeng share (not served by Maven Central). Sign-in through a third-party app needs
// that app on the device; none is here, so the listener hears onStart and then onError saying the
// app is not installed, on the main thread as the real SDK calls back. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    /**
     * The context is ignored here; one instance serves the whole process.
     */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_AUTHORIZE, notInstalled(platform));
        });
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new Throwable("没有安装应用 (app not installed): " + platform);
    }
}
