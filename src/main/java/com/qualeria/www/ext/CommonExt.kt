/*
 * Shared checks: emptiness tests, a build channel test and a version comparison.
 */
package com.qualeria.www.ext

import com.qualeria.www.utils.WmDevicesManager

/**
 * Non-null and, for a collection, map, array or text, not empty: callers read the first element
 * right after this check.
 */
@JvmName("isNotNullOf")
fun isNotNull(any: Any?): Boolean = when (any) {
    // Blank text such as a single space counts as not empty, and so does the number 0.
    null -> false
    is Collection<*> -> any.isNotEmpty()
    is Map<*, *> -> any.isNotEmpty()
    is Array<*> -> any.isNotEmpty()
    is CharSequence -> any.isNotEmpty()
    else -> true
}

/**
 * Shares the JVM signature isNotNull(Object) with the function above, which is why that one is
 * named isNotNullOf for Java callers.
 */
fun Any?.isNotNull(): Boolean = isNotNull(this)

fun isNull(any: Any?): Boolean = !isNotNull(any)

/** The Huawei build: its Umeng channel is "huawei". It pays, signs in and updates through HMS. */
fun checkHuaweiState(): Boolean = WmDevicesManager.instance.getUmengChannel().equals("huawei", ignoreCase = true)

/** Whether [version] is newer than [current], comparing them number by number ("1.10.0" is newer than "1.4.3"). */
fun isNewerVersion(version: String, current: String): Boolean {
    // Missing or non-numeric parts count as 0. "1.2" equals "1.2.0", so the result is false; "2.0"
    // against "1.9.9" first differs by 1, so the result is true.
    val (offered, own) = listOf(version, current).map { v -> v.split(".").map { it.toIntOrNull() ?: 0 } }
    return ((0 until maxOf(offered.size, own.size)).map { offered.getOrElse(it) { 0 } - own.getOrElse(it) { 0 } }
        .firstOrNull { it != 0 } ?: 0) > 0
}
