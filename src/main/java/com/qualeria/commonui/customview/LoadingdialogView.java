/*
 * A loading popup that replaces the default show and hide animation with an EmptyAnimator of 10
 * ms, so the dialog appears and disappears almost at once. It also logs the time of each dismissal
 * before the normal dismiss runs.
 */
package com.qualeria.commonui.customview;

import android.content.Context;
import android.util.Log;

import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingdialogView extends LoadingPopupView {

    public LoadingdialogView(Context context, int bindLayout) {
        super(context, bindLayout);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new EmptyAnimator(getPopupContentView(), 10);
    }

    @Override
    protected void onDismiss() {
        Log.e("loadingtime","loading 弹窗关闭  time2   "+System.currentTimeMillis());
        super.onDismiss();
    }
}
