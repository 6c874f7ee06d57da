/*
 * Fetches hot search terms into searchHotData and keeps a recent-search list that is saved as a
 * JSON string in the default MMKV store under the key search_history. saveSearchHistory writes
 * mSearchHistoryList out to that key, and getSearchHistory rebuilds mSearchHistoryList from it, so
 * the two share that list.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.search.SearchHotBean
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.utils.MoshiUtils
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV

class RequestSearchEntranceViewModel:WmBaseViewModel() {

    /**
     * 热门搜索
     */
    var searchHotData = MutableLiveData<ResultState<ArrayList<SearchHotBean>>>()

    /**
     * 请求-热门搜索
     */
    fun getSearchHotList() {
        request({ NetworkApi.apiService.getHotSearch() }, searchHotData)
    }

    /**
     * 历史搜索
     */
    private val mSearchHistoryList: MutableList<String> =
        ArrayList()

    /**
     * 保存搜索记录并去重
     */
    private fun saveSearchHistory(searchHistoryStr: String) {
        // Inserting at the front and then keeping only the first occurrence of each entry moves a
        // repeated term to the top: with [b, a], saving a gives [a, b, a] and then [a, b].
        mSearchHistoryList.add(0, searchHistoryStr)
        val distinctList = mSearchHistoryList.distinct()
        mSearchHistoryList.clear()
        mSearchHistoryList.addAll(distinctList)
        val jsonSearchHistory = MoshiUtils.moshiBuild.adapter(List::class.java)
            .toJson(mSearchHistoryList) ?: ""
        //保存到本地
        MMKV.defaultMMKV().encode("search_history", jsonSearchHistory)
    }

    /**
     * 从本地获取搜索记录
     */
    private fun getSearchHistory() {
        mSearchHistoryList.clear()
        val jsonSearchHistory = MMKV.defaultMMKV().decodeString("search_history")
        //保存过搜索关键字，反序列化回来
        if (!jsonSearchHistory.isNullOrBlank()) {
            val strings = MoshiUtils.fromJson<List<String>>(
                jsonSearchHistory,
                Types.newParameterizedType(List::class.java, String::class.java)
            )
            mSearchHistoryList.addAll(strings ?: ArrayList())
        }
    }
}
