package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

// 首页功能区实体类
@JsonClass(generateAdapter = true)
data class HomeFunctionAreaListBean(
        val type: Int = -1,
        val title: String = "",
        val desc: String = "",
        val targetUrl: String = ""
)
