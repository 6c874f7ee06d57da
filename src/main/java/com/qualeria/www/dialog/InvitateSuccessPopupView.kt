/*
 * Shows a centered popup as wide as the screen. Its close icon only dismisses it, while its invite
 * view first calls MainIndicatorHelper.indicator with 2 and then dismisses.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.qualeria.base.ext.setOnclick
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.www.R
import com.qualeria.www.utils.MainIndicatorHelper
import com.lxj.xpopup.core.CenterPopupView

class InvitateSuccessPopupView(context: Context):CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_invitate_success

    override fun onCreate() {
        super.onCreate()
        val ivClose =findViewById<ImageView>(R.id.ivClose)
        val viewinvite = findViewById<View>(R.id.viewinvite)
        setOnclick(ivClose,viewinvite){
            when(it.id){
                R.id.ivClose->{
                    dismiss()
                }
                R.id.viewinvite->{
                    MainIndicatorHelper.indicator(context, 2)
                    dismiss()
                }
            }
        }
    }

    /**
     * Returning the screen width lets the popup content span the full width of the display.
     */
    override fun getMaxWidth(): Int = WmScreenUtils.getScreenW(context)
}
