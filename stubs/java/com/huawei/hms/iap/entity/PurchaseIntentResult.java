// Stand-in for Huawei HMS IAP (not served by Maven Central): the answer of createPurchaseIntent, whose
// Status resolves to the purchase page.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
