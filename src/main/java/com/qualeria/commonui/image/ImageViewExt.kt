/*
 * Helpers that read a size string split on "x" (first part taken as width, second as height) and
 * scale that ratio to a target width.
 */
package com.qualeria.commonui.image

import android.widget.ImageView

fun String.splitSize(): List<String> {
    if (this.isEmpty() or !this.contains("x")) {
        return mutableListOf()
    }
    try {
        return this.split("x")
    } catch (e: Throwable) {
        // Fall through to the empty result
    }
    return mutableListOf()

}

fun String.scaleSize(relWidth: Float): Float {
    val scale = relWidth / this.splitSize()[0].toFloat()
    return scale
}

fun Float.toHeight(splitSize: List<String>, relWidth: Int): Int {
    return splitSize[1].toInt() * relWidth / splitSize[0].toInt()

}

fun ImageView.setHeight(width: Int, height: Int, relWidth: Int): ImageView {
    this.layoutParams.width = relWidth
    // Multiplies before dividing to keep integer precision: 300 * 200 / 400 = 150.
    this.layoutParams.height = height * relWidth / width
    return this
}
