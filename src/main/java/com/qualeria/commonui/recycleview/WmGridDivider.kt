/*
 * Spaces grid items by giving each the same total of left and right insets, so equal-width columns
 * get equal gaps and the outer margins fall on the edge columns. Offsets come from the
 * GridLayoutManager's span lookup, and the Builder is the only way to construct it.
 */
package com.qualeria.commonui.recycleview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间距 horSize、行间距 verSize，左右外边距 leftMargin / rightMargin（像素），每列宽度相同
 */
class WmGridDivider private constructor(
    private val verSize: Int,
    private val horSize: Int,
    private val leftMargin: Int,
    private val rightMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? GridLayoutManager
        // Without a GridLayoutManager the list is treated as one column, and each position is its
        // own row.
        val spanCount = manager?.spanCount ?: 1
        val lookup = manager?.spanSizeLookup
        val spanIndex = lookup?.getSpanIndex(position, spanCount) ?: 0
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        // 每项分到的左右间距之和相同，列宽才一致
        val each = (leftMargin + rightMargin + (spanCount - 1) * horSize) / spanCount
        // With those numbers columns 0, 1 and 2 get left 20, 10, 0 and right 0, 10, 20, so every
        // inner gap is 0 + 10 or 10 + 0 = 10.
        outRect.left = leftMargin + spanIndex * (horSize - each)
        // An item spanning several columns subtracts the horSize gaps it covers internally;
        // spanSize 1 reduces this to each - left.
        outRect.right = each * spanSize - outRect.left - (spanSize - 1) * horSize
        // Only the first span group gets no top gap, so rows are spaced but the list top is not.
        outRect.top = if (row > 0) verSize else 0
    }

    /**
     * Every size starts at 0, so unset values add no spacing; the context is not read.
     */
    class Builder(private val context: Context) {
        private var verSize = 0
        private var horSize = 0
        private var leftMargin = 0
        private var rightMargin = 0

        fun verSize(size: Int) = apply { verSize = size }

        fun horSize(size: Int) = apply { horSize = size }

        fun margin(left: Int, right: Int) = apply {
            leftMargin = left
            rightMargin = right
        }

        fun build(): RecyclerView.ItemDecoration = WmGridDivider(verSize, horSize, leftMargin, rightMargin)
    }
}
