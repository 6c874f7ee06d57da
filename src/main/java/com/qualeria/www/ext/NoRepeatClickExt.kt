/*
 * Adds a click listener to any view that drops clicks arriving too soon after the previous one.
 * The last click time and the delay live in view tags, so each view keeps its own state.
 */
package com.qualeria.www.ext

import android.view.View
import com.qualeria.www.R

/**
 * 防止重复点击事件 默认0.5秒内不可重复点击
 */

private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(R.id.triggerLastTimeKey) != null)
        getTag(R.id.triggerLastTimeKey) as Long else 0L
    set(value) {
        setTag(R.id.triggerLastTimeKey, value)
    }
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(R.id.triggerDelayKey) != null)
        /**
         * With no delay stored the default is -1, so every click passes.
         */
        getTag(R.id.triggerDelayKey) as Long else -1L
    set(value) {
        setTag(R.id.triggerDelayKey, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // Delay 500: clicks at 1000 and 1300 give 300 < 500, so the second is dropped.
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // The time is saved even for dropped clicks, so a third click at 1700 is only 400 after 1300
    // and is also dropped.
    triggerLastTime = currentClickTime
    return flag
}

fun <T : View> T.setOnClickDelay(delay: Long = 500L, block: (T) -> Unit) {
    triggerDelay = delay
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}
