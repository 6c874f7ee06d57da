/*
 * Lets a touch handler decide whether a touch landed outside the focused EditText, and then hide
 * the keyboard for that view's window.
 */
package com.qualeria.www.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 点击输入框以外的区域时收起软键盘
 */
object SoftKeyboardUtils {
    /** True when [v] is an EditText and the touch falls outside it. */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) return false
        val location = IntArray(2)
        // The event's x and y are compared with this window position, so the event must be in
        // window coordinates, such as the one an Activity's dispatchTouchEvent receives.
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        // Edges count as inside: a touch exactly at left + width keeps the keyboard.
        return event.x < left || event.x > left + v.width || event.y < top || event.y > top + v.height
    }

    fun hideKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED in place.
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
