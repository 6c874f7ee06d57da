/*
 * Coil transformation that redraws a bitmap into a same-sized copy clipped to a path with
 * per-corner radii. A bitmap shader paints the pixels inside the path, so the area outside it
 * stays transparent. An optional expected height decides whether the corners are rounded or the
 * whole rectangle is kept. Private helpers supply the canvas and the bitmap config.
 */
package com.qualeria.commonui.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.transform.Transformation

/**
 * A [Transformation] that rounds the corners of images.
 *
 * @param topLeft The top-left radius, in pixels.
 * @param topRight The top-right radius, in pixels.
 * @param bottomLeft The bottom-left radius, in pixels.
 * @param bottomRight The bottom-right radius, in pixels.
 */
class WmRoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f,
    private val realHegith: Float = 0f,
) : Transformation {
    companion object {
        const val TAG = "WmRoundedCornersTransformation"
    }
    /**
     * Uses the same radius on all four corners; for example, radius 12f gives (12, 12, 12, 12).
     */
    constructor(radius: Float, realHegith: Float = 0f) : this(radius, radius, radius, radius,realHegith)

    /**
     * Coil tells transformed results apart by this key, which is built from the four radii only.
     */
    override val cacheKey: String = "${javaClass.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    init {
        // A negative radius makes the constructor throw IllegalArgumentException.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width = input.width
        val height = input.height
        // The output keeps the input's size and config, falling back to ARGB_8888 when the input
        // has none.
        val output = Bitmap.createBitmap(width, height, input.safeConfig).applyCanvas {
            val canvas = this
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val matrix = Matrix().also {
                // width and height are read from the input, so this translation is (0, 0) and the
                // shader draws the input unshifted.
                it.setTranslate((width - input.width) / 2f, (height - input.height) / 2f)
            }
            paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(matrix)
            }
            // Path.addRoundRect expects an x and a y radius for each corner, clockwise from
            // top-left, which is why bottomRight comes before bottomLeft.
            val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            val path = Path()

            // Only round the corners when the bitmap is (nearly) as tall as the expected height
            if (height < realHegith.toInt()) {
                // With realHegith 300, height 298 differs by 2 and gets rounded corners, while
                // height 280 gets a plain rectangle; a height of 300 or more, or realHegith 0,
                // always rounds.
                if (realHegith  - height < 5) {
                    path.addRoundRect(rect, radii, Path.Direction.CW)
                } else {
                    path.addRect(rect, Path.Direction.CW)
                }
            } else{
                path.addRoundRect(rect, radii, Path.Direction.CW)
            }
            // Filling the path with the shader paints the bitmap inside it, and the cleared area
            // outside stays transparent.
            canvas.drawPath(path, paint)
        }

        return output
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }


    internal inline fun Size.widthPx(scale: Scale, original: () -> Int): Int {
        return if (isOriginal) original() else width.toPx(scale)
    }

    internal inline fun Size.heightPx(scale: Scale, original: () -> Int): Int {
        return if (isOriginal) original() else height.toPx(scale)
    }

    /**
     * Non-pixel dimensions map to an extreme Int for the scale: MIN_VALUE for FILL and MAX_VALUE
     * for FIT.
     */
    internal fun Dimension.toPx(scale: Scale): Int {
        return if (this is Dimension.Pixels) {
            px
        } else {
            when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }

    internal val Bitmap.safeConfig: Bitmap.Config
        get() = config ?: Bitmap.Config.ARGB_8888

    @PublishedApi
    internal inline fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap {
        Canvas(this).block()
        return this
    }

}
