/*
 * Takes nested pre-scroll from an inner scrolling child, so a scroll toward the end moves this
 * NestedScrollView until the header is used up, before the child gets any of it. Scrolls toward
 * the start, and anything beyond the header range, go through NestedScrollView's normal handling.
 */
package com.qualeria.www.weight.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.qualeria.www.R

/**
 * A header-then-list page: its one child holds the header first and the list last. Scrolling up
 * moves the header away first (until only [toolbarHeight] of it is left under the toolbar), then
 * the list scrolls itself.
 */
class NestedScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val toolbarHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NestedScroolLayout)
        // Defaults to 0, in which case the whole header scrolls away.
        toolbarHeight = ta.getDimensionPixelSize(R.styleable.NestedScroolLayout_toolbarHeight, 0)
        ta.recycle()
    }

    /** How far the header can scroll before the list takes over. */
    private fun headerRange(): Int {
        // Returns 0 when the child or header is missing, so every scroll passes straight to the
        // list.
        val header = (getChildAt(0) as? ViewGroup)?.getChildAt(0) ?: return 0
        // For example, a 600 px header with toolbarHeight 150 gives 450.
        return (header.height - toolbarHeight).coerceAtLeast(0)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // At scrollY 400 of range 450, a dy of 120 moves this view 50 and reports 50 as consumed;
        // the list then scrolls the other 70.
        if (dy > 0 && scrollY < headerRange()) {
            val step = minOf(dy, headerRange() - scrollY)
            scrollBy(0, step)
            // Reporting the consumed part is what keeps the list from also scrolling that same
            // distance.
            consumed[1] = step
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
