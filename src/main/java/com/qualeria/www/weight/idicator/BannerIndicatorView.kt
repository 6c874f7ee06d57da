/*
 * Draws a banner page indicator as a row of rounded bars, one per page, with the current page
 * drawn in checkedSliderColor. onMeasure first takes maxWidth and minWidth from the normal and
 * checked slider widths, and the view size and each bar position are then derived from them. In
 * onDraw, a transparent bar is drawn for every slot, then the checked bar is drawn over the
 * current slot. Corner radii come from radius when it is non-zero, otherwise from sliderHeight.
 */
package com.qualeria.www.weight.idicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.qualeria.commonui.R
import com.zhpan.indicator.base.BaseIndicatorView

class BannerIndicatorView  @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var radius :Float = 0f
): BaseIndicatorView(context!!, attrs, defStyleAttr){
    /**
     * Both widths are recomputed on every measure pass and are 0 until the first one.
     */
    var maxWidth = 0f
    var minWidth = 0f

    var mPaint = Paint()
    var mRectF = RectF()
    var argbEvaluator: ArgbEvaluator? = null

    init {
        mPaint.isAntiAlias = true
        argbEvaluator = ArgbEvaluator()
    }

    /**
     * For example, normal width 8, checked width 16, gap 4 and 3 pages give maxWidth 16, minWidth
     * 8, and a width of 16 + 8*2 + 4*2 = 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        maxWidth = Math.max(
            mIndicatorOptions.normalSliderWidth,
            mIndicatorOptions.checkedSliderWidth
        ).toFloat();
        minWidth = Math.min(
            mIndicatorOptions.normalSliderWidth,
            mIndicatorOptions.checkedSliderWidth
        ).toFloat();
        val measureHeight = measureHeight()
        val measureWidth = measureWidth()
        setMeasuredDimension(measureWidth, measureHeight)
    }
    /**
     * Left empty; all positions are computed in onDraw.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    /**
     * The unchecked slots are drawn first, so the checked bar paints over its slot.
     */
    override fun onDraw(canvas: Canvas?) {
        val count = mIndicatorOptions.pageSize
        if (canvas != null) {
            drawUncheckedSlider(canvas, count)
            drawCheckedSlider(canvas)

        }
    }

    /**
     * Fills a maxWidth-wide rounded rect in normalSliderColor, with dp_1 corners when radius is 0.
     */
    private fun drawBackground(canvas: Canvas?) {
        mRectF.set(0f, 0f, maxWidth, mIndicatorOptions.sliderHeight.toFloat())
        mPaint.color = mIndicatorOptions.normalSliderColor
        if (canvas!= null){
            canvas.drawRoundRect(mRectF,
                if(radius == 0f) context.resources.getDimension(R.dimen.dp_1) else radius,
                if(radius == 0f) context.resources.getDimension(R.dimen.dp_1) else radius, mPaint);
        }
    }

    /**
     * The Float slider height is truncated to whole pixels.
     */
    protected fun measureHeight(): Int {
        return mIndicatorOptions.sliderHeight.toInt()
    }

    /**
     * One slot is reserved at maxWidth and the rest at minWidth, with a gap between each pair.
     */
    private fun measureWidth(): Int {
        val count = mIndicatorOptions.pageSize
        return (maxWidth + minWidth * (count - 1) + mIndicatorOptions.sliderGap * (count - 1)).toInt()
    }

    private fun drawUncheckedSlider(canvas: Canvas, count: Int) {
        // Draw the unchecked indicator below the checked indicator
        for (i in 0 until count) {
            // With a transparent colour, unchecked slots leave no visible mark.
            mPaint.color = context.resources.getColor(android.R.color.transparent)
            // For example, with minWidth 8 and gap 4, i = 1 starts at 8 + 4 =
            // 12.
            val start: Float =
                i * minWidth + i * mIndicatorOptions.sliderGap
            val end = start + minWidth
            mRectF.set(start, 0f, end, mIndicatorOptions.sliderHeight.toFloat())
            canvas.drawRoundRect(mRectF,
                if (radius == 0f)  mIndicatorOptions.sliderHeight.toFloat() else radius ,
                if (radius == 0f)  mIndicatorOptions.sliderHeight.toFloat() else radius ,
                mPaint);
        }
    }

    /**
     * Only slide modes 0 and 5 draw the checked bar; any other mode leaves it undrawn.
     */
    private fun drawCheckedSlider(canvas: Canvas) {
        mPaint.color = mIndicatorOptions.checkedSliderColor
        val slideMode = mIndicatorOptions.slideMode
        if (slideMode == 0 || slideMode == 5)   drawColorSlider(canvas)

    }

    private fun drawColorSlider( canvas: Canvas) {
        // For example, currentPosition 2, minWidth 8 and gap 4 give a bar spanning 24 to 32.
        val start: Float = mIndicatorOptions.currentPosition * minWidth +
                mIndicatorOptions.currentPosition * mIndicatorOptions.sliderGap
        val end = start + minWidth

        mPaint.color = mIndicatorOptions.checkedSliderColor
        mRectF.set(start, 0f, end, mIndicatorOptions.sliderHeight.toFloat())
        canvas.drawRoundRect(mRectF,
            if (radius == 0f)  mIndicatorOptions.sliderHeight.toFloat() else radius ,
            if (radius == 0f)  mIndicatorOptions.sliderHeight.toFloat() else radius ,
            mPaint);
    }
}
