/*
 * Hosts a web page with a JavaScript bridge and hands page requests for native screens to the
 * app's jump helper. initView reads title and url from the extras, then sets up the WebView before
 * loading the page. The setup order is: accessibility call, listener wiring, cache setting, Gson,
 * bridge, then face-verify settings. When a page finishes loading, a non-empty document title
 * replaces the title from the extras. Back navigation steps through the WebView history first, and
 * the WebView is destroyed before the activity itself.
 */
package com.qualeria.www.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.EditorJumpResponse
import com.qualeria.www.databinding.ActivityWebviewBinding
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.utils.web.EditorJumpHelper
import com.qualeria.www.utils.web.IWebNativeInterFace
import com.qualeria.www.utils.web.OnWebLoadingProcessListener
import com.qualeria.www.utils.web.SafeWebView
import com.qualeria.www.utils.web.WBH5FaceVerifySDK
import com.qualeria.www.utils.web.WebSettingUtil
import com.qualeria.www.viewmodel.state.WebViewModel
import com.tencent.smtt.sdk.WebView

/**
 * 带 JS 桥接的网页页面，加载 extras 中传入的 title 和 url
 */
class WmWebActivity : WmBaseActivity<WebViewModel, ActivityWebviewBinding>(), EditorJumpHelper{

    /**
     * Read from extras by getData. The title is only the first value shown and can be replaced
     * later by the page's own title.
     */
    private var title = "";
    private var url = "";

    companion object {
        @JvmStatic
        fun start(context: Context, bundle:Bundle?) {
            val intent = Intent(context, WmWebActivity::class.java)
            intent.putExtras(bundle?:Bundle())
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getData()

        mDatabind.layoutTitlebar.tvTitle.text = title


        // Called before any listener, bridge or setting is attached to the WebView.
        SafeWebView.disableAccessibility(applicationContext)
        // Connects the title view, the progress bar and the loading listener below to this
        // WebView.
        WebSettingUtil(
            this,
            mDatabind.webView
        ).setWebViewListener(
            this,
            mDatabind.layoutTitlebar.tvTitle,
            mDatabind.webView,
            mDatabind.pbLoading,
            object : OnWebLoadingProcessListener {
                override fun onPageFinished(view: WebView?, url: String?) {
                    val title = view?.title
                    // Pages with a missing or blank title keep whatever text the title bar already
                    // shows.
                    if (title != null && title.isNotEmpty()) {
                        mDatabind.layoutTitlebar.tvTitle.text = title
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?) {

                }
            }, null
        )

        mDatabind.webView.settings.setAppCacheEnabled(false)


        // Gson is assigned before the bridge is created, because the bridge is built around this
        // same WebView.
        mDatabind.webView.gson = Gson()
        // Pages reach native code through the name WebViewJavascriptBridge. The activity is passed
        // in twice, and because it implements EditorJumpHelper, its jumpHandler below receives the
        // jump requests.
        mDatabind.webView.addJavascriptInterface(
            IWebNativeInterFace(
                this@WmWebActivity,
                mDatabind.webView,
                mDatabind.webView.callbacks,this@WmWebActivity
            ), "WebViewJavascriptBridge"
        )
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mDatabind.webView, applicationContext)


        if (url != null){
            mDatabind.webView.loadUrl(url)
        }

        // The title bar back button goes through onBackPressed, so it steps back through page
        // history instead of closing the screen at once.
        mDatabind.layoutTitlebar.imgBack.setOnClickListener {
            onBackPressed()
        }

    }


    override fun onBackPressed() {
        if (mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding is still usable.
        mDatabind.webView?.destroy()
        super.onDestroy()
    }



    private fun getData(){
        val bundle = intent?.extras
        title = bundle?.getString("title","").toString()
        url = bundle?.getString("url","").toString()
    }

    override fun jumpHandler(data: String, callbackId: String?) {
        // Empty payloads are ignored. Otherwise the JSON is parsed with Moshi, and its protocol is
        // passed on, which may be null if parsing returned null.
        if (data.isNotEmpty()) {
            val response = MoshiUtils.moshiBuild.adapter(EditorJumpResponse::class.java).fromJson(data)
            WebJumpNativeHelper.jumpHandler(this, response?.protocol)
        }
    }

}
