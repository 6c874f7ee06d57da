/*
 * Animates the named float property through the given values over a fixed 300 ms and starts at
 * once.
 */
package com.qualeria.common.utils

import android.animation.ObjectAnimator
import android.view.View

object AnimUtil {

    /**
     * 对 view 的属性（如 "translationY"）做属性动画
     */
    fun startObjectAnim(view: View, property: String, vararg values: Float) {
        ObjectAnimator.ofFloat(view, property, *values).setDuration(300).start()
    }
}
