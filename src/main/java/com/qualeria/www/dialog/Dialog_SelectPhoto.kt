/*
 * A bottom dialog with gallery, camera and cancel buttons. The gallery and camera taps pass a
 * numeric code to the callback given through setClickListner and do not close the dialog. Only
 * cancel dismisses it. After the base dismissal, mOnDismissListener is notified.
 */
package com.qualeria.www.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qualeria.base.ext.setOnclick
import com.qualeria.commonui.dialog.BaseDialog
import com.qualeria.www.R
import com.qualeria.www.databinding.DialogSelectPhotoBinding

class Dialog_SelectPhoto : BaseDialog<DialogSelectPhotoBinding>() {


    companion object {
        const val IMAGE_DICM = 101              //相册
        const val IMAGE_CAMERA = 102              //相机
    }



    private  var clickAction: ((Int) -> Unit) = {}

    var mOnDismissListener: DialogInterface.OnDismissListener? = null

    private val layoutId: Int = R.layout.dialog_select_photo
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun create(savedInstanceState: Bundle?, view: View?) {

        // The else branch covers btnCancel, the only remaining view passed in.
        setOnclick(mDialogBinding?.btnPickPhoto,mDialogBinding?.btnTakePhoto,mDialogBinding?.btnCancel){
            when (it.id) {

                R.id.btn_pick_photo -> {
                    // Gallery passes 2 and camera passes 1; the caller must dismiss the dialog
                    // itself.
                    clickAction?.invoke(2)
                }
                R.id.btn_take_photo -> {
                    clickAction?.invoke(1)
                }
                else -> {
                    dismiss()
                }
            }

        }
    }

    /**
     * Outside taps do not close it, so it ends only through cancel or a dismiss call.
     */
    override fun builder(): Builder {
        return Builder().gravity(Gravity.BOTTOM)
            .canceledOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss(dialog)

    }

    /**
     * Replaces the no-op default; taps before this call do nothing.
     */
    fun setClickListner(clickAction: ((Int) -> Unit)){
        this.clickAction=clickAction

    }
}
