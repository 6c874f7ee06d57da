/*
 * Builds a settings screen that turns each row into navigation or an account action. The phone
 * number arrives through the "args" extra that start puts in, and is only passed on to the phone
 * screen. Logout and a successful account deletion end the same way: UserManager.loginOut, the
 * shared app view model's userInfo set to null, then finish. Deletion is two steps: a confirmation
 * popup calls mViewModel.deleteAccount, and its result comes back later through deleteAccountData,
 * which createLiveDataObserver watches.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivitySettingAppBinding
import com.qualeria.www.dialog.CenterDeleteAccountXpopupView
import com.qualeria.www.getAppViewModel
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestSettingViewModel
import com.lxj.xpopup.XPopup

class SettingAppActivity : WmBaseActivity<RequestSettingViewModel, ActivitySettingAppBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra the phone becomes an empty string, and that empty value is still
        // passed to the phone screen.
        val phone: String = intent.getStringExtra("args") ?: ""
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.persion_setting)
        mDatabind.layoutTitle.imgBack.setOnClickListener { finish() }
        // The version name is read from this app's own package and gets a "v" in front, so
        // versionName 2.3.1 shows as v2.3.1.
        mDatabind.wilPersionVersion.setRightText(
            "v${packageManager.getPackageInfo(packageName, 0).versionName}"
        )
        mDatabind.wilPersionData.setOnClickListener { PersionMaterialActivity.start(this) }
        mDatabind.wilPersionPhone.setOnClickListener {
            PersionModifyPhoneActivity.start(
                this,
                phone
            )
        }
        // The whole logout runs at once on the click. Setting the app-level userInfo to null tells
        // anything observing that shared view model that no user is signed in.
        mDatabind.loginout.setOnClickListener {
            this.showLoading()
            UserManager.getInstance().loginOut()
            this.dismissLoading()
            WmToastUtil.showToast(this, "登出成功")
            getAppViewModel().userInfo.value = null
            finish()
        }
        // The privacy and agreement rows work the same way: each opens WmWebActivity with the page
        // address under the "url" key.
        mDatabind.wilPersionPrivacy.setOnClickListener {
            val bundle =
                Bundle()
            bundle.putString(
                "url",
                "https://www.designapp.example/app-h5/#/pages/service/policy"
            )
            WmWebActivity.start(this, bundle)
        }
        mDatabind.wilPersionAgreement.setOnClickListener {
            val bundle =
                Bundle()
            bundle.putString(
                "url", "https://www.designapp.example/app-h5/#/pages/service/agreement"
            )
            WmWebActivity.start(this, bundle)
        }

        // The click only sends the request after the user confirms in the popup; nothing changes
        // here until deleteAccountData emits.
        mDatabind.tvDeleteAccount.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CenterDeleteAccountXpopupView(this).apply {
                    onDeleteAccountConfitmClick(object : CenterDeleteAccountXpopupView.CenterDeleteInterface {
                        override fun delete() {
                            mViewModel.deleteAccount()
                        }
                    })
                }
            ).show()

        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.deleteAccountData.observe(this) {
            // parseState picks the first lambda on success and the second on failure. The success
            // branch shows its toast first and then runs the same teardown as logout.
            parseState(it, {
                WmToastUtil.showToast(this, "注销成功");
                this.showLoading()
                UserManager.getInstance().loginOut()
                this.dismissLoading()
                getAppViewModel().userInfo.value = null
                finish()
            }, {
                WmToastUtil.showToast(this, "注销失败");
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, phoneNum: String) {
            context.startActivity(
                Intent(
                    context,
                    SettingAppActivity::class.java
                ).putExtra("args", phoneNum)
            )
        }
    }
}
