/*
 * Gives every RecyclerView item except the first a top gap of space pixels, so the gaps fall only
 * between items.
 */
package com.qualeria.commonui.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的间距 space（像素），第一项上方不留
 */
class SpacesItemNormalDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions 0 and NO_POSITION (-1, such as an item being removed) fail the check and keep
        // a zero top.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
