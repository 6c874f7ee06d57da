package com.qualeria.www.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp转px
 */
fun Float.dp2px(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
).toInt()
