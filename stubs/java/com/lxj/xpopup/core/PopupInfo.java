// Stand-in for XPopup (com.lxj.xpopup, JitPack only): the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    /** 0: the window's own colour */
    public int navigationBarColor = 0;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public boolean positionByWindowCenter = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isViewMode = false;
    public int offsetY = 0;
    /** 0: the popup's own default */
    public int maxWidth = 0;
    public View atView;
    public Lifecycle hostLifecycle;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
