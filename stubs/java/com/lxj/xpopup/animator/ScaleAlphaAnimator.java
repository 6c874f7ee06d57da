// Stand-in for XPopup (com.lxj.xpopup, JitPack only): scales and fades the content in and out,
// from the edge the PopupAnimation names.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.85f;
    private final PopupAnimation popupAnimation;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration);
        this.popupAnimation = popupAnimation;
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
        targetView.setAlpha(0f);
        targetView.post(() -> {
            targetView.setPivotX(targetView.getMeasuredWidth() / 2f);
            // Only TranslateFromTop moves the pivot, to the top edge; every other value scales
            // from the centre, where XPopup pivots each ScaleAlphaFrom corner animation at that
            // corner.
            targetView.setPivotY(popupAnimation == PopupAnimation.TranslateFromTop ? 0f : targetView.getMeasuredHeight() / 2f);
        });
    }

    @Override
    public void animateShow() {
        targetView.post(() -> observerAnimator(targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(animationDuration).setInterpolator(new DecelerateInterpolator())).start());
    }

    @Override
    public void animateDismiss() {
        if (animating) return;
        observerAnimator(targetView.animate().scaleX(START_SCALE).scaleY(START_SCALE).alpha(0f)
                .setDuration(animationDuration).setInterpolator(new DecelerateInterpolator())).start();
    }
}
