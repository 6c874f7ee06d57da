// Stand-in for the WeChat OpenSDK (served, but its classes carry no stack map frames, so the JVM
// verifier rejects them under Robolectric: VerifyError "Expecting a stackmap frame"). WeChat is not
// on the device here: sendReq sends nothing and answers false, as the real SDK does when WeChat is
// missing. handleIntent reads an answer from the Intent extras in the form BaseResp.toBundle writes
// (a test plays WeChat that way) and hands it to the handler.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true here without registering anything with WeChat.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only command types 1 (sign-in) and 5 (pay) are decoded; any other type gives
                // false and the handler hears nothing. The OpenSDK decodes many more kinds of
                // answer and also checks that the Intent came from WeChat; this stub does not
                // check the sender.
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
                switch (extras.getInt("_wxapi_command_type")) {
                    case SendAuth.COMMAND_SENDAUTH:
                        handler.onResp(new SendAuth.Resp(extras));
                        return true;
                    case PayReq.COMMAND_PAY_BY_WX:
                        handler.onResp(new PayResp(extras));
                        return true;
                    default:
                        return false;
                }
            }
        };
    }
}
