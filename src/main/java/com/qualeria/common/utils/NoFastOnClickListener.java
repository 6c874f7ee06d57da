/*
 * Drops clicks that arrive within 500 ms of an accepted one and passes accepted clicks to doClick.
 * The enabled flag is static, so one accepted click blocks every instance of this listener until
 * the re-enable runnable runs on the view's handler.
 */
package com.qualeria.common.utils;

import android.view.View;

/**
 * 连续点击事件：
 * 防止快速连续多次点击
 *
 */

public abstract class NoFastOnClickListener implements View.OnClickListener {

    private static boolean enabled = true;
    //500毫秒内多次点击，视作一次点击
    private static final int DELAY = 500;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.postDelayed(ENABLE_AGAIN, DELAY);//延迟执行ENABLE_AGAIN
            doClick(v);
        }
    }

    /**
     * 执行响应的点击
     *
     * @param view 当前事件view  直接在需要的时候使用
     */
    public abstract void doClick(View view);
}
