/*
 * Every helper logs under one fixed tag, so filtering logcat by that tag shows them all.
 */
package com.qualeria.common.utils

import android.util.Log

private const val TAG = "qualeria"

object WmLogUtils {

    fun debugInfo(msg: String) {
        Log.d(TAG, msg)
    }
}

fun String.logd() {
    Log.d(TAG, this)
}

fun String.logi() {
    Log.i(TAG, this)
}

fun String.loge() {
    Log.e(TAG, this)
}

@JvmName("logiMsg")
fun logi(msg: String) {
    Log.i(TAG, msg)
}
