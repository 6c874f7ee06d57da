/*
 * Shows a bottom dialog, sized by the common dp_205 dimension and cancellable by an outside tap,
 * that offers share and collect actions for a TemplateBean. Callers must set template and listener
 * before the dialog is created, because create reads both only once. Share and collect taps are
 * wired only when listener is non-null, and each passes the template on and then dismisses. The
 * close icon, backdrop view and cancel text only dismiss.
 */
package com.qualeria.www.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qualeria.base.ext.setOnclick
import com.qualeria.commonui.dialog.BaseDialog
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.databinding.DialogAppHomeShareBinding

class Dialog_ShareAndCollect : BaseDialog<DialogAppHomeShareBinding>() {

    var template: TemplateBean? = null
    var listener: OnShareClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_home_share
    }

    override fun builder(): Builder {
        return Builder().gravity(Gravity.BOTTOM)
            .height(resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_205))
            .canceledOnTouchOutside(true)
    }

    override fun create(savedInstanceState: Bundle?, view: View?) {
        if (listener != null) {
            setOnclick(mDialogBinding?.tvShare, mDialogBinding?.tvCollect) {
                when (it.id) {
                    R.id.tvShare -> listener?.onShareClick(template!!)
                    R.id.tvCollect -> listener?.onCollect(template!!)
                }
                dismiss()
            }
        }
        setOnclick(
            mDialogBinding?.ctlDialogClose?.imgClose,
            mDialogBinding?.ctlDialogClose?.viewbg,
            mDialogBinding?.tvCancle
        ) {
            when (it.id) {
                R.id.imgClose, R.id.tvCancle, R.id.viewbg -> dismiss()
            }
        }
        // The collect icon is marked selected only when isCollect equals 1; with no template, it
        // keeps the state from its layout.
        template?.let {
            mDialogBinding?.imgColloct?.isSelected = it.isCollect == 1
        }
    }


    interface OnShareClickListener {
        /**
         * 收藏
         */
        fun onCollect(template: TemplateBean)

        fun onShareClick(template: TemplateBean)
    }
}
