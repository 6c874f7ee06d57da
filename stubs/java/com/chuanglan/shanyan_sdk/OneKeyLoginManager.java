// Stand-in for the Shanyan one-key login SDK (a vendor AAR, not served by Maven Central). One-key
// login asks the mobile carrier for the device's number; there is no carrier here, so init,
// getPhoneInfo and openLoginAuth all answer with the SDK's failure code (1023; 1022 is its success),
// on the main thread, and the authorization page never opens. The app then falls back to its own
// SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int FAILURE = 1023;
    private static final String NO_CARRIER = "{\"innerDesc\":\"no mobile carrier: one-key login is not available\"}";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(FAILURE, NO_CARRIER));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        main.post(() -> listener.getPhoneInfoStatus(FAILURE, NO_CARRIER));
    }

    /** The page these configure never opens here. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /**
     * oneKeyLoginListener is never called, since no page opens to give a token or a cancel.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        main.post(() -> openLoginAuthListener.getOpenLoginAuthStatus(FAILURE, NO_CARRIER));
    }

    /**
     * Empty here: in the SDK these calls act on the open authorization page, which never exists in
     * this stub.
     */
    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }

    /** The privacy check box of the authorization page: none, as the page never opens. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }
}
