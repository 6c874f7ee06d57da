/*
 * Grows a popup's content view out of a point near its bottom-right corner and shrinks it back
 * there. initAnimator posts the pivot setup so that it runs after layout has measured the view.
 * animateShow scales to full size and opacity with a slight overshoot. animateDismiss scales down
 * to startScale and fades out, and it returns early while an animation is still running.
 */
package com.qualeria.www.dialog

import android.util.Size
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class ScaleAlphaRightBottomAnimator(
    val target: View,
    val animationDuration: Int,
    var size: Size
) : PopupAnimator(target, animationDuration) {

    var startScale = 0.15f

    override fun initAnimator() {
        // Scale from near the bottom-right corner of the content view
        targetView.post {
            // For a measured width of 300 px, the pivot sits at x = 270, which is 30 px in from
            // the right edge, on the bottom line.
            targetView.pivotX = (targetView.measuredWidth - 30).toFloat()
            targetView.pivotY = targetView.measuredHeight.toFloat()
        }
    }

    override fun animateShow() {

        targetView.post {
            targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .translationY(-1.0f)
                .setDuration(animationDuration.toLong())
                .setInterpolator(OvershootInterpolator(1.0f))
                .start()
        }
    }

    override fun animateDismiss() {
        if (animating) return
        observerAnimator(
            targetView.animate().scaleX(startScale).scaleY(startScale).alpha(0f)
                .translationY(1f)
                .setDuration(animationDuration.toLong())
                .setInterpolator(FastOutSlowInInterpolator())
        )
            .start()
    }


}
