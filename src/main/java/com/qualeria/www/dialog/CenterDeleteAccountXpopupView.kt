/*
 * Shows a centered account-deletion popup that calls the listener's delete only when the checkbox
 * is ticked; otherwise it shows a toast asking the user to confirm. The close icon dismisses the
 * popup. onDeleteAccountConfitmClick must be called before the confirm text is tapped.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.hjq.shape.view.ShapeImageView
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CenterDeleteAccountXpopupView(context: Context) : CenterPopupView(context) {

    //interface
    private lateinit var centerDeleteInterface: CenterDeleteInterface

    lateinit var shape_close: ShapeImageView
    lateinit var tv_confirm: TextView
    lateinit var ckBox: CheckBox

    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_delete_account
    }

    /**
     * Uses the popup config's maxWidth when it is nonzero, otherwise the app width. For example,
     * maxWidth 0 in an app 1080 px wide gives 1080.
     */
    override fun getMaxWidth(): Int {
        var appWidth = XPopupUtils.getAppWidth(context)
        this?.run {
            popupInfo?.run {
                appWidth = if (maxWidth != 0) maxWidth else appWidth
            }
        }
        return appWidth
    }

    //自定义属性代替函数回调+存储引用
    //方法+监听(观察者模式)
    fun onDeleteAccountConfitmClick(listener: CenterDeleteInterface) {
        this.centerDeleteInterface = listener
    }


    public interface CenterDeleteInterface {

        fun delete()
    }

    // 初始化Dialog的View，只会在创建Dialog的时候调用一次
    override fun onCreate() {
        super.onCreate()
        shape_close = findViewById(R.id.shape_close)
        tv_confirm = findViewById(R.id.tv_confirm)
        ckBox = findViewById(R.id.ckBox)
        tv_confirm.setOnClickListener{
            if (ckBox.isChecked) {
                // The popup stays open after delete, so dismissing it is left to the listener.
                centerDeleteInterface.delete()
            }else{
                WmToastUtil.showToast(context, "请确认以上信息，确认注销此账号")
            }

        }

        shape_close.setOnClickListener {
            dismiss()
        }

    }


}
