package com.qualeria.www.data.model.persioncenter

import java.io.Serializable

/**
 * All fields are mutable; paging defaults to page 1, 20 items.
 */
data class MyDesignRequestBean(
 var  type:String = "", //根据 文档类型筛选洗文件 pptx、ppt、docx、doc、0否则所有
 var  pageSize:Int = 20,
 var  page:Int = 1,
 var  isRefresh:Boolean = false,
 var  listType:Int = 0  //1 最新   2刷新   3加载更多  0 无
)  :Serializable
