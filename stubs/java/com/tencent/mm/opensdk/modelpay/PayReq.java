// Stand-in for the WeChat OpenSDK (served, but fails the JVM verifier under Robolectric): a payment
// request for an order the server issued.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * With no checkArgs in this stub, a request with empty fields is never rejected, unlike the
 * OpenSDK's PayReq.
 */
public class PayReq extends BaseReq {
    public static final int COMMAND_PAY_BY_WX = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return COMMAND_PAY_BY_WX;
    }
}
