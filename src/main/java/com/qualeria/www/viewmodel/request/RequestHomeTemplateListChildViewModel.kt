package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi

/**
 * 首页-》模板列表拿取详情数据
 */
class RequestHomeTemplateListChildViewModel : WmBaseViewModel() {

    /**
     * pageNo is the next page to request. It advances only on success, so a failed load retries
     * the same page.
     */
    var pageNo = 1
    val featureDetailsDataState = MutableLiveData<ListDataUiState<TemplateBean>>()

    fun homeFeatureDetails(id: Long,isRefresh:Boolean =false ,pageSize:Int=20) {


        // A refresh restarts from page 1 before the request is built.
        if (isRefresh) pageNo = 1

        // hasMore is set when a full page arrives: with pageSize 20, 20 items means true and 13
        // means false. isFirstEmpty is reported only on refresh. The loading view shows only on
        // refresh.
        request(
            { NetworkApi.apiService.homeFeatureDetailLists(id,pageNo,pageSize) },
            {
                //请求成功
                pageNo++
                featureDetailsDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && it?.isEmpty() == true,
                    listData = it ?: arrayListOf(),
                    hasMore = (it?.size ?: 0) >= pageSize
                )
            },
            {
                //请求失败
                featureDetailsDataState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
            },
            isRefresh //是否显示loading
        )

    }


}
