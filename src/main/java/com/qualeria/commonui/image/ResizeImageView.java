/*
 * An ImageView whose measured height follows the aspect ratio of its drawable at the width it is
 * given. The result is clamped to the view's max and min height, and with no drawable, measuring
 * falls back to ImageView.
 */
package com.qualeria.commonui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * description : 图片加载自适应宽高
 */
public class ResizeImageView extends ImageView {
    public ResizeImageView(Context context) {
        super(context);
    }

    public ResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // height follows the drawable's aspect ratio, rounded up
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 with a 400×300 drawable gives 1080 × 300 / 400 = 810.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());

            /**
             * 设置最大最小高度
             */
            if (Build.VERSION.SDK_INT >= 16) {
                if (height > getMaxHeight()) {
                    height = getMaxHeight();
                }
                if (height < getMinimumHeight()) {
                    height = getMinimumHeight();
                }
            }

            setMeasuredDimension(width, height);
        } else {
            // With no drawable there is no ratio to follow, so the normal ImageView measurement is
            // used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
