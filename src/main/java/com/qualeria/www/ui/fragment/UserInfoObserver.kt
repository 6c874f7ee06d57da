/*
 * Saves received user info, but only when checkLoginState() returns true at that moment; otherwise
 * the update is dropped.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.utils.UserManager

internal object UserInfoObserver : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        if (checkLoginState()) {
            UserManager.getInstance().setUserInfo(it)
        }
    }

}
