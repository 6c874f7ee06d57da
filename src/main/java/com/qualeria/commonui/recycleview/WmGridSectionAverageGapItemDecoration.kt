/*
 * Spaces items inside sections of a sectioned grid, where a header is any item spanning the full
 * row and gets no offsets. For each item it walks outward to its section's bounds, works out its
 * column and row within the section, and converts the dp sizes to pixels with the screen density.
 * The column split matches WmGridDivider's equal-total scheme, and the first and last row of a
 * section get edge padding.
 */
package com.qualeria.commonui.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 分组网格（如 BaseSectionQuickAdapter，组头占满一行）的平均间距（dp）：
 * 组内列间距 gapHorizontalDp、行间距 gapVerticalDp，组内容左右留 sectionEdgeHPaddingDp、上下留 sectionEdgeVPaddingDp
 */
class WmGridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Non-grid layout managers get no offsets at all.
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        // 组头占满一行，不加间距
        if (lookup.getSpanSize(position) == spanCount) return
        val density = parent.resources.displayMetrics.density
        // Each size is truncated to whole pixels, so 2.5 dp at density 3 becomes 7, not 7.5.
        val gapH = (gapHorizontalDp * density).toInt()
        val gapV = (gapVerticalDp * density).toInt()
        val edgeH = (sectionEdgeHPaddingDp * density).toInt()
        val edgeV = (sectionEdgeVPaddingDp * density).toInt()

        val itemCount = state.itemCount
        var sectionStart = position
        // Steps back until the previous item is a full-row header or the list start; this is
        // linear in the section size for every item laid out.
        while (sectionStart > 0 && lookup.getSpanSize(sectionStart - 1) != spanCount) sectionStart--
        var sectionEnd = position
        // Steps forward the same way, bounded by state.itemCount so it never asks the lookup past
        // the last item.
        while (sectionEnd < itemCount - 1 && lookup.getSpanSize(sectionEnd + 1) != spanCount) sectionEnd++
        val indexInSection = position - sectionStart
        // The column is counted as if every non-header item takes one span.
        val column = indexInSection % spanCount
        val row = indexInSection / spanCount
        val lastRow = (sectionEnd - sectionStart) / spanCount

        // With 2 columns, edgeH 16 and gapH 8, each = (32 + 8) / 2 = 20. Column 0 gets left 16 and
        // right 4, and column 1 gets left 4 and right 16, so the middle gap is 8.
        val each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        outRect.left = edgeH + column * (gapH - each)
        outRect.right = each - outRect.left
        outRect.top = if (row == 0) edgeV else gapV
        // Only the last row gets bottom padding, and rows between get spacing solely from the next
        // row's top gapV.
        outRect.bottom = if (row == lastRow) edgeV else 0
    }
}
