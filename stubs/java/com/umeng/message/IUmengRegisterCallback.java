// Stand-in for Umeng push (com.umeng.umsdk:push 6.0.1 is served, but needs Alibaba/UT classes that
// are not): the result of registering for push.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
