/*
 * Hides the soft keyboard using the window token of any view in the window; a null view does
 * nothing.
 */
package com.qualeria.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object WmKeyBoardUtil {

    /**
     * 隐藏软键盘
     */
    fun Hidekeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
