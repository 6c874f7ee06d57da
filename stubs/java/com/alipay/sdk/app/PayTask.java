// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android 15.8.40, served, but under
// Robolectric payV2 reports device data to Alipay's servers over the network and, with the clock
// standing still, answers "5000 duplicate request"). Alipay is not on the device here, so a payment
// answers at once that the order was not paid (resultStatus 4000). Only a test may set a payment as
// made, with setPaymentMadeForTest (the app never calls it): the next payV2 then answers 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paidByTest;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payment completes as paid. */
    public static synchronized void setPaymentMadeForTest() {
        paidByTest = true;
    }

    /**
     * orderInfo and showPayLoading are ignored here; the SDK's payV2 hands the order to Alipay and
     * can show a loading view.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = paidByTest;
            paidByTest = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", paid ? "" : "订单支付失败 (Alipay is not installed)");
        return result;
    }
}
