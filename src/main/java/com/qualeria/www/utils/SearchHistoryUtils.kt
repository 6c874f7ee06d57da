/*
 * Keeps up to ten recent search terms as a JSON list under "search_history" in the default MMKV
 * store, apart from CacheUtil's history.
 */
package com.qualeria.www.utils

import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV

object SearchHistoryUtils {
    /**
     * 保存搜索历史记录
     */
    fun saveSearchHistory(searchHistoryStr: String) {
        // The new term goes first, so distinct keeps its newest position; e.g. searching "a" with
        // ["b","a"] stored gives ["a","b"].
        val cacheLists = getSearchHistory()
        //可以增加判空
        cacheLists.add(0, searchHistoryStr)
        // 使用distinct筛选不重复的历史记录，并使用limit限制为最多10条
        val uniqueAndLimitedCacheLists = cacheLists.distinct().take(10)
        MMKV.defaultMMKV().encode("search_history", MoshiUtils.toJson(uniqueAndLimitedCacheLists))
    }

    /**
     * 获取搜索历史记录
     */
    fun getSearchHistory(): MutableList<String> {
        val cacheLists = mutableListOf<String>()
        if (cacheLists.size > 0) {
            cacheLists.clear()
        }
        val value = MMKV.defaultMMKV().decodeString("search_history");
        // A missing or blank value, including the empty string clearSearchHistory writes, returns
        // an empty list without parsing.
        if (value.isNullOrBlank()) {
            return cacheLists
        }
        cacheLists.clear()
        val list :List<String>? = MoshiUtils.fromJson(value?:"",Types.newParameterizedType(MutableList::class.java,String::class.java))
        cacheLists.addAll(list?: arrayListOf())
        return cacheLists
    }

    /**
     * 清空搜索历史记录
     */
    fun clearSearchHistory() {
        MMKV.defaultMMKV().encode("search_history", "");
    }
}
