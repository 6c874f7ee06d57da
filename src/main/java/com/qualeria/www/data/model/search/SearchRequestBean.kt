/*
 * Mutable search query state combining keyword, industry and style filters, sort order and paging;
 * every field has a default, so a no-argument instance starts at page one.
 */
package com.qualeria.www.data.model.search

import java.io.Serializable

data class SearchRequestBean(
        var type:Int = 0,
        //搜索内容
        var keyword:String = "",
        //所属行业
        var industryTypeId:Int = 0,
        //风格
        var styleTypeId:Int = 0,
        //排序方式
        var orderBy:Int = 1,
        //每页条数
        var pageSize: Int = 20,
        //当前页码
        var page: Int = 1,
        var attribute : Int  = 2,
        //重新加载
        var isRefresh: Boolean = false

): Serializable
