// Stand-in for BannerViewPager (com.zhpan.bannerview, not on Maven Central): a banner that shows
// its adapter's pages in a ViewPager2, with the indicator view at the bottom centre following the
// pages. create() puts it together; refreshData() gives it new pages; a tap on a page reaches the
// page click listener. While looping (from startLoop, resume of the lifecycle given, or being
// attached) it turns to the next page every 3 s, after the last back to the first; stopLoop, pause
// or destroy of that lifecycle and, if asked, leaving the window stop it.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.data.size();
            // Wraps with a smooth scroll from the last page back to the first (with 4 pages, page
            // 3 goes to 0), where the real banner keeps scrolling forward through repeated pages;
            // with 0 or 1 page nothing turns.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, INTERVAL);
        }
    };
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private final int[] indicatorMargin = new int[4];
    private boolean stopLoopWhenDetached = true;
    private boolean looping;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        // The attributes go to FrameLayout only; none of the banner's own XML attributes
        // (interval, auto-play, indicator style) are read, unlike the real view.
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stop) {
        stopLoopWhenDetached = stop;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicatorOptions.setNormalSliderRadius(normalRadius);
        indicatorOptions.setCheckedSliderRadius(checkedRadius);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorOptions.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicatorOptions.setNormalSliderWidth(width);
        indicatorOptions.setCheckedSliderWidth(width);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setNormalSliderColor(normalColor);
        indicatorOptions.setCheckedSliderColor(checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public void create() {
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        // With no setIndicatorView call no indicator is shown here, while the real banner falls
        // back to its own IndicatorView.
        if (indicatorView != null) {
            if (indicatorView.getParent() != null) ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
            addView(indicatorView, params);
            indicatorView.setIndicatorOptions(indicatorOptions);
        }
        showData();
    }

    public void refreshData(List<? extends T> list) {
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        showData();
    }

    private void showData() {
        int count = adapter.data.size();
        if (viewPager.getCurrentItem() >= count) viewPager.setCurrentItem(0, false);
        indicatorOptions.setPageSize(count);
        indicatorOptions.setCurrentPosition(count == 0 ? 0 : viewPager.getCurrentItem());
        if (indicatorView != null) indicatorView.notifyDataChanged();
    }

    public List<T> getData() {
        return adapter.data;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        // No check of page count or an auto-play switch here: looping starts even with no pages
        // and the task then only reschedules itself, whereas the real startLoop needs auto-play on
        // and more than one page.
        if (looping) return;
        looping = true;
        handler.postDelayed(loopTask, INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stopLoopWhenDetached) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stopLoopWhenDetached) stopLoop();
        super.onDetachedFromWindow();
    }
}
