/*
 * After a successful one-key login, records a "login-local" analytics event and logs the response.
 * It then stores the returned user data and posts fromeType to
 * appViewModel.loginSuccessAndcloseLoginDialog. Finally it finishes the one-key login activity.
 */
package com.qualeria.www.ui.fragment

import com.apkfuns.logutils.LogUtils
import com.qualeria.www.appViewModel
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.utils.UserManager
import com.umeng.analytics.MobclickAgent

/**
 * 首页Observer
 */
class HomeLoginSuccessObserver(
    private val fragment: HomeFragment
) : (UserInfoResponse) -> Unit {
    override fun invoke(it: UserInfoResponse) {
        MobclickAgent.onEvent(fragment.context, "login-local")
        LogUtils.d("${HomeFragment.Companion.javaClass.simpleName}  一键登录成功     loginthirdUserInfo  $it   loginFromeType=  ${it.fromeType}")
        // The user data is stored before the notification and before the one-key page closes.
        UserManager.instance.setUserInfo(it.data)
        //先通知关闭登录dialog 执行业务
        appViewModel.loginSuccessAndcloseLoginDialog.value = (it.fromeType)
        //再关闭一键登录页面
        finishOneKeyLoginActivity()
    }
}
