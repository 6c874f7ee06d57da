// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not on Maven Central): receives the page's
// answer to a BridgeWebView.callHandler.
package com.github.lzyzsd.jsbridge;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
