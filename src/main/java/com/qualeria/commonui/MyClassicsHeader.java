/*
 * A custom pull-to-refresh header for SmartRefreshLayout that shows a progress image while the
 * user pulls and refreshes, and a result message once refreshing ends. The layout calls
 * onStateChanged to switch between the image and the text, and calls onReleased or onStartAnimator
 * to start the image's background frame animation. onFinish stops that animation after a short
 * delay, sets the success or failure text, and returns how long the header should stay visible.
 * Detaching from the window cancels any running view-property animation.
 */
package com.qualeria.commonui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MyClassicsHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;     //标题文本
    private ImageView mProgressView;  //旋转刷新View

    public MyClassicsHeader(Context context) {
        super(context);
        // Inflating with this view as the root attaches the layout to this LinearLayout, so the
        // returned header is this view itself.
        View header = LayoutInflater.from(context).inflate(R.layout.wmcommonui_layout_classics_header, this);
        mProgressView = (ImageView) header.findViewById(R.id.iv);
        mHeaderText = (TextView) header.findViewById(R.id.tv);
    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
        // Releasing the pull starts the same animation as an explicit start, so the spinner runs
        // as soon as the finger lifts.
        onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        //开始动画
        ImageView arrowView = mProgressView;
        // A null background passes the cast and then fails the instanceof test, so it takes the
        // rotation branch.
        AnimationDrawable drawable = (AnimationDrawable) arrowView.getBackground();
        if (drawable instanceof Animatable) {
            final AnimationDrawable animatable = drawable;
            animatable.start();
        } else {
            // Fallback spin: 36000 degrees over 100000 ms is 100 full turns at 360 degrees per
            // second.
            arrowView.animate().rotation(36000).setDuration(100000).setInterpolator(new LinearInterpolator());
        }
    }


    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stopping is delayed 100 ms, so the spinner can still be seen while the state change
        // swaps it for the text.
        postOnAnimationDelayed(new Runnable() {
            @Override
            public void run() {
                View arrowView = mProgressView;
                AnimationDrawable drawable = (AnimationDrawable) mProgressView.getBackground();

                if (drawable instanceof Animatable) {
                    final AnimationDrawable animatable = drawable;
                    if (animatable.isRunning()) {
                        animatable.stop();
                    }
                } else {
                    // A zero-duration rotation back to 0 snaps the image to its starting angle.
                    arrowView.animate().rotation(0).setDuration(0).setInterpolator(new DecelerateInterpolator());//重置动画属性
                }
            }
        }, 100);
        if (success) {
            mHeaderText.setText("已显示最新内容");
        } else {
            mHeaderText.setText("刷新失败，请重试");
        }
        // The returned 500 ms is how long the layout keeps the header open, so the result text can
        // be read.
        return 500;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;//是否支持水平滑动
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every active pull or refresh state shows the spinner, and RefreshFinish shows the result
        // text; any other state leaves visibility as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case RefreshReleased:
            case ReleaseToRefresh:
            case Refreshing:
            case Loading:
                mProgressView.setVisibility(VISIBLE);
                mHeaderText.setVisibility(GONE);
                break;
            case RefreshFinish:
                mProgressView.setVisibility(GONE);
                mHeaderText.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ViewPropertyAnimator via animate() needs API 14, so older devices skip the cancel.
        if (Build.VERSION.SDK_INT >= 14)
            mProgressView.animate().cancel();
        // This checks the image's foreground drawable, not the background started in
        // onStartAnimator.
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }
}
