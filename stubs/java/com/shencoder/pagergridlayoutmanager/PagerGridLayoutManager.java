// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager, JitPack only): lays
// the items out in pages of rows x columns, row by row, each page as wide as the RecyclerView and
// the pages side by side (the app uses it HORIZONTAL, not reversed). Without an exact height it is
// as high as the rows of a page. A scroll settles on the nearest page. The listener hears the page
// count when it changes and the page index when another page is current.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private PagerChangedListener pagerChangedListener;
    private RecyclerView recyclerView;
    private int offset;
    private int pagerCount = -1;
    private int pagerIndex = RecyclerView.NO_POSITION;
    private int pendingPosition = RecyclerView.NO_POSITION;

    /**
     * reverseLayout is ignored, and orientation only decides whether horizontal scrolling is
     * allowed, so pages always sit side by side. The library also supports vertical paging and a
     * reversed layout.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        pagerChangedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        return (getItemCount() + rows * columns - 1) / (rows * columns);
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (heightMode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View first = recycler.getViewForPosition(0);
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            first.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0,
                            first.getLayoutParams().height));
            int usedRows = Math.min(rows, (state.getItemCount() + columns - 1) / columns);
            int wanted = usedRows * first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
            recycler.recycleView(first);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition / (rows * columns) * pageWidth();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        dispatchPagerChanges();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = Math.max(-offset, Math.min(dx, maxOffset() - offset));
        offset += consumed;
        fill(recycler);
        return consumed;
    }

    /** Lays out the items of the pages in view, at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || getItemCount() == 0) return;
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int row = i % perPage / columns;
            int column = i % perPage % columns;
            int left = getPaddingLeft() + page * width + column * cellWidth - offset;
            if (left + cellWidth <= 0 || left >= getWidth()) continue;
            int top = getPaddingTop() + row * cellHeight;
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    private void dispatchPagerChanges() {
        int count = pageCount();
        if (count != pagerCount) {
            pagerCount = count;
            if (pagerChangedListener != null) pagerChangedListener.onPagerCountChanged(count);
        }
        int width = pageWidth();
        int index = count == 0 ? RecyclerView.NO_POSITION : width <= 0 ? 0 : (offset + width / 2) / width;
        if (index != pagerIndex) {
            int previous = pagerIndex;
            pagerIndex = index;
            if (pagerChangedListener != null) pagerChangedListener.onPagerIndexSelected(previous, index);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) return;
        int width = pageWidth();
        int target = width <= 0 ? 0 : Math.round((float) offset / width) * width;
        if (target != offset) {
            recyclerView.smoothScrollBy(target - offset, 0);
        } else {
            dispatchPagerChanges();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount() * pageWidth();
    }
}
