/*
 * Turns a collect or uncollect call for one item id into a single EmptyDataResponse posted on
 * collectState, whether the request succeeds or fails, and stamps it with that id.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.EmptyDataResponse
import com.qualeria.www.network.NetworkApi

class RequestFlutterCollectViewModel : WmBaseViewModel() {

    /**
     * Observers use its id to tell which item a result belongs to; only collect successes set
     * isFromLogin.
     */
    var collectState: MutableLiveData<EmptyDataResponse> = MutableLiveData()

    /**
     * 收藏、取消收藏
     * isCollect 为 1 表示当前已收藏，此时取消收藏；否则执行收藏
     */
    fun collectOrunCollectById(id: Long, isCollect: Int, isFromLogin:Boolean = false) {
        LogUtils.d("调收藏接口了    $isCollect  $isFromLogin")
        // Any value other than 1, such as 0 or 2, takes the collect branch.
        if (isCollect == 1) {
            requestNoCheck(
                { NetworkApi.apiService.uncollect(id) },
                { it.id = id  ;collectState.value = it }, // 取消收藏成功
                { collectState.value = EmptyDataResponse(it.errCode, it.message ?: "", id = id) } // 取消收藏失败
            )
        } else {
            requestNoCheck(
                { NetworkApi.apiService.collect(id) },
                { it.id = id    ; it.isFromLogin =isFromLogin ;collectState.value = it },    // 收藏成功
                { collectState.value =  EmptyDataResponse(it.errCode, it.message ?: "", id = id)} // 收藏失败

            )
        }
    }
}
