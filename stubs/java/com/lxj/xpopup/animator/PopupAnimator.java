// Stand-in for XPopup (com.lxj.xpopup, JitPack only): animates a popup's content in and out.
// The popup calls initAnimator() and animateShow() on every show, animateDismiss() on dismiss, and
// finishes either after animationDuration.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    /** true while an animation passed through observerAnimator runs */
    public boolean animating = false;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    protected ViewPropertyAnimator observerAnimator(ViewPropertyAnimator animator) {
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
        });
    }
}
