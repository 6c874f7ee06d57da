/*
 * Calls Toast.makeText, so it must run on a Looper thread, normally the main one.
 */
package com.qualeria.common.utils

import android.content.Context
import android.widget.Toast

object WmToastUtil {

    /**
     * 短提示，context 或消息为 null 时不显示
     */
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg == null) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
