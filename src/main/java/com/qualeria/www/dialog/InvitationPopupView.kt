/*
 * Collects an invite code in a centered popup and routes it by login state. On the receive button,
 * an empty trimmed code shows a toast. A logged-out user has the code handed to loginSaveAction
 * and the login dialog opened with 8. A logged-in user has the code passed to receive and the
 * keyboard hidden, and the popup stays open. The invitation view either opens the login dialog
 * with 9 or starts InviteActivity, clears the field and dismisses.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.util.Size
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.common.utils.WmKeyBoardUtil
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

class InvitationPopupView(
    context: Context,
    var type: Int,
    var size: Size,
    val oneLoginOperatorListener: OneLoginOperatorListener,
    val receive: (String) -> Unit = {},
    val loginSaveAction: (String) -> Unit = {},
) : CenterPopupView(context) {

    // Kept as a field so clearEditext can empty the input from outside; it stays null until
    // onCreate runs.
    private var et: EditText? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_inviation
    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvReceive = findViewById<TextView>(R.id.tvReceive)
        val viewInvitation = findViewById<View>(R.id.viewInvitation)
        et = findViewById(R.id.et)
        setOnclickNoRepeat(ivClose, tvReceive, viewInvitation) {
            // Read once per tap, so every branch sees the same trimmed text; for example, "  ab1 "
            // becomes "ab1".
            val inputCode = et?.text.toString().trim()
            when (it.id) {
                R.id.ivClose -> {
                    et?.setText("")
                    dismiss()
                }

                R.id.tvReceive -> {
                    if (inputCode.isEmpty()) {
                        WmToastUtil.showToast(
                            context,
                            context.resources.getString(R.string.inviation_hint_musbt_not_null)
                        )
                        return@setOnclickNoRepeat
                    }
                    if (!checkLoginState()) {
                        loginSaveAction(inputCode)
                        showLoginDialog(context, 8, oneLoginOperatorListener)
                    }else{
                        receive(inputCode)
                        WmKeyBoardUtil.Hidekeyboard(et)

                    }
                }

                R.id.viewInvitation -> {
                    if (!checkLoginState()) {
                        showLoginDialog(context, 9, oneLoginOperatorListener)
                    }else{
                        InviteActivity.start(context)
                        et?.setText("")
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getMaxWidth(): Int = WmScreenUtils.getScreenW(context)


    override fun getPopupAnimator(): PopupAnimator {
        // Type 1 grows the popup from the bottom-right using size; 0 and every other value fall
        // back to the library's default animator.
        if (type == 0) {
            return super.getPopupAnimator()
        } else if (type == 1) {
            return ScaleAlphaRightBottomAnimator(popupContentView, 200, size)
        } else {
            return super.getPopupAnimator()
        }
    }


    // Only stores the values, which take effect the next time getPopupAnimator is called.
    fun updateType(type: Int, size: Size) {
        this.type = type;
        this.size = size

    }

    fun clearEditext() {
        et?.setText("")
    }
}
