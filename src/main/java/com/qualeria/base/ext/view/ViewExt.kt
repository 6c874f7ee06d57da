/*
 * Visibility and text shortcuts: GONE frees the view's space in layout while INVISIBLE keeps it,
 * and visibleOrGone never picks INVISIBLE.
 */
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

/**
 * toString flattens any CharSequence, spans included, into a plain String.
 */
fun TextView.textString(): String = text.toString()

/**
 * 搜索：立即以关键字执行 action。The one caller clears its result list just before and reads it right after (its
 * adapter shows that same list), so every call runs at once; a skipped repeat would leave the list empty.
 */
fun String.searchNoRepeat(action: (String) -> Unit) {
    action(this)
}
