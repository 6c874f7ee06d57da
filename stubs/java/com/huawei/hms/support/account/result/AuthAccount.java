// Stand-in for Huawei HMS Account (not served by Maven Central): a signed-in account. None is ever
// signed in here.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private String authorizationCode;

    /**
     * Always null here, as nothing sets it.
     */
    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
