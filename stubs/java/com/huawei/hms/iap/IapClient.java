// Stand-in for Huawei HMS IAP (not served by Maven Central): see Iap. Without a test's payment, every
// call fails with IapApiException (HMS Core is not installed). With one, the purchase page is an
// Intent the app starts for a result; the test hands that same Intent back as the result data, and
// it reads as paid once, adding the purchase to those owned until it is consumed.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class IapClient {
    private static final int ORDER_STATE_SUCCESS = 0;
    private static final int ORDER_STATE_CANCEL = 60000;
    private static final int ORDER_PRODUCT_NOT_OWNED = 60052;

    IapClient() {
    }

    private static boolean envReady() {
        synchronized (Iap.class) {
            return !Iap.paidByTest.isEmpty() || !Iap.owned.isEmpty();
        }
    }

    private static <T> Task<T> notReady() {
        return Tasks.fromException(new IapApiException(Status.serviceMissing()));
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (!envReady()) return notReady();
        return Tasks.fromResult(new IsEnvReadyResult(""));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (!envReady()) return notReady();
        Intent page = new Intent("com.huawei.hms.iap.PURCHASE")
                .putExtra("productId", req.getProductId())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Tasks.fromResult(new PurchaseIntentResult(new Status(0, "success", page)));
    }

    /**
     * Unlike HMS, which reads the outcome the purchase page put into data, this reads only data's
     * productId extra and whether a test set a price for it, and that price is used up by this
     * call.
     */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        String productId = data.getStringExtra("productId");
        Long price;
        synchronized (Iap.class) {
            price = Iap.paidByTest.remove(productId);
        }
        if (price == null) return new PurchaseResultInfo(ORDER_STATE_CANCEL, null);
        try {
            String purchase = new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseState", 0)
                    .put("accountFlag", 0)
                    .put("price", price)
                    .put("developerPayload", data.getStringExtra("developerPayload"))
                    .toString();
            synchronized (Iap.class) {
                Iap.owned.add(purchase);
            }
            return new PurchaseResultInfo(ORDER_STATE_SUCCESS, purchase);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * req is ignored here: every owned purchase comes back whatever priceType it asks for, where
     * HMS returns only purchases of that type.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        if (!envReady()) return notReady();
        List<String> purchases;
        synchronized (Iap.class) {
            purchases = new ArrayList<>(Iap.owned);
        }
        // Each signature is an empty string here, where HMS returns a signature for each purchase.
        return Tasks.fromResult(new OwnedPurchasesResult(purchases,
                new ArrayList<>(Collections.nCopies(purchases.size(), ""))));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        if (!envReady()) return notReady();
        synchronized (Iap.class) {
            for (String purchase : Iap.owned) {
                try {
                    if (new InAppPurchaseData(purchase).getPurchaseToken().equals(req.getPurchaseToken())) {
                        Iap.owned.remove(purchase);
                        return Tasks.fromResult(new ConsumeOwnedPurchaseResult(ORDER_STATE_SUCCESS));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return Tasks.fromException(new IapApiException(new Status(ORDER_PRODUCT_NOT_OWNED, "product not owned")));
    }
}
