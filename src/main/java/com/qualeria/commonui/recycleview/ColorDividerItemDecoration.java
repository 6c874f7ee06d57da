/*
 * Draws a solid strip of a fixed height above each RecyclerView item except the one at position 0.
 * getItemOffsets reserves that strip as a top inset, and onDraw fills the same gap with the shared
 * Paint. The strip spans the parent's width between its left and right padding.
 */
package com.qualeria.commonui.recycleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private int height;
    private int color = Color.WHITE;

    public ColorDividerItemDecoration(int height) {
        this.height = height;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Here color still holds its WHITE initial value, so this constructor always paints the
        // light gray.
        if (color == Color.WHITE) {
            color = Color.parseColor("#eeeeee");
        }
        mPaint.setColor(color);
    }

    public ColorDividerItemDecoration(int height, int colorId) {
        this.height = height;
        this.color = colorId;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Passing Color.WHITE also yields the gray, so a pure white divider cannot be requested.
        if (color == Color.WHITE) {
            color = Color.parseColor("#eeeeee");
        }
        mPaint.setColor(color);

    }

    /**
     * @param outRect 边界
     * @param view    recyclerView ItemView
     * @param parent  recyclerView
     * @param state   recycler 内部数据管理
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //头部不设置
        if (parent.getChildPosition(view) != 0) {
            // This inset is what leaves room for the rectangle onDraw paints between this item and
            // the one above.
            outRect.top = height;

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            //将该 decoration 绘制在 view的 顶部
            if (index != 0) {
                // The rectangle fills exactly the reserved inset. For a child whose top is 200 and
                // a height of 2, it covers 198 to 200.
                float top = view.getTop() - height;
                float left = parent.getPaddingLeft();
                float bottom = view.getTop();
                float right = parent.getWidth() - parent.getPaddingRight();
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }

    }

}
