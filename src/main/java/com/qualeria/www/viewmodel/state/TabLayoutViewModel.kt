/*
 * Drives a filtered, paged template list. getSelectedIds collapses selected filter rows into a
 * type-to-id map, and getIdByTabState maps a tab to a number. getTemplateList requests one page
 * from NetworkApi and publishes the result in templateClasListUIDataState. The page counter lives
 * in the instance, so refresh and load-more must use the same one.
 */
package com.qualeria.www.viewmodel.state

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.TabState
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.network.NetworkApi

class TabLayoutViewModel : WmBaseViewModel() {

    /**
     * This is the next page to request. It resets to 1 on refresh and advances only after a
     * successful load, so a failed load-more retries the same page.
     */
    var pageNo = 1

    //当前选中状态
    var tabLayoutUIState = MutableLiveData<TabState>()

    //列表
    val templateClasListUIDataState: MutableLiveData<ListDataUiState<TemplateBean>> = MutableLiveData()

    /**
     * getSelectedIds always returns this same instance, so an earlier result changes on later
     * calls.
     */
    private var  map :ArrayMap<String, Long> = ArrayMap()

    fun getSelectedIds(list: List<TemplateClassExtandBean>): ArrayMap<String, Long> {

        if (isNotNull(list)) {
            map.clear()
            list.forEach {
                if (it.data?.isSelected == true) {
                    // A later selected row with the same type overwrites the earlier id. For
                    // example, two selected industryTypeId rows leave only the second id.
                    map?.put(it.data?.type, it.data?.id)
                }
            }
        }
        return map
    }

    /**
     * NEW gives 4, HOT 2 and MAJOR 5, while null and any other state give 0.
     */
    fun getIdByTabState(it: TabState?): Int {
        return when (it) {
            null -> {
                0
            }
            TabState.NEW -> {
                4
            }
            TabState.HOT -> {
                2
            }
            TabState.MAJOR -> {
                5
            }
            else -> {
                0
            }
        }
    }

    fun getTemplateList(
        isRefresh: Boolean,
        isShowLoading: Boolean,
        type: Long,
        keyword: String = "",
        industryTypeId: Long,
        styleTypeId: Long,
        orderBy: Int,
        attribute: Int
    ) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { NetworkApi.apiService.templateList(type, keyword, industryTypeId, styleTypeId, orderBy = orderBy, attribute = attribute, page = pageNo) },
            {
                ++pageNo
                // hasMore needs at least 20 items, so 20 gives true and 7 gives false.
                // isFirstEmpty is set only for an empty refresh, and a null result becomes an
                // empty list.
                templateClasListUIDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    hasMore = (it?.size ?: 0) >= 20,
                    isFirstEmpty = isRefresh && it?.isEmpty() == true,
                    listData = it ?: arrayListOf()
                )
            },
            {
                // On failure pageNo stays unchanged and an empty list is published with the error
                // message.
                templateClasListUIDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            },
            isShowLoading
        )
    }


}
