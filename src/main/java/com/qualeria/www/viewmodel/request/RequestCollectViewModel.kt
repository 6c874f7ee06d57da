/*
 * Sends collect and uncollect calls for an item and pages through the collected list, publishing
 * each outcome through LiveData. collectOrunCollectById picks the endpoint from isCollect and
 * stamps the item id onto both success and failure results, so observers can tell which item
 * changed. getCollectionList keeps the page cursor in pageNo, resets it on refresh and advances it
 * only after a successful page.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.EmptyDataResponse
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.persioncenter.RequestCollectionListBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi

class RequestCollectViewModel : WmBaseViewModel() {

    /**
     * Receives exactly one EmptyDataResponse per collect or uncollect call, whether it succeeds or
     * fails, and it always carries the id that was passed in.
     */
    var collectState = MutableLiveData<EmptyDataResponse>()


    fun collectOrunCollectById(id: Long, isCollect: Int, isFromLogin: Boolean = false) {
        LogUtils.d("调收藏接口了    $isCollect  $isFromLogin")
        // isCollect == 1 means the item is already collected, so it gets removed
        if (isCollect == 1) {
            // The uncollect path leaves isFromLogin as parsed, so only collect results report it.
            requestNoCheck({ NetworkApi.apiService.uncollect(id) }, {
                it.id = id
                collectState.value = it
            }, {
                // Failures are turned into an EmptyDataResponse, so observers handle one type; a
                // null message becomes an empty string.
                collectState.value =
                    EmptyDataResponse(it.errCode, it.message ?: "", id = id)
            })
        } else {
            requestNoCheck({ NetworkApi.apiService.collect(id) }, {
                it.id = id
                it.isFromLogin = isFromLogin
                collectState.value = it
            }, {
                collectState.value =
                    EmptyDataResponse(it.errCode, it.message ?: "", id = id)

            })
        }

    }

    var collectListData = MutableLiveData<ListDataUiState<TemplateBean>>()
    /**
     * The next page to request, shared across calls; it starts at 1.
     */
    var pageNo = 1

    fun getCollectionList(
        requestCollectionListBean: RequestCollectionListBean,
        isShowDialog: Boolean = true
    ) {
        // A non-refresh call reuses the current pageNo, so it loads the page after the last
        // successful one.
        if (requestCollectionListBean.isRefresh) {
            pageNo = 1
        }
        request({
            // hasMore assumes a full page means more may follow: with pageSize 20, 20 items gives
            // true and 12 gives false; isFirstEmpty is set only when a refresh returns nothing.
            NetworkApi.apiService.getCollectList(
                requestCollectionListBean.type,
                pageNo,
                requestCollectionListBean.pageSize
            )
        }, { response ->
            pageNo++
            collectListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = requestCollectionListBean.isRefresh,
                hasMore = (response?.size ?: 0) >= requestCollectionListBean.pageSize,
                isFirstEmpty = requestCollectionListBean.isRefresh && (response?.isEmpty() == true
                        || response?.size == 0),
                listData = response ?: arrayListOf()
            )
        }, {
            // pageNo is not advanced here, so the next load-more asks for the same page again.
            collectListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = requestCollectionListBean.isRefresh,
                listData = arrayListOf()
            )
        }, isShowDialog = isShowDialog)


    }


}
