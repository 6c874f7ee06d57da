// Stand-in for Umeng share (not served by Maven Central). Sharing hands the media to the target
// app; none is on the device here, so share() reports onStart and then onError saying the app is
// not installed, on the main thread as the real SDK calls back. Nothing is sent anywhere; the last
// share handed over is kept for a test to read (lastShared).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction lastShared;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    /**
     * The activity is ignored here; the real ShareAction uses it to start the target app.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    /** Test hook: the share last handed to a target app. */
    public static synchronized ShareAction lastShared() {
        return lastShared;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMWeb or UMImage shared. */
    public Object getMedia() {
        return media;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        synchronized (ShareAction.class) {
            lastShared = this;
        }
        // With no callback only lastShared is set; the real SDK would still hand the media to the
        // target app.
        if (callback == null) return;
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, UMShareAPI.notInstalled(target));
        });
    }
}
