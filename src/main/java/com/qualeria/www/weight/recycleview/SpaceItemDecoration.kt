/*
 * Works out each cell's offsets from its column and the span count, splitting every gap so that
 * all columns lose the same width; plain lists count as one column. Rows are told apart only by
 * comparing the adapter position with spanCount, so the first row is taken to be the first
 * spanCount positions.
 */
package com.qualeria.www.weight.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps between the cells of a list or grid, in pixels: [horizontalSpace] between columns,
 * [verticalSpace] between rows, and the same around the outside when [includeEdge].
 */
class SpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount to (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            is StaggeredGridLayoutManager -> lm.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        if (includeEdge) {
            // With edges, space 12 and 3 columns give left/right of 12/4, 8/8 and 4/12: each cell
            // loses 16, and every gap, including the outer ones, is 12.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            // Only the first row gets a top gap; later rows are spaced by the bottom of the row
            // above.
            if (position < spanCount) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            // Without edges the same numbers give 0/8, 4/4 and 8/0: each cell loses 8 and both
            // inner gaps are 12. Integer division may leave a pixel off when space is not a
            // multiple of spanCount.
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            // Every row but the first gets the gap above it; nothing is added below the last row.
            if (position >= spanCount) outRect.top = verticalSpace
        }
    }
}
