/*
 * Loads the user's profile for the personal center: getUserInfo builds a request from the token
 * and refresh token kept by UserManager and passes userInfoData to request as the target for its
 * ResultState.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.utils.UserManager

class RequestPersonalCenterViewModel:WmBaseViewModel() {
    /**
     * 个人中心
     */
    var userInfoData = MutableLiveData<ResultState<UserInfo>>()

    fun getUserInfo() {
        request(
            {
                NetworkApi.apiService.getUserInfo(
                    UserManager.getInstance().token,
                    UserManager.getInstance().getUserInfo().refreshToken
                )
            },
            userInfoData
        )
    }
}
