/*
 * Shows a page title in a TextView and treats a null title as empty text.
 */
package com.qualeria.www.utils.web

import android.widget.TextView

/**
 * 设置标题的工具类
 */
object   WebViewSetTitleUtil {
    /**
     * 设置网页的标题
     *
     * @param tv
     * @param title
     */
    fun setWVTitle(tv: TextView, title: String?) {
        if (title == null) {
            tv.text = ""
        } else {
            tv.text = title
        }
    }
}
