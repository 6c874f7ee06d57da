/*
 * Holds search state shared between search screens as LiveData: the tab list, whether results are
 * empty, the current search parameters and a refresh-all flag. The two boolean setters assign
 * value directly, while the tab list and search parameters are set through postValue.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.data.model.search.SearchTabNameBean
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV

/**
 * 设置搜索分类的共享Viewmodel
 */
class RequestSearchResultViewModel : WmBaseViewModel() {
    /**
     * context中的搜索tab列表
     */
    var searchTabNameListData = MutableLiveData<List<SearchTabNameBean>>()

    /**
     * 搜索结果是否为空
     */
    var isEmptySearchResult = MutableLiveData<Boolean>()

    /**
     * 搜索参数
     */
    val mSearchRequestData: MutableLiveData<SearchRequestBean> = MutableLiveData<SearchRequestBean>()

    /**
     * 是否刷新全部数据
     */
    val refreshAllData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun setrefreshAllData(booleanRefresh: Boolean) {
        refreshAllData.value = booleanRefresh
    }
    fun setIsEmptySearchResult(booleanResult: Boolean) {
        isEmptySearchResult.value = booleanResult
    }
    //初始化TabList数据
    fun initTabListContext(){
        // Reads the tab list from the JSON stored under template_class_type; a missing entry is
        // read as an empty string, and a null parse result becomes an empty list.
        try {
            searchTabNameListData.postValue(
                MoshiUtils.fromJson<List<SearchTabNameBean>>(
                    MMKV.defaultMMKV().decodeString("template_class_type", "")?:"",
                    Types.newParameterizedType(
                        List::class.java,
                        SearchTabNameBean::class.java
                    )
                ) ?: ArrayList()
            )
        }catch (e:Exception){
            // Any exception while reading or parsing is replaced by a list holding a single
            // default tab.
            searchTabNameListData.postValue(mutableListOf(
                SearchTabNameBean(0, 0,true,"","")
            ))
        }
    }
    fun setSearchRequestData(searchRequestBean: SearchRequestBean) {
         mSearchRequestData.postValue(searchRequestBean)
    }
}
