/*
 * Holds app-wide observable state: the current user, read from UserManager when the model is
 * built, plus event LiveData for login success, logout, the wx login code and whether a payment
 * screen exists.
 */
package com.qualeria.www.event

import com.qualeria.base.livedata.event.EventLiveData
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.utils.UserManager
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : WmBaseViewModel() {
    /**
     * Null values are allowed so that a logged-out user can be posted.
     */
    var userInfo: UnPeekLiveData<UserInfo?> = UnPeekLiveData.Builder<UserInfo?>()
        .setAllowNullValue(true).create()


    var loginSuccessAndcloseLoginDialog: EventLiveData<Int> = EventLiveData<Int>()

    var loginOutEvent: EventLiveData<Int> = EventLiveData<Int>()

    var wxLoginCode: EventLiveData<String> = EventLiveData<String>()

    /**
     * 是否有支付界面
     */
    var isCanPay: EventLiveData<Boolean> = EventLiveData<Boolean>()


    init {
        userInfo.value = UserManager.getInstance().getUserInfo()
    }

}
