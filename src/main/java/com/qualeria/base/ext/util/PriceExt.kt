/*
 * BigDecimal shifts the point exactly, with no float rounding; a null Long formats as "0".
 */
package com.qualeria.base.ext.util

import java.math.BigDecimal

/**
 * 价格：分转元，去掉末尾的 0，如 1990 -> "19.9"，1000 -> "10"
 */
fun priceCent2Yuan(cent: Long): String =
    BigDecimal.valueOf(cent).movePointLeft(2).stripTrailingZeros().toPlainString()

fun Long?.priceCent2Yuan(): String = priceCent2Yuan(this ?: 0L)
