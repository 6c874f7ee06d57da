// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served by Maven Central): the platforms
// the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only these five platforms here; Umeng's enum lists many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, DINGTALK
}
