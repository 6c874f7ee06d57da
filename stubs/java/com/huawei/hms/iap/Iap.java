// Stand-in for Huawei HMS IAP (not served by Maven Central). There is no HMS Core here, so every IAP
// call fails with "environment not ready" and nothing is ever paid. Only a test may set a payment as
// made, with setPaymentMadeForTest (the app never calls it): while such a payment is pending, or paid
// and not yet consumed, the environment is ready, and the next purchase of that product completes as
// paid.
package com.huawei.hms.iap;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Iap {
    /** Product id -> price of the purchases a test has set as paid. */
    static final Map<String, Long> paidByTest = new HashMap<>();
    /** Purchase data (JSON) of the purchases paid and not yet consumed. */
    static final List<String> owned = new ArrayList<>();

    private Iap() {
    }

    /**
     * The activity is not used here, where HMS ties the client to it; every client reads and
     * changes the same static maps in Iap.
     */
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }

    /** Test hook: the next purchase of productId completes as paid, at price. */
    public static synchronized void setPaymentMadeForTest(String productId, long price) {
        paidByTest.put(productId, price);
    }
}
