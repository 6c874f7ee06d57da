/*
 * Shows an editor web page in a WebView with dark bars, building its address from the intent
 * extras, which getData must read before initView builds the URL. The page talks to native code
 * through an IWebNativeInterFace registered as "WebViewJavascriptBridge". This activity, as
 * EditorJumpHelper, receives the page's jump requests in jumpHandler. Those requests can set
 * needSave, which decides whether pressing back asks to save first. After the first resume, each
 * later resume tells the page to refresh user info, and the native.save handler closes the screen
 * only once the page answers.
 */
package com.qualeria.www.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.EditorJumpResponse
import com.qualeria.www.databinding.ActivityEditorWebviewBinding
import com.qualeria.www.dialog.Dialog_Public
import com.qualeria.www.ext.getUrlByParams
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.utils.web.EditorJumpHelper
import com.qualeria.www.utils.web.IWebNativeInterFace
import com.qualeria.www.utils.web.OnWebLoadingProcessListener
import com.qualeria.www.utils.web.SafeWebView
import com.qualeria.www.utils.web.WBH5FaceVerifySDK
import com.qualeria.www.utils.web.WebSettingUtil
import com.qualeria.www.viewmodel.state.WebViewModel
import com.lxj.xpopup.XPopup
import com.tencent.smtt.sdk.WebView
import java.io.IOException

/** 编辑器WebView */
class EditorWebActivity : WmBaseActivity<WebViewModel, ActivityEditorWebviewBinding>(),
    EditorJumpHelper {

    /**
     * title and url are empty until getData copies them from the extras.
     */
    private var title = ""
    private var url = ""
    /**
     * tid stays 0 when the extra is absent, because getLong falls back to 0.
     */
    private var tid = 0L
    /**
     * These defaults survive when the intent has no matching extra. Otherwise getData
     * overwrites them with the value that was passed in.
     */
    private var cw = 500
    private var ch = 800
    private var ckey = ""
    /**
     * needSave is set only by the callback that jumpHandler passes to WebJumpNativeHelper, and it
     * is read only in onBackPressed.
     */
    private var needSave = false
    private var isFromMyEditor = false
    /**
     * isFirstLoad makes the first onResume, which comes right after initView loads the page, skip
     * the user-info push.
     */
    private var isFirstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(com.qualeria.commonui.R.color.color_1F212D)
            .navigationBarColor(com.qualeria.commonui.R.color.color_1F212D)
            .statusBarDarkFont(false)
            .init()

        // getData has to run first: title, url, tid, cw, ch and ckey are all used below.
        getData()

        //标题栏处理
        mDatabind.layoutTitlebar.tvTitle.text = title
        mDatabind.layoutTitlebar.tvTitle.setTextColor(getColor(R.color.white))
        mDatabind.layoutTitlebar.ctl.setBackgroundResource(com.qualeria.commonui.R.color.color_1F212D)
        mDatabind.layoutTitlebar.imgBack.setImageResource(R.mipmap.icon_arrow_back_white)

        //设置webView背景透明
        mDatabind.webView.setBackgroundColor(Color.TRANSPARENT)
        // The WebView wrapper is made fully transparent while its inner view gets the same dark
        // colour as the status and navigation bars.
        mDatabind.webView.background.alpha = 0
        mDatabind.webView.view?.setBackgroundResource(com.qualeria.commonui.R.color.color_1F212D)

        SafeWebView.disableAccessibility(applicationContext)

        WebSettingUtil(this, mDatabind.webView).setWebViewListener(
            this,
            null,
            mDatabind.webView,
            null,
            object : OnWebLoadingProcessListener {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtils.d("onPageFinished   url $url")
                    dismissLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?) {
                }
            }, null
        )

        // The activity is passed as the last argument, and because it implements EditorJumpHelper,
        // its jumpHandler below is available to the bridge.
        mDatabind.webView.addJavascriptInterface(
            IWebNativeInterFace(
                this,
                mDatabind.webView,
                mDatabind.webView.callbacks,
                this
            ),
            "WebViewJavascriptBridge"
        )

        mDatabind.webView.setGson(Gson())

        mDatabind.webView.settings.setAppCacheEnabled(false)

        WBH5FaceVerifySDK.getInstance()
            .setWebViewSettings(mDatabind.webView, applicationContext)

        // url is a non-null String, so this block always runs. getUrlByParams combines the base
        // url with tid, isFromMyEditor, cw, ch and ckey. With no extras it gets an empty url, 0,
        // false, 500, 800 and "".
        url.let {
            url = getUrlByParams(it, tid, isFromMyEditor, cw, ch, ckey)
            LogUtils.d("url   $url")
            mDatabind.webView.loadUrl(url)
        }

        mDatabind.layoutTitlebar.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, such as coming back from another screen, the page's
        // "native.updateUserInfo" handler is called with an empty payload.
        if (!isFirstLoad) {
            mDatabind.webView.callHandler("native.updateUserInfo", "", null)
        }
        isFirstLoad = false
    }

    override fun onBackPressed() {
        // Back goes through the page history first; only at its start does it either offer to save
        // (when needSave is set) or close.
        if (mDatabind.webView.canGoBack())
            mDatabind.webView.goBack()
        else if (needSave) {
            XPopup.Builder(this).asCustom(
                Dialog_Public(
                    this, this.getString(R.string.save_in_editor_webview),
                    {
                        // The activity closes only in the callback of "native.save", so it stays
                        // open until the page answers; the other dialog button closes at once
                        // without saving.
                        mDatabind.webView.callHandler("native.save", "data from Java") {
                            finish()
                        }
                    },
                    {
                        finish()
                    }
                )
            ).show()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        mDatabind.webView?.destroy()
        super.onDestroy()
    }

    @Throws(IOException::class)
    override fun jumpHandler(data: String, callbackId: String?) {
        // Empty data is ignored. Otherwise Moshi parses it into EditorJumpResponse and may throw
        // IOException on malformed JSON. A null result passes a null protocol on.
        if (data.isNotEmpty()) {
            val response = MoshiUtils.moshiBuild.adapter(EditorJumpResponse::class.java).fromJson(data)
            WebJumpNativeHelper.jumpHandler(this, response?.protocol, {
                needSave = it
            })
        }
    }

    private fun getData() {
        // With no extras at all, nothing is read and every field keeps its initial value.
        intent?.extras?.let {
            title = it.getString("title", "") ?: ""
            url = it.getString("url", "") ?: ""
            tid = it.getLong("tid")
            cw = it.getInt("cw", cw)
            ch = it.getInt("ch", ch)
            ckey = it.getString("ckey", "")
            isFromMyEditor = it.getBoolean("isFromMyEditor", false)
            LogUtils.d("extras  $it")
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle?) {
            // A null bundle is replaced by an empty one, so getData finds no keys and the defaults
            // stay.
            context.startActivity(
                Intent(
                    context,
                    EditorWebActivity::class.java
                ).putExtras(bundle ?: Bundle())
            )
        }
    }
}
