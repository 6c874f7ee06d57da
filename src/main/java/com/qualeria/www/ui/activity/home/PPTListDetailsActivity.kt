/*
 * Sets up a detail screen whose export-to-PC button opens a PPTToPCXpopupDialog through XPopup,
 * passing confirm and cancel callbacks. The status bar and navigation bar both take color_F5F5F8
 * from the commonui resources.
 */
package com.qualeria.www.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.commonui.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityPptlistDetailsBinding
import com.qualeria.www.dialog.PPTToPCXpopupDialog
import com.qualeria.www.viewmodel.request.RequestLittleRedBooklViewModel
import com.lxj.xpopup.XPopup

class PPTListDetailsActivity : WmBaseActivity<RequestLittleRedBooklViewModel, ActivityPptlistDetailsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarStatuUi()
        //导出到pc
        mDatabind.stvPptlTopcConfirm.setOnClickListener {
           // The dialog is built on every click, and setListener returns the dialog itself, which
           // is then handed to asCustom.
           XPopup.Builder(this).asCustom(PPTToPCXpopupDialog(this).setListener(

               confirmListener={

               },
               cancelListener = {

               }
           )).show()
        }
    }

    /**
     * Unlike the list screen, this screen sets fitsSystemWindows to true, so its content is laid
     * out below the coloured status bar instead of under it.
     */
    private fun setToolbarStatuUi() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_F5F5F8)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.color_F5F5F8)
            .init()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PPTListDetailsActivity::class.java))
        }
    }
}
