/*
 * Handles a successful login response by recording an analytics event, saving the returned user
 * data, and then setting the shared app view model's flag so the login dialog closes.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.appViewModel
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.utils.UserManager
import com.umeng.analytics.MobclickAgent

internal class LoginSuccessObserver(
    private val fragment: MemberFragment
) : (UserInfoResponse) -> Unit {
    override fun invoke(it: UserInfoResponse) {
        MobclickAgent.onEvent(fragment.context, "login-local")
        //保存用户信息
        UserManager.getInstance().setUserInfo(it.data)
        //登录成功关闭登录弹框
        appViewModel.loginSuccessAndcloseLoginDialog.value = 2
    }

}
