/*
 * Configures a WebView and wires its listeners. setWebViewListener first applies
 * setWebviewFormat's settings to mWebView. It then stores the load-status and URL callbacks in
 * fields and installs a chrome client and a view client on the given webView. Downloads are passed
 * to another app through a view intent started from the held Activity. The companion loads URLs
 * together with the header map built by webHearderParams.
 */
package com.qualeria.www.utils.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * webView 全局的配置
 */
class WebSettingUtil(
    val context: Activity?,
    val mWebView: WebView
) {

    companion object{

        /**
         * Passes the map from webHearderParams to loadUrl as extra request headers.
         */
        fun loadUrlWithHead(context: Context?, wb: WebView, url: String?) {
            wb.loadUrl(url, webHearderParams(context))
        }

        /**
         * 请求头参数
         */
        fun webHearderParams(context: Context?): Map<String, String> {
            // A new map is created on every call, so callers never share it. It is returned empty,
            // so no extra headers are sent.
            val headers: MutableMap<String, String> = HashMap()
            return headers
        }

    }

    /*** 下载标志 */
    private var mIsDownload = true

    /** web内容的监听 */
    private  var onWebCallBack: OnWebUrlCallBack? = null

    /** web内容加载是否成功 */
    private  var onWebLoadStatus: OnWebLoadingProcessListener?  = null
    /**
     * 初始化webview的配置
     */
    private fun setWebviewFormat()   {
        //下载的监听事件
        mWebView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (mIsDownload) {
                // Download URLs are not fetched inside the app. A VIEW intent with the BROWSABLE
                // category hands the URL to whichever installed app can open it.
                val intent = Intent("android.intent.action.VIEW")
                val content_url = Uri.parse(url)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = content_url
                // With a null Activity the download request is dropped without notice.
                if (context != null) {
                    context.startActivity(intent)
                }
            }
            // The flag is set back to true after every download event, whether or not the intent
            // was started.
            mIsDownload = true
        }

        // If there is no settings object, all of the configuration below is skipped, including the
        // touch handler attached at the end.
        val iWebSettings = mWebView.settings ?: return
        iWebSettings.defaultTextEncodingName = "utf-8"
        // 设置文字缩放比例
        iWebSettings.textZoom = 100
        //支持js
        iWebSettings.javaScriptEnabled = true
        // 垂直滚动条不覆盖在内容上
        mWebView.setVerticalScrollbarOverlay(false)
        // 水平滚动条不覆盖在内容上
        mWebView.setHorizontalScrollbarOverlay(false)
        //适配返回时 web 出现下方有黑块
        mWebView.settingsExtension?.setDisplayCutoutEnable(true)
        //支持缓存
        iWebSettings.domStorageEnabled = true
        // DOM storage and the database let page scripts keep data locally, even though the cache
        // mode below is LOAD_NO_CACHE.
        iWebSettings.databaseEnabled = true

        // 支持解析自动加载静态图资源
        iWebSettings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        //设置缓存模式(不使用缓存)
        iWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 开启Application Caches功能
        iWebSettings.setAppCacheEnabled(true)
        // 8 * 1024 * 1024 = 8,388,608 bytes (8 MB). It is computed as an Int and then widened to a
        // Long.
        iWebSettings.setAppCacheMaxSize((8 * 1024 * 1024).toLong())
        // 设置Application Caches缓存目录
        iWebSettings.setAppCachePath(context?.applicationContext?.cacheDir?.absolutePath)
        // The database path is set only below Android 4.4 (API 19). It points to an "html" file in
        // the app's database directory.
        if (!hasKitkat()) {
            iWebSettings.databasePath = context?.applicationContext?.getDatabasePath("html")?.path
        }

        //不保存密码
        iWebSettings.savePassword = false
        // 是否支持缩放
        iWebSettings.setSupportZoom(false)
        // 是否支持缩放组件
        iWebSettings.builtInZoomControls = false
        // 适应分辨率
        iWebSettings.useWideViewPort = true
        //是否支持在概览模式中加载(页面自适应屏幕)
        iWebSettings.loadWithOverviewMode = true
        // File URLs may be loaded, but scripts on those pages cannot read other file URLs or other
        // origins.
        iWebSettings.allowFileAccess = true
        iWebSettings.setAllowFileAccessFromFileURLs(false)
        iWebSettings.setAllowUniversalAccessFromFileURLs(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // From API 11, the view is drawn in a software layer instead of with hardware
            // acceleration.
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP){
            //允许 https 页面加载 http 图片等资源，不允许加载 http 脚本
            iWebSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Attaches the handler that keeps mostly horizontal drags inside the WebView.
        WebViewTouchScrollUtil.setWebViewOnTouch(mWebView)
    }

    /**
     * 判断当前系统是否为 Android 4.4 及以上
     */

    private fun hasKitkat(): Boolean {
        // True for API level 19 and higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    /**
     * 设定web的监听事件
     */
    fun setWebViewListener(
        context: Activity?, tvTitle: TextView?, webView: WebView?,
        progressBar: ProgressBar?,
        onWebLoadStatus: OnWebLoadingProcessListener?,
        onWebCallBack: OnWebUrlCallBack?
    ) {
        // When webView is null, nothing is configured and the stored callbacks stay unchanged.
        if (webView != null) {
            setWebviewFormat()
            setOnWebLoadStatus(onWebLoadStatus)
            setOnWebCallBack(onWebCallBack)
            // context must not be null here, because !! throws a NullPointerException otherwise.
            webView.webChromeClient = MyWebChromeClient(context!!, tvTitle, webView, progressBar)
            // The view client receives the same callbacks that were just stored, and the getters
            // return those stored values.
            webView.webViewClient = MyWebViewClient(onWebLoadStatus, onWebCallBack)
        }

    }

    fun setOnWebCallBack(onWebCallBack: OnWebUrlCallBack?) {
        this.onWebCallBack = onWebCallBack
    }

    fun getOnWebCallBack(): OnWebUrlCallBack? {
        return onWebCallBack
    }

    fun getOnWebLoadStatus(): OnWebLoadingProcessListener? {
        return onWebLoadStatus
    }

    fun setOnWebLoadStatus(onWebLoadStatus: OnWebLoadingProcessListener?) {
        this.onWebLoadStatus = onWebLoadStatus
    }


}
