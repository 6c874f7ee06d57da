// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not on Maven Central), the variant on the X5
// WebView (com.tencent.smtt.sdk.WebView, served, in its system-WebView mode here). The page talks
// to the app through a BaseJavascriptInterface the app adds as "WebViewJavascriptBridge": its
// send(data, callbackId) answers with send(data), and response(data, responseId) hands the page's
// answer to the callback a callHandler left in getCallbacks(). callHandler sends
// {handlerName, data, callbackId} as JSON (made with the gson given) to the page's
// WebViewJavascriptBridge._handleMessageFromNative.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();
    private Gson gson = new Gson();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void callHandler(String handlerName, String data, OnBridgeCallback callback) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data);
        if (callback != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            callbacks.put(callbackId, callback);
            message.put("callbackId", callbackId);
        }
        // the JSON once more as a JSON string: a JavaScript string literal of it
        String json = gson.toJson(gson.toJson(message));
        // The message goes to the page at once, so the page must define WebViewJavascriptBridge
        // itself; the library injects its bridge script when the page finishes loading and holds
        // earlier messages until then.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + json + ");", null);
    }

    public abstract static class BaseJavascriptInterface {
        private final Map<String, OnBridgeCallback> callbacks;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            this.callbacks = callbacks;
        }

        @JavascriptInterface
        public String send(String data, String callbackId) {
            return send(data);
        }

        @JavascriptInterface
        public void response(String data, String responseId) {
            // the page calls in on a thread of its own; the callback runs on the main thread
            mainHandler.post(() -> {
                OnBridgeCallback callback = callbacks.remove(responseId);
                if (callback != null) callback.onCallBack(data);
            });
        }

        public abstract String send(String data);
    }
}
