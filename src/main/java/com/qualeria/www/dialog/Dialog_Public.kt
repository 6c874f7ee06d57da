/*
 * A centered popup showing contentStr with confirm and cancel buttons. Each button runs its
 * callback and then dismisses, and both callbacks default to doing nothing. Views are bound in
 * onCreate, so the lateinit fields are unusable before then.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.qualeria.www.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class Dialog_Public constructor(
    context: Context,
    var contentStr: String = "",
    var action: () -> Unit = {},
    var cancle: () -> Unit = {}
) : CenterPopupView(context) {


    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView
    lateinit var tv_content: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_confirm_and_cancle
    }

    override fun getMaxWidth(): Int {
        // A maxWidth of 0 means none was set, so the app width is used.
        return if (popupInfo.maxWidth == 0) XPopupUtils.getAppWidth(context) else popupInfo.maxWidth;
    }

    override fun onCreate() {
        super.onCreate()
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_content = findViewById(R.id.tv_content)
        tv_content.text = contentStr
        // The callback runs before dismiss, so it still sees the popup as showing.
        tv_confirm.setOnClickListener {
            action()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            cancle()
            dismiss()
        }
    }


}
