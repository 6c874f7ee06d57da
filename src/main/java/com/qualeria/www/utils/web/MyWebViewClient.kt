/*
 * Extends the X5 WebViewClient. Each callback runs the superclass first and then the optional
 * listener; either listener may be null, in which case its events are dropped.
 */
package com.qualeria.www.utils.web

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Passes page start and finish to [onWebLoadStatus], and every URL the page navigates to to
 * [onWebCallBack]; the WebView itself still loads it.
 */
class MyWebViewClient(
    private val onWebLoadStatus: OnWebLoadingProcessListener?,
    private val onWebCallBack: OnWebUrlCallBack?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onWebLoadStatus?.onPageStarted(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onWebLoadStatus?.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        onWebCallBack?.getUrl(url)
        // The listener is only informed; returning the superclass result leaves the loading
        // decision to the default handling.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
