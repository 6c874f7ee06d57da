/*
 * Looks up an extra of any type by key.
 */
package com.qualeria.common.utils

import android.content.Intent

/**
 * 取 Intent 参数，没有或类型不符时返回 defaultValue
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Intent.get(key: String, defaultValue: T? = null): T? {
    val value = extras?.get(key) ?: return defaultValue
    // A non-null default also fixes the expected class: a String extra read with default 0 yields
    // 0.
    if (defaultValue != null && !defaultValue.javaClass.isInstance(value)) return defaultValue
    return value as? T ?: defaultValue
}
