/*
 * Shows a full-screen popup from the center layout, with a title, a message and cancel and confirm
 * buttons. titleStr and contentStr are copied into the views once in onCreate. setListener stores
 * both listeners and returns the dialog so it can be chained. Each button runs its listener only
 * if one is set and then always calls dismiss.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.widget.TextView
import com.qualeria.www.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmCenterXpopupDialog(
    context: Context,
    var contentStr: String = "",
    var titleStr: String = ""
) :
    FullScreenPopupView(context) {

    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null
    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_center_confirm_cancel
    }

    /**
     * Chaining setter. It overwrites both listener fields on every call.
     */
    fun setListener(confirmListener: OnConfirmListener, cancelListener: OnCancelListener): ConfirmCenterXpopupDialog {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = titleStr

        tv_content.text = contentStr
        tv_cancel.setOnClickListener {
            // The callback fires before dismiss, so it runs while the popup is still on screen.
            cancelListener?.apply { cancelListener!!.onCancel() }
            dismiss()
        }
        tv_confirm.setOnClickListener {
            confirmListener?.apply { confirmListener!!.onConfirm() }
            dismiss()
        }
    }

}
