// Stand-in for the Shanyan one-key login SDK (not served by Maven Central): the look of its
// authorization page, as the app builds it. The page never opens here (no carrier), so the builder
// keeps none of it.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Each setter ignores its arguments and returns the same builder, so calls still chain. build()
 * returns a new config with no fields, unlike the SDK's config, which carries the page settings
 * given to its builder.
 */
public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static class Builder {
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable background) {
            return this;
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberBold(boolean bold) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable background) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable checked) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable unchecked) {
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean atLast) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacySmhHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyCustomToastText(String text) {
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
