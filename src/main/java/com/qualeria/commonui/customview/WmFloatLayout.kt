/*
 * Lays children out in wrapping rows. onMeasure and onLayout apply the same line-breaking rule, so
 * positions match the measured size. Children always get MarginLayoutParams through the
 * generateLayoutParams overrides, and GONE children take no space. setAdapter only appends views
 * and never clears the existing ones.
 */
package com.qualeria.commonui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 流式布局：子 view 从左到右排列，一行放不下就换行；子 view 由 [FloatAdapter] 生成
 */
class WmFloatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    abstract class FloatAdapter {
        abstract fun getCount(): Int
        abstract val layoutID: Int
        abstract fun onBindView(convertView: View, position: Int)
    }

    /**
     * 按 adapter 的数量加载 layoutID 并绑定
     */
    fun setAdapter(adapter: FloatAdapter) {
        val inflater = LayoutInflater.from(context)
        for (i in 0 until adapter.getCount()) {
            // With attachToRoot false, the view gets this layout's MarginLayoutParams but is added
            // only after binding.
            val view = inflater.inflate(adapter.layoutID, this, false)
            adapter.onBindView(view, i)
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width left for children inside the padding.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An UNSPECIFIED width has no limit, so every child stays on one line.
        val limited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Each child is measured against the full parent specs, so a single child may claim a
            // whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // lineWidth > 0 keeps at least one child per line, so an oversized child starts its
            // own line and no empty line appears. Example: maxWidth 300 with widths 120, 120 and
            // 100 gives 340 > 300 at the third child, which starts line two.
            if (limited && lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            // usedWidth tracks the widest line, so an AT_MOST width can shrink to fit.
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // The last line's height is added after the loop, because a break only adds the line that
        // came before it.
        height += lineHeight
        // resolveSize keeps the wanted size within an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Right edge in this view's own coordinates, inside the padding.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same break rule as onMeasure, with x > paddingLeft meaning the line already holds a
            // child.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            // Margins offset the child inside its slot, and the slot advances by its width plus
            // both margins.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Params that fail this check are converted through generateLayoutParams(p) when the child is
     * added.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
