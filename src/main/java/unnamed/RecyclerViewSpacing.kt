/*
 * Converts spacing and edge from dp to pixels with the view's density on every call, then splits a
 * row's horizontal offsets evenly among its cells.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid spacing in dp: [spacing] between columns and under each row, [edge] at the left and right
 * of the grid. Every column keeps the same width.
 */
class RecyclerViewSpacing(private val spacing: Float, private val edge: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val space = spacing * density
        val side = edge * density
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount to (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            is StaggeredGridLayoutManager -> lm.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        // Each cell gets the same share of the row's horizontal offsets; the left offset moves by
        // (space - share) per column, so the gaps between columns all come out as space.
        val share = (2 * side + (spanCount - 1) * space) / spanCount
        // At density 2 with 8 and 5 dp, as the template grid uses: space 16, side 10, and two
        // columns give share 18, so column 0 gets 10/8, column 1 gets 8/10, and the middle gap is
        // 16.
        val left = side + column * (space - share)
        // toInt truncates, so fractional pixels at odd densities are dropped.
        outRect.left = left.toInt()
        outRect.right = (share - left).toInt()
        // Every cell gets space below, the last row included; nothing is added on top.
        outRect.bottom = space.toInt()
    }
}
