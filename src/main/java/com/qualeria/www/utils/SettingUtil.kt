/*
 * Reads colorPrimary from the given context's resources on each call, and wraps it in a
 * ColorStateList that has that one color for every state.
 */
package com.qualeria.www.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.qualeria.www.R

/**
 * 主题色
 */
object SettingUtil {
    fun getColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)

    fun getOneColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(getColor(context))
}
