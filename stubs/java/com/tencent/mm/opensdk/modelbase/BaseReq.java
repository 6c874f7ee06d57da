// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android, served, but its classes
// carry no stack map frames and fail the JVM verifier under Robolectric): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * No checkArgs, toBundle or fromBundle here, unlike the OpenSDK's BaseReq, which declares them.
 */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
