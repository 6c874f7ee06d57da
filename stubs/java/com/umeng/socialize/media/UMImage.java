// Stand-in for Umeng share (not served by Maven Central): an image to share, from a URL or a
// resource, with an optional thumbnail. Nothing is ever shared here, so it keeps neither.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
