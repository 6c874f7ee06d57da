/*
 * Helpers for image URLs, Intent extras, dp conversion and click listeners; the @JvmName wrappers
 * give Java callers distinct names for the same logic.
 */
package com.qualeria.base.ext

import android.content.Intent
import android.view.View

/**
 * 图片地址加上按显示宽高缩放的参数（像素）
 */
fun String.imgUrl(width: Float, height: Float): String =
    "$this?x-oss-process=image/resize,m_fill,w_${width.toInt()},h_${height.toInt()}"

/**
 * The width and height are truncated by toInt, so 200.7 by 100.2 gives w_200,h_100.
 */
@JvmName("imgUrlOf")
fun imgUrl(url: String, width: Float, height: Float): String = url.imgUrl(width, height)

/**
 * 分享用的缩略图地址
 */
fun imgUrlToShare(url: String, width: Float, height: Float): String = url.imgUrl(width, height)

/**
 * 取 Intent 里的字符串 / 长整型参数，没有时给 "" / 0
 */
fun Intent.intentString(key: String): String = getStringExtra(key) ?: ""

@JvmName("intentStringOf")
fun intentString(intent: Intent, key: String): String = intent.intentString(key)

fun intentLong(intent: Intent, key: String): Long = intent.getLongExtra(key, 0L)

/**
 * Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * 给多个 view 设置同一个点击事件，为 null 的跳过
 */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { view -> onClick(view) } }
}

/**
 * One timestamp is shared by every view wired through setOnclickNoRepeat, so a click on any of
 * them blocks all the others for delayMillis.
 */
private var lastClickTime = 0L

/**
 * 防重复点击：上次点击后 delayMillis 毫秒内的点击不响应
 */
fun setOnclickNoRepeat(vararg views: View?, delayMillis: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view ->
            val now = System.currentTimeMillis()
            // Zero means no click yet, so the very first click always passes.
            if (lastClickTime != 0L && now - lastClickTime < delayMillis) return@setOnClickListener
            lastClickTime = now
            onClick(view)
        }
    }
}
