/*
 * Installs a touch listener that decides, for each gesture, whether the WebView's parent may
 * intercept touches. A press claims the gesture for the WebView. Each move then keeps the gesture
 * if the drag is more horizontal than vertical; otherwise it releases the gesture to the parent.
 */
package com.qualeria.www.utils.web

import android.view.MotionEvent
import android.view.View
import com.tencent.smtt.sdk.WebView
import kotlin.math.abs

/**
 * 解决webView 滑动与其他布局冲突的问题
 */
object WebViewTouchScrollUtil {
    /* 设置webView的滑动事件 */
    fun setWebViewOnTouch(webView: WebView) {
        webView.setOnTouchListener(object : View.OnTouchListener {
            private var startx = 0f
            private var starty = 0f
            private var offsetx = 0f
            private var offsety = 0f
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        startx = motionEvent.x
                        starty = motionEvent.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        offsetx = abs(motionEvent.x - startx)
                        offsety = abs(motionEvent.y - starty)
                        // Both offsets are measured from the press point. A drag of 30 px across
                        // and 10 px down keeps the gesture; 10 px across and 30 px down hands it
                        // to the parent.
                        if (offsetx > offsety) {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false leaves every event unconsumed, so the WebView still handles it.
                return false
            }
        })
    }
}
