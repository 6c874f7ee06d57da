// Stand-in for Umeng share (not served by Maven Central): an image to share, from a URL or a
// resource, with an optional thumbnail, kept as the app built it. Nothing is ever sent anywhere.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        // The resource id is dropped here, so nothing can load this image; Umeng's UMImage keeps
        // the resource.
        this.url = null;
    }

    /** The image's URL; null for an image from a resource. */
    public String toUrl() {
        return url;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
