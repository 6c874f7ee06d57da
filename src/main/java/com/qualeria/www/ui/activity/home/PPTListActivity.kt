/*
 * Sets up a list screen whose toolbar background fades from transparent to opaque white as the
 * page scrolls. The fade distance is the header height, minus the toolbar, status bar and
 * indicator heights, measured once after layout. Each scroll event maps scrollY onto an alpha
 * byte, and that byte is placed in front of white as an ARGB colour.
 */
package com.qualeria.www.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityPptlistBinding
import com.qualeria.www.viewmodel.request.RequestLittleRedBooklViewModel

class PPTListActivity : WmBaseActivity<RequestLittleRedBooklViewModel, ActivityPptlistBinding>() {

    /**
     * Stays 0 until the delayed measurement runs.
     */
    private var imgTopBgHeight:Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarStatuUi()


        // The 100 ms delay lets layout finish, so the measured heights are no longer zero.
        mDatabind.clPptlistTop.postDelayed({
            imgTopBgHeight = mDatabind.clPptlistTop.measuredHeight - mDatabind.toolbar.measuredHeight - ImmersionBar.getStatusBarHeight(this) - mDatabind.magicIndicatorPptlist.measuredHeight
        },100)


        // Before the measurement runs, scrollY is divided by 0 as a Double. This gives NaN at
        // scrollY 0, which toInt turns into 0, and Infinity after that, which is clamped to 255.
        mDatabind.nestedScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            //根据滚动距离计算标题栏背景的不透明度
            val tvAlpha = (280.5*scrollY/imgTopBgHeight).toInt()


            // With a fade distance of 300 and scrollY 100, 280.5*100/300 = 93.5, which becomes 93,
            // or hex 5d, giving #5dffffff. Because the factor is above 255, full opacity is
            // reached at about 91% of the distance.
            var process = Integer.toHexString(if (tvAlpha>255) 255 else tvAlpha);
            // Single-digit alpha values are padded, so 10 becomes "0a"; parseColor needs exactly
            // eight hex digits to read the value as AARRGGBB.
            if (process.length == 1) {
                process = "0";
                process += Integer.toHexString(if (tvAlpha>255) 255 else tvAlpha);
            }

            mDatabind.toolbar.setBackgroundColor(Color.parseColor("#"+process+"ffffff"))

        })
    }


    /**
     * Because fitsSystemWindows is false, the header draws under the transparent status bar, and
     * the dark status bar font keeps the icons readable on the white toolbar.
     */
    private fun setToolbarStatuUi() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PPTListActivity::class.java))
        }
    }
}
