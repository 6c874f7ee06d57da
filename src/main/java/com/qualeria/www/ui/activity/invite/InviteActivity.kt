/*
 * Shows the signed-in user's invite code, copies an invite message built around it to the
 * clipboard, and links to the invite history screen. The code is drawn at once from the user
 * cached in UserManager. A fresh user-info request is sent in initView, and its result, handled in
 * createLiveDataObserver, updates the cache and redraws the code. The back button also closes any
 * open ReceiveWelfareActivity.
 */
package com.qualeria.www.ui.activity.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclick
import com.qualeria.base.ext.lifecycle.WmActivityManger
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityInviteBinding
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestPersonalCenterViewModel
import com.qualeria.www.viewmodel.state.EmptyViewModel
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.utils.AppClipboardManager

class InviteActivity : WmBaseActivity<EmptyViewModel, ActivityInviteBinding>() {
    /**
     * Separate from the base class's EmptyViewModel. It is scoped to this activity and only
     * supplies the user-info request and its LiveData.
     */
    private val requestPersonalCenterViewModel: RequestPersonalCenterViewModel by viewModels()

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, InviteActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sent before the views are filled. The response arrives later through userInfoData, so
        // the first code shown comes from the cache and may be stale until then.
        requestPersonalCenterViewModel.getUserInfo()
        mDatabind.ctlTitle.tvTitle.text = resources.getString(R.string.inviate_friends)
        mDatabind.bg.setImageResource(R.mipmap.icon_invitatoin_success)
        mDatabind.tvInviteCode.text = "邀请码：" + UserManager.instance.getUserInfo().inviteCode
        // The copied text is the invite code between two string resources. It is built on each
        // copy from the current user info.
        val inviteString = {
            resources.getString(R.string.inviate_content1) + UserManager.instance.getUserInfo().inviteCode + resources.getString(
                R.string.inviate_content2
            )
        }
        // One handler serves both views and picks the action by view id. tvRight is given its own
        // listener again further down, which also opens the invite record list.
        setOnclick(mDatabind.tvInviteCode, mDatabind.ctlTitle.tvRight) {
            if (it.id == R.id.tvInviteCode) {
                AppClipboardManager.copyClipboardText(inviteString())
                WmToastUtil.showToast(this@InviteActivity, "复制成功")
            } else if (it.id == R.id.tvRight) {
                InviteRecordListActivity.start(this@InviteActivity)
            }
        }
        mDatabind.ctlTitle.imgBack.setOnClickListener {
            // Closes any ReceiveWelfareActivity instance tracked by WmActivityManger before this
            // screen finishes itself.
            WmActivityManger.finishActivity(ReceiveWelfareActivity::class.java)
            finish()
        }
        mDatabind.ctlTitle.tvRight.apply {
            this.visibility = View.VISIBLE
            text = resources.getString(R.string.invite_history)
            this.setOnClickListener {
               InviteRecordListActivity.start(this@InviteActivity)
            }
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        // Bound to this activity's lifecycle. parseState is given only a success branch here.
        requestPersonalCenterViewModel.userInfoData.observe(this, Observer { resultState ->
            parseState(
                resultState,
                { userInfo ->
                    UserManager.instance.setUserInfo(userInfo)
                    // Read back from UserManager just after setting it, so the label and any later
                    // copy use the same refreshed code.
                    mDatabind.tvInviteCode.text =
                        "邀请码：" + UserManager.instance.getUserInfo().inviteCode
                })
        })

    }


}
