/*
 * Bridge object exposed to a BridgeWebView page. JavaScript calls
 * qualeRiaUnifiedProtocoldentifier, which logs the payload and thread, then forwards data and
 * callbackId to the EditorJumpHelper. send always answers a fixed string.
 */
package com.qualeria.www.utils.web

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.OnBridgeCallback
import java.io.IOException

/**
 * 说明 : 和JS交互的接口
 */
class IWebNativeInterFace constructor(
        val activity: Activity?,
        val mWebView: BridgeWebView?,
        val callbacks: Map<String, OnBridgeCallback>,
        val editorJumpHelper: EditorJumpHelper?
) : BridgeWebView.BaseJavascriptInterface(callbacks) {

    @JavascriptInterface
    @Throws(IOException::class)
    fun qualeRiaUnifiedProtocoldentifier(data: String, callbackId: String?) {
        Log.d("MainJavascriptInterface", "接收到的参数  $data     ${Thread.currentThread().name}")
        // With no helper the call is dropped.
        editorJumpHelper?.jumpHandler(data, callbackId)
    }

    override fun send(data: String?): String {
        return "it is default response"
    }
}
