// Stand-in for the Shanyan one-key login SDK (a vendor AAR, not served by Maven Central): the answer of getPhoneInfo (pre-fetching the carrier number).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
