/*
 * Screen sizes in pixels and dp, from the resources' display metrics.
 */
package com.qualeria.common.utils

import android.content.Context
import kotlin.math.ceil

object WmScreenUtils {

    /**
     * 屏幕宽（像素）
     */
    fun getScreenW(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * 屏幕高（像素）
     */
    fun getScreenH(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context): Int = getScreenW(context)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 屏幕宽（dp），roundUp 为 true 时向上取整，否则向下取整
     */
    fun getScreenWidthDP(context: Context, roundUp: Boolean): Int {
        val dp = getScreenW(context) / context.resources.displayMetrics.density
        // Example: 1080 px at density 2.75 is about 392.7 dp, which gives 393 when rounding up and
        // 392 otherwise.
        return if (roundUp) ceil(dp).toInt() else dp.toInt()
    }
}
