/*
 * Runs the invite-related network calls and publishes their results as LiveData for observers.
 * invite and isShowInvite pass their results straight to inviteRespBean and isShowInviteBean.
 * getInviteRecordList loads invite records one page at a time and keeps pageNo between calls. A
 * refresh resets pageNo to 1, and each successful load moves it forward.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.apkfuns.logutils.LogUtils
import com.qualeria.base.callback.databind.BooleanObservableField
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.EmptyDataResponse
import com.qualeria.www.data.model.InviteRecordBean
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi

class RequestInviteViewModel: WmBaseViewModel() {
    var inviteRespBean = MutableLiveData<ResultState<EmptyDataResponse>>()
    var isShowInviteBean = MutableLiveData<ResultState<String>>()
    var isShowInviteState = BooleanObservableField()
    var inviteRecordListData = MutableLiveData<ListDataUiState<InviteRecordBean>>()
    var inviteTotalData = MutableLiveData<Int>()
    /**
     * The next page to request. It only moves forward on success, so a failed load asks for the
     * same page again.
     */
    var pageNo = 1
    var inviteCode = MutableLiveData<String>()

    fun invite(appInviteCode: String,isShowDialog: Boolean = true){
        LogUtils.d("领取会员   invite  $appInviteCode")
        requestNoCheck({ NetworkApi.apiService.invite(appInviteCode)}, inviteRespBean,isShowDialog)
    }

    fun isShowInvite(){
        request({ NetworkApi.apiService.isShowInvite()}, isShowInviteBean)
    }


    /**
     * A refresh starts again at page 1; otherwise this continues from the page after the last
     * successful load.
     */
    fun getInviteRecordList(myDesignRequestBean: MyDesignRequestBean, isShowDialog: Boolean = true){

        if(myDesignRequestBean.isRefresh){
            pageNo =1
        }

        // The request uses the current pageNo. For example, a refresh requests page 1 and success
        // then sets pageNo to 2. The total falls back to 0 when the response has no data. On
        // error, pageNo is unchanged and observers get a failed state with an empty list.
        requestNoCheck({ NetworkApi.apiService.getInviteRecordList(pageNo, myDesignRequestBean.pageSize)}, {
            //请求成功
            pageNo++
            inviteTotalData.value = it.data?.total ?: 0
            // With pageSize 20, a page of 20 items sets hasMore and 7 does not; a missing list
            // counts as 0. isFirstEmpty needs a refresh and a present, empty list.
            inviteRecordListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = myDesignRequestBean.isRefresh,
                hasMore = (it.data?.data?.size ?: 0) >= myDesignRequestBean.pageSize,
                isFirstEmpty = myDesignRequestBean.isRefresh && it.data?.data?.isEmpty() == true,
                listData = it.data?.data ?: ArrayList()
            )
        }, {
            //请求错误
            inviteRecordListData.value = ListDataUiState(false, it.errorMsg, myDesignRequestBean.isRefresh, listData = ArrayList())
        }, isShowDialog)

    }

}
