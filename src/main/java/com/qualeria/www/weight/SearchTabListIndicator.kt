/*
 * Turns a RecyclerView's horizontal scroll extent, range and offset into two numbers, ratio and
 * progress, and draws a track and a thumb from them. bindRecyclerView must be called once the list
 * is set up: it listens to scrolls and posts a first update, so the thumb is right before any
 * scrolling. Every update invalidates the view, and onDraw only reads the two fields.
 */
package com.qualeria.www.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.www.R

/**
 * Horizontal scroll indicator for a paged RecyclerView: a rounded track ([R.styleable.HIndicator]
 * hi_bgColor) with a thumb (hi_indicatorColor) as wide as the visible share of the list, moved
 * along as the list scrolls.
 */
class SearchTabListIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Visible share of the list, 0..1. */
    private var ratio = 1f

    /** Scroll position, 0 at the start and 1 at the end. */
    private var progress = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HIndicator)
        // Colors come from the HIndicator styleable; unset colors fall back to light gray for the
        // track and dark gray for the thumb.
        bgPaint.color = ta.getColor(R.styleable.HIndicator_hi_bgColor, Color.LTGRAY)
        indicatorPaint.color = ta.getColor(R.styleable.HIndicator_hi_indicatorColor, Color.DKGRAY)
        ta.recycle()
    }

    /**
     * Adds a new listener on each call, so binding the same list twice updates twice per scroll.
     */
    fun bindRecyclerView(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView)
            }
        })
        // Posted because the scroll range is still 0 until the list has been laid out.
        rv.post { update(rv) }
    }

    private fun update(rv: RecyclerView) {
        val extent = rv.computeHorizontalScrollExtent()
        val range = rv.computeHorizontalScrollRange()
        val offset = rv.computeHorizontalScrollOffset()
        // Extent 300 of range 1200 gives ratio 0.25; an empty range shows a full-width thumb.
        ratio = if (range > 0) (extent.toFloat() / range).coerceIn(0f, 1f) else 1f
        // Offset 450 with range 1200 and extent 300 gives 450 / 900 = 0.5; a list that fits (range
        // ≤ extent) stays at 0.
        progress = if (range > extent) offset.toFloat() / (range - extent) else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height makes both ends fully round.
        val radius = height / 2f
        // One RectF is reused for both shapes, so drawing allocates nothing.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        val thumb = width * ratio
        // The thumb moves across width − thumb: with width 200 and ratio 0.25 the thumb is 50
        // wide, and progress 0.5 puts its left edge at 75.
        val left = (width - thumb) * progress
        rect.set(left, 0f, left + thumb, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint)
    }
}
