// Stand-in for Huawei HMS Account (not served by Maven Central): builds sign-in parameters. No
// sign-in can succeed here, so what is asked for makes no difference.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    /**
     * Asks for nothing here, where HMS has the sign-in return an authorization code.
     */
    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
