/*
 * Mutable paging state for a collection list request, starting at page one with twenty items per
 * page.
 */
package com.qualeria.www.data.model.persioncenter

import java.io.Serializable

data class RequestCollectionListBean(
        var type:Int = 0,
        //每页条数
        var pageSize: Int = 20,
        //当前页码
        var page: Int = 1,
        //重新加载
        var isRefresh: Boolean = false


): Serializable
