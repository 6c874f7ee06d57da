/*
 * Shows a web page in a plain WebView, with no native bridge. The title and address are read from
 * the launch extras before the title bar is set and the page is loaded. JavaScript and DOM storage
 * are enabled before loadUrl, so the first page load already has them.
 */
package com.qualeria.www.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityNormalWebViewBinding
import com.qualeria.www.viewmodel.state.WebViewModel

/**
 * 加载 extras 中传入的 title 和 url 的普通网页页面
 */
class NormalWebViewActivity : WmBaseActivity<WebViewModel, ActivityNormalWebViewBinding>(){

    /**
     * Both fields are filled once by getData, and initView uses them only after that call.
     */
    private var title = "";
    private var url = "";

    companion object {
        @JvmStatic
        fun start(context: Context, bundle:Bundle?) {
            val intent = Intent(context, NormalWebViewActivity::class.java)
            intent.putExtras(bundle?:Bundle())
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run first, because the title bar text and loadUrl read the fields it sets.
        getData()

        mDatabind.layoutTitlebar.tvTitle.text = title


        mDatabind.layoutTitlebar.imgBack.setOnClickListener {
            finish()
        }

        mDatabind.webView.settings.javaScriptEnabled = true
        mDatabind.webView.settings.domStorageEnabled = true

        mDatabind.webView.loadUrl(url)
    }

    private fun getData(){
        val bundle = intent?.extras
        // When a key is missing, the empty-string default applies, so the title bar shows nothing
        // and loadUrl receives an empty address.
        title = bundle?.getString("title","").toString()
        url = bundle?.getString("url","").toString()
    }
}
