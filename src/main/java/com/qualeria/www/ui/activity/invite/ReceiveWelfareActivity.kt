/*
 * Lets the user enter an invite code and claim the reward. Confirm trims the input, rejects an
 * empty code with a toast, and otherwise sends it through the view model. The observer reads the
 * result: on success it flags the cached user as having received VIP and shows a success popup
 * that was built up front. Dismissing that popup closes the screen. Four specific status codes,
 * arriving either in a response body or as an error, show the server's message; other failures
 * give no feedback.
 */
package com.qualeria.www.ui.activity.invite

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityReceiveWelfareBinding
import com.qualeria.www.dialog.InvitateSuccessPopupView
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestInviteViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

//填写邀请码
class ReceiveWelfareActivity : WmBaseActivity<RequestInviteViewModel, ActivityReceiveWelfareBinding>() {


    /**
     * The observer in createLiveDataObserver watches this instance's inviteRespBean, so invite
     * must be called on this same instance.
     */
    private val requestInviteViewModel: RequestInviteViewModel by viewModels()
    /**
     * Stays null until initInvitateSuccessDialog runs; showInvitateSuccessDialog does nothing
     * while it is null.
     */
    private var invitateSuccessDialog: InvitateSuccessPopupView? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.tvTitle.setText(getString(R.string.receive_welfare))
        mDatabind.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
        setOnclickNoRepeat(mDatabind.tvConfirm) {
            // Whitespace-only input such as "  " trims to "" and is treated as empty.
            val trim = mDatabind.etInvitaCode.text.toString().trim()
            if (trim.isEmpty()) {
                WmToastUtil.showToast(this, resources.getString(R.string.inviation_hint_musbt_not_null))
                return@setOnclickNoRepeat
            } else {
                requestInviteViewModel.invite(trim, true)
            }
        }

        // Builds the popup before any request is sent, so it exists when a success result arrives.
        initInvitateSuccessDialog()
    }

    private fun initInvitateSuccessDialog() {
        // Reuses the popup if this method runs again.
        if (invitateSuccessDialog == null) {
            invitateSuccessDialog =
                XPopup.Builder(this)
                    .customHostLifecycle(lifecycle)
                    .navigationBarColor(Color.parseColor("#80000000"))
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .hasShadowBg(true)
                    .positionByWindowCenter(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isLightStatusBar(true)
                    .isLightNavigationBar(true)
                    .isDarkTheme(false)
                    .autoFocusEditText(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // Any dismissal ends this screen, so the popup is the last step of the
                        // flow.
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    })
                    .asCustom(InvitateSuccessPopupView(this)) as InvitateSuccessPopupView
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        requestInviteViewModel.inviteRespBean.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    // Updates the in-memory user info before the popup appears.
                    UserManager.getInstance().userInfo.isReceiveVip = 1
                    showInvitateSuccessDialog()
                } else if (it.status == 10250 || it.status == 10252 || it.status == 10255 || it.status == 10256) {
                    WmToastUtil.showToast(this, it.message)
                }
            }, {
                if (it.errCode == 10250 || it.errCode == 10252 || it.errCode == 10255 || it.errCode == 10256) {
                    WmToastUtil.showToast(this, it.errorMsg)
                }

            })
        })
    }

    fun showInvitateSuccessDialog() {
        invitateSuccessDialog?.show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ReceiveWelfareActivity::class.java)
            context.startActivity(intent)
        }
    }

}
