// Stand-in for the WeChat OpenSDK (served, but fails the JVM verifier under Robolectric): WeChat's
// answer to a payment. WeChat is never on the device here, so only a test builds one (toBundle into
// the extras of the Intent that starts the app's pay entry activity).
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Holds only the base fields here; the OpenSDK's PayResp also reads prepayId, returnKey and
 * extData.
 */
public class PayResp extends BaseResp {
    public PayResp() {
    }

    public PayResp(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return PayReq.COMMAND_PAY_BY_WX;
    }
}
