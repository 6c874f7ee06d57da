package com.qualeria.base.ext.view

import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun TextView.textString(): String = text.toString()

private var lastSearchText: String? = null
private var lastSearchTime = 0L

/**
 * 搜索防重复：同一个关键字在 interval 毫秒内只搜一次
 */
fun String.searchNoRepeat(action: (String) -> Unit, interval: Long = 500) {
    val now = System.currentTimeMillis()
    if (this == lastSearchText && now - lastSearchTime < interval) return
    lastSearchText = this
    lastSearchTime = now
    action(this)
}
