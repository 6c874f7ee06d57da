/*
 * Keeps Activities in creation order with the newest last, which counts as the top; the list holds
 * them until their destroy callback removes them.
 */
package com.qualeria.base.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * 打开中的 Activity 栈，由 Ktx 注册的生命周期回调维护
 */
object WmActivityManger {

    private val mActivityList = LinkedList<Activity>()

    fun pushActivity(activity: Activity) {
        // Removing first keeps one entry per Activity and moves a re-pushed one to the top.
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    /**
     * 栈顶的 Activity
     */
    fun getCurrentActivity(): Activity? = mActivityList.lastOrNull()

    fun finishCurrentActivity() {
        getCurrentActivity()?.finish()
    }

    /**
     * 关闭这个类的所有 Activity
     */
    fun finishActivity(cls: Class<*>) {
        mActivityList.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
