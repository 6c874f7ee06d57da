/*
 * Runs the message callback only while the weakly held object is still reachable, so the handler
 * does not keep it alive.
 */
package com.qualeria.www.utils

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 封装一个当前类的WeakReference,解决handler内存泄露
 */
class SafeHandler<T : Any>(obj: T, val responseMessage: (Message) -> Unit = {})
    : Handler() {

    var wrf: WeakReference<T>? = WeakReference<T>(obj)

    override fun handleMessage(msg: Message) {
        wrf?.get()?.let {
            responseMessage(msg)
        }
    }

}
