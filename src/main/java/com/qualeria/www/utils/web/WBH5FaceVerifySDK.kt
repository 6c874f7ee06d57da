/*
 * A lazily created singleton prepares an X5 WebView for the face-verification page in two steps:
 * setWebViewSettings before the page loads, and recordVideoForApiBelow21 from the old file-chooser
 * callback. The recorder keeps the page's callback in videoCallback. The host activity must
 * therefore pick it up in onActivityResult for VIDEO_REQUEST and answer it, or the page gets no
 * video.
 */
package com.qualeria.www.utils.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import com.tencent.smtt.sdk.WebView

/**
 * 腾讯云 H5 人脸核身：为 X5 WebView 打开核身页所需的设置，并在旧版文件选择入口为核身页录制视频
 */
class WBH5FaceVerifySDK private constructor() {

    /** Waits for the recorded video; the host activity answers it from VIDEO_REQUEST's result. */
    var videoCallback: ValueCallback<Uri>? = null
        /**
         * Only recordVideoForApiBelow21 writes it; outside code can only read it.
         */
        private set

    companion object {
        /**
         * The request code the host activity matches in onActivityResult to find the recorded
         * video.
         */
        const val VIDEO_REQUEST = 0x11

        /**
         * Built on the first getInstance(); Kotlin's lazy is synchronized by default, so every
         * thread gets the same instance.
         */
        private val sdk: WBH5FaceVerifySDK by lazy { WBH5FaceVerifySDK() }

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = sdk
    }

    /** The verification page runs scripts, keeps local storage and plays its camera preview unprompted. */
    fun setWebViewSettings(webView: WebView, context: Context) {
        webView.settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setAllowFileAccess(true)
            setMediaPlaybackRequiresUserGesture(false)
            // AppCache data is kept in the app's own cache directory.
            setAppCachePath(context.cacheDir.path)
        }
    }

    /**
     * The old file-chooser entry (before Android 5.0) asks for a video when the page verifies a
     * face: the front camera records it. Any other accept type is left to the chooser (false).
     */
    fun recordVideoForApiBelow21(uploadMsg: ValueCallback<Uri>, acceptType: String, activity: Activity): Boolean {
        if (!acceptType.startsWith("video")) return false
        videoCallback = uploadMsg
        // The extra asks the camera app for the front camera; a camera app that ignores it uses
        // its own default.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra("android.intent.extras.CAMERA_FACING", 1)
        activity.startActivityForResult(intent, VIDEO_REQUEST)
        // true tells the caller that this request has been taken over and will be answered through
        // videoCallback.
        return true
    }
}
