/*
 * Runs the account-settings network calls and hands each result to the UI through LiveData. Every
 * public method starts one call through the base view model's request helpers and posts its
 * ResultState to its own MutableLiveData field for the screen to observe. The methods share no
 * state except the session data they read from UserManager, and none depends on another having run
 * first.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.LoginBindResponse
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.network.LoginSmsNetworkApi
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.utils.UserManager

class RequestSettingViewModel : WmBaseViewModel() {
    var userInfoData: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()
    var smsData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var headImageStrData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var bindUserInfo: MutableLiveData<ResultState<LoginBindResponse>> = MutableLiveData()
    var deleteAccountData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var nickNameStrData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var introStrData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var feedbackIntData: MutableLiveData<ResultState<String>> = MutableLiveData()


    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // The token and refresh token are read from UserManager inside the lambda, so the call
        // sends whatever session values are stored when the request runs, not when the view model
        // was created.
        request(
            { NetworkApi.apiService.getUserInfo(UserManager.getInstance().token,UserManager.getInstance().userInfo.refreshToken) },
            userInfoData
        )
    }

    /**
     * 修改用户头像
     */
    fun modifyHeadImage(string: String) {
        request(
            { NetworkApi.apiService.modifyHeadImage(string) },
            headImageStrData
        )
    }

    /**
     * 修改用户名字
     */
    fun modifyNickName(string: String) {
        request(
            { NetworkApi.apiService.modifyNickName(string) },
            nickNameStrData
        )
    }

    /**
     * 修改个人介绍
     */
    fun modifyIntro(string: String) {
        request(
            { NetworkApi.apiService.modifyIntro(string) },
            introStrData
        )
    }

    /**
     * 发送反馈
     */
    fun sendFeedback(string: String) {
        request(
            { NetworkApi.apiService.sendFeedbackContent(string) },
            feedbackIntData
        )
    }

    /**
     * 发送验证码
     */
    fun smsChangePhone(string: String) {
        request(
            { NetworkApi.apiService.sendSmsChangePhone(string,3) },
            smsData
        )
    }

    /**
     * 绑定新手机号
     */
    fun bindChangeMobile(mobile: String,code: String){
        // Unlike the other methods, this one uses requestNoCheck and the LoginSmsNetworkApi
        // client. It also builds the Bearer authorization header itself from the stored token.
        requestNoCheck(
            { LoginSmsNetworkApi.apiService.bindMobile("Bearer ${UserManager.getInstance().token}",mobile,code) },
            bindUserInfo,true
        )
    }

    /**
     * 删除账号
     */
    fun deleteAccount(){
        // Like the modify and feedback calls, this passes no token or user identifier. Only
        // getUserInfo and bindChangeMobile send the token explicitly.
        request(
            { NetworkApi.apiService.deleteAccount() },
            deleteAccountData
        )
    }
}
