// Stand-in for the Shanyan one-key login SDK (a vendor AAR, not served by Maven Central): whether the one-key authorization page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
