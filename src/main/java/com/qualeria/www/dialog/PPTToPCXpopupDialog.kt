/*
 * Shows a full-screen popup whose single clickable view calls the confirm listener, if one is set,
 * and then dismisses. setListener stores the confirm and cancel listeners together and returns the
 * dialog, so it can be chained when the popup is built.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.view.View
import com.qualeria.www.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class PPTToPCXpopupDialog(context: Context) : FullScreenPopupView(context) {


    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var viewClick: View

    fun setListener(confirmListener: OnConfirmListener, cancelListener: OnCancelListener): PPTToPCXpopupDialog {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_ppt_to_pc
    }

    override fun onCreate() {
        super.onCreate()
        viewClick = findViewById<View>(R.id.view_ppt_to_pc_click)
        viewClick.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
    }
}
