/*
 * Runs the login screen's network calls and exposes each outcome as LiveData for the UI to
 * observe. Sending an SMS code writes a plain message string into smsFree or sms. SMS login and
 * phone binding pass their LiveData straight to requestNoCheck, which fills it with the result
 * state. The WeChat, QQ, Weibo, Huawei and one-tap logins all report into the single
 * loginthirdUserInfo. Before posting, each of these stamps the caller's fromeType onto the
 * response.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.livedata.event.EventLiveData
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.LoginBindResponse
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.network.LoginSmsNetworkApi
import com.qualeria.www.network.NetworkApi

class RequestLoginEntryViewModel : WmBaseViewModel() {
    /**
     * Both hold a display message: either the fixed success text or the failing request's message.
     */
    var smsFree = MutableLiveData<String>()
    var sms = MutableLiveData<String>()

    var loginUserInfo = MutableLiveData<ResultState<UserInfoResponse>>()
    var bindUserInfo = MutableLiveData<ResultState<LoginBindResponse>>()

    /**
     * Event-style LiveData shared by every third-party and one-tap login, so observers can tell
     * the sources apart only by the fromeType stamped on the response (default -1).
     */
    var loginthirdUserInfo = EventLiveData<ResultState<UserInfoResponse>>()

    override fun onCleared() {
        super.onCleared()
        LogUtils.d("RequestLoginEntryViewModel   RequestLoginEntryViewModel 执行了 onCleared()")
    }
    /**
     * 发送短信验证码
     */
    fun smsFree(mobile: String,type:Int=1) {
        request(
            { NetworkApi.apiService.smsFree(mobile,type) },
            {
                // On failure, smsFree receives the error's message exactly as the error carries
                // it.
                smsFree.value = "发送成功"
            },
            {smsFree.value=it.message }
        )
    }

    /**
     * 发送短信验证码
     */
    fun sms(mobile: String,accessToken: String,refreshToken: String) {
        // Prefixes the raw token as a bearer credential, so "abc" becomes "Bearer abc"; the
        // refresh token is passed without a prefix.
        val newToken="Bearer $accessToken"
        // On failure the message falls back to the fixed failure text when the error carries none.
        request(
            { LoginSmsNetworkApi.apiService.sms(newToken,refreshToken,mobile) },
            {
                sms.value = "发送成功"
            },
            { sms.value =it.message?:"发送失败" }
        )
    }

    /**
     * 短信登录
     */
    fun loginSms(mobile: String,code: String) {
        // The LiveData overload of requestNoCheck writes the result state directly into
        // loginUserInfo.
        requestNoCheck({ NetworkApi.apiService.loginSms(mobile,code) }, loginUserInfo, true)
    }

    /**
     * 微信
     */
    fun loginWeiXin(code: String,fromeType:Int=-1) {
        requestNoCheck({ NetworkApi.apiService.loginWechat(code) }, {
            // Stamping fromeType before posting lets the shared observer branch on where the login
            // started.
            it.fromeType=fromeType
            loginthirdUserInfo.postValue(ResultState.onAppSuccess(it))
        }, {
            loginthirdUserInfo.postValue(ResultState.onAppError(it))
        }, true)
    }

    /**
     * QQ
     */
    fun loginQQ(token: String,uid: String,fromeType:Int=-1) {
        requestNoCheck({ NetworkApi.apiService.loginQQ(token,uid) }, {
            it.fromeType=fromeType
            loginthirdUserInfo.postValue(ResultState.onAppSuccess(it))
        }, {
            loginthirdUserInfo.postValue(ResultState.onAppError(it))
        }, true)
    }
    /**
     * 微博
     */
    fun loginWeibo(token: String,uid: String,fromeType:Int=-1) {
        requestNoCheck({ NetworkApi.apiService.loginWeibo(token,uid) }, {
            it.fromeType=fromeType
            loginthirdUserInfo.postValue(ResultState.onAppSuccess(it))
        }, {
            loginthirdUserInfo.postValue(ResultState.onAppError(it))
        }, true)
    }

    /**
     * 华为
     */
    fun loginHuawei(code: String,fromeType:Int=-1) {
        requestNoCheck({ NetworkApi.apiService.loginHuawei(code) }, {
            it.fromeType=fromeType
            loginthirdUserInfo.postValue(ResultState.onAppSuccess(it))
        }, {
            loginthirdUserInfo.postValue(ResultState.onAppError(it))
        }, true)
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(mobile: String,code: String,accessToken: String) {
        // Uses the same bearer prefixing as sms, and the result lands in bindUserInfo.
        val newToken="Bearer ${accessToken}"
        requestNoCheck({ LoginSmsNetworkApi.apiService.bindMobile(newToken,mobile, code) }, bindUserInfo, true)
    }

    /**
     * 一键登陆
     */
    fun loginOperator(token: String,fromeType:Int=-1) {
        // Follows the same flow as the third-party logins but calls LoginSmsNetworkApi, and it
        // logs fromeType on both success and failure.
        requestNoCheck({ LoginSmsNetworkApi.apiService.loginOperator(token) }, {
            it.fromeType=fromeType
            loginthirdUserInfo.postValue(ResultState.onAppSuccess(it))
            LogUtils.d("一键登录成功   $fromeType")
        }, {
            loginthirdUserInfo.postValue(ResultState.onAppError(it))
            LogUtils.d("一键登录失败   $fromeType")
        }, true)
    }

}
