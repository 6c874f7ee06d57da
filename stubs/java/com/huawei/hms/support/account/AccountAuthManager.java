// Stand-in for Huawei HMS Account (not served by Maven Central). There is no HMS Core here: silent
// sign-in fails with ApiException (environment not ready); the sign-in page is an Intent for HMS
// Core that no activity here answers, and any result read from it is that same failure.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public final class AccountAuthManager {
    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Task<AuthAccount> silentSignIn() {
                return Tasks.fromException(new ApiException(Status.serviceMissing()));
            }

            @Override
            public Intent getSignInIntent() {
                return new Intent("com.huawei.hms.account.SIGN_IN").setPackage("com.huawei.hwid");
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Tasks.fromException(new ApiException(Status.serviceMissing()));
    }
}
