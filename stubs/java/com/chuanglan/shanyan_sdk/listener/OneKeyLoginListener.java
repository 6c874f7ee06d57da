// Stand-in for the Shanyan one-key login SDK (a vendor AAR, not served by Maven Central): the result of the one-key authorization page (token, cancel).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
