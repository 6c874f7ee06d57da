/*
 * Drives a search result list page: it turns selected filter entries into a type-to-id map, maps a
 * tab to an ordering id, and loads pages of templates. getSearchResultDetails reads pageNo, resets
 * it on refresh and advances it after each successful page. A call that is not a refresh therefore
 * continues from the page after the last success. Results and failures both arrive in
 * getSearchResultData as ListDataUiState.
 */
package com.qualeria.www.viewmodel.request

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.AppException
import com.qualeria.www.data.TabState
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.network.NetworkApi

/**
 * 搜索结果列表页面
 */
class RequestSearchResultFragmentViewModel : WmBaseViewModel() {

    /** 选中项Map */
    private val map: ArrayMap<String, Long> = ArrayMap()

    // 请求搜索结果列表数据，tab选中状态
    var tabLayoutUIState: MutableLiveData<TabState> = MutableLiveData()

    /** 页码 */
    var pageNo = 1

    /** 记录搜索模板列表数据请求状态 */
    val getSearchResultData = MutableLiveData<ListDataUiState<TemplateBean>>()
    /**
     * 获取筛选项选中的Id
     */
    fun getSelectedIds(list: List<TemplateClassExtandBean>): ArrayMap<String, Long> {
        // The same map instance is returned on every call, and when list fails isNotNull it keeps
        // what the previous call stored. Entries are keyed by type, so a later selected entry with
        // the same type replaces an earlier one.
        if (list.isNotNull()) {
            map.clear()
            list.forEach {
                it.data?.let { data ->
                    if (data.isSelected) {
                        map[data.type] = data.id
                    }
                }

            }
        }
        return map
    }
    //获取tab筛选Id
    fun getIdByTabState(it: TabState?): Int {
        // NEW gives 4, HOT gives 1 and MAJOR gives 5; null or any other tab gives 0.
        return when (it) {
            TabState.NEW->{
                4
            }
            TabState.HOT->{
                1
            }
            TabState.MAJOR->{
                5
            }
            else -> 0
        }
    }
    /**
     * 从服务器获取模板列表数据
     */
    fun getSearchResultDetails(
        searchRequestBean: SearchRequestBean,
        isShowDialog: Boolean = true) {
        if (searchRequestBean.isRefresh) pageNo = 1
        // On success pageNo advances, and hasMore is true only for a full page: with pageSize 20,
        // 20 items keep paging and 19 stop. isFirstEmpty marks an empty first page of a refresh. A
        // failure leaves pageNo unchanged, so the next non-refresh call asks for the same page.
        request(
            {
                NetworkApi.apiService.getSearchResult(
                    type = searchRequestBean.type,
                    keyword = searchRequestBean.keyword,
                    industryTypeId = searchRequestBean.industryTypeId,
                    styleTypeId = searchRequestBean.styleTypeId,
                    orderBy = searchRequestBean.orderBy,
                    attribute= searchRequestBean.attribute,
                    page = pageNo,
                    pageSize = searchRequestBean.pageSize
                )
            },
            { list: ArrayList<TemplateBean>? ->
                pageNo++
                getSearchResultData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = searchRequestBean.isRefresh,
                    hasMore = (list?.size ?: 0) >= searchRequestBean.pageSize,
                    isFirstEmpty = searchRequestBean.isRefresh && list?.isEmpty() == true,
                    listData = list ?: ArrayList()
                )
            },
            { it: AppException ->
                getSearchResultData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = searchRequestBean.isRefresh,
                    listData = ArrayList()
                )
            }, isShowDialog
        )
    }

}
