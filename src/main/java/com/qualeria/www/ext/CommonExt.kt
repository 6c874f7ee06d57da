package com.qualeria.www.ext

import com.qualeria.www.utils.WmDevicesManager

/**
 * Non-null and, for a collection, map, array or text, not empty: callers read the first element
 * right after this check.
 */
@JvmName("isNotNullOf")
fun isNotNull(any: Any?): Boolean = when (any) {
    null -> false
    is Collection<*> -> any.isNotEmpty()
    is Map<*, *> -> any.isNotEmpty()
    is Array<*> -> any.isNotEmpty()
    is CharSequence -> any.isNotEmpty()
    else -> true
}

fun Any?.isNotNull(): Boolean = isNotNull(this)

fun isNull(any: Any?): Boolean = !isNotNull(any)

/** The Huawei build: its Umeng channel is "huawei". It pays, signs in and updates through HMS. */
fun checkHuaweiState(): Boolean = WmDevicesManager.instance.getUmengChannel().equals("huawei", ignoreCase = true)
