// Stand-in for Umeng share (not served by Maven Central): the keys of the platforms the app shares to,
// as the app sets them at start. Nothing is sent with them; WXCallbackActivity reads the WeChat app id,
// and no file is ever handed to WeChat, so the file-provider authority is not needed.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public final class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> appIds = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    /**
     * The secret is dropped here and only the app id is kept, under both WeChat platforms.
     */
    public static void setWeixin(String appId, String appSecret) {
        appIds.put(SHARE_MEDIA.WEIXIN, appId);
        appIds.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
        appIds.put(SHARE_MEDIA.QQ, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        appIds.put(SHARE_MEDIA.SINA, appKey);
    }

    public static void setDing(String appKey) {
        appIds.put(SHARE_MEDIA.DINGTALK, appKey);
    }

    public static String getAppId(SHARE_MEDIA platform) {
        return appIds.get(platform);
    }
}
