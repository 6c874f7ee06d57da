// Stand-in for XPopup (com.lxj.xpopup, JitPack only): a popup that hangs below the Builder's
// atView (plus offsetY) across the window's width, shading only the part below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    private int anchorBottom() {
        if (popupInfo.atView == null) return popupInfo.offsetY;
        int[] location = new int[2];
        popupInfo.atView.getLocationInWindow(location);
        return location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
    }

    /**
     * This stub always hangs the content below the anchor, where XPopup's PartShadowPopupView
     * opens upward when the anchor sits low in the window.
     */
    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.topMargin = anchorBottom();
        return params;
    }

    @Override
    protected Drawable getShadowDrawable(int color) {
        return new InsetDrawable(new ColorDrawable(color), 0, anchorBottom(), 0, 0);
    }
}
