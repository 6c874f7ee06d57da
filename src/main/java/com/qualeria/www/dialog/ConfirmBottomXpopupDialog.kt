/*
 * Shows a full-screen popup with a message and cancel and confirm buttons. Both listeners are
 * optional. setListener sets them together and returns the dialog for chaining. Each button calls
 * its listener, if one is set, and then always dismisses the popup. contentStr is read once in
 * onCreate, so changing it later does not update the shown text.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.widget.TextView
import com.qualeria.www.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmBottomXpopupDialog(
    context: Context,
    var contentStr: String = ""
) : FullScreenPopupView(context) {

    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null

    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_confirm_cancel
    }

    /**
     * Both listeners must be non-null here, although the fields stay nullable for dialogs that
     * never call it.
     */
    fun setListener(confirmListener: OnConfirmListener, cancelListener: OnCancelListener): ConfirmBottomXpopupDialog {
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

        tv_content.text = contentStr

        // With no cancelListener, tapping cancel still closes the popup.
        tv_cancel.setOnClickListener {
            cancelListener?.apply {
                cancelListener?.onCancel()
            }
            dismiss()
        }

        tv_confirm.setOnClickListener {
            confirmListener?.apply {
                confirmListener?.onConfirm()
            }
            dismiss()
        }
    }

}
