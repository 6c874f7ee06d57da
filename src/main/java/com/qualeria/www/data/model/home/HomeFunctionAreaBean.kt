package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

// 首页功能区实体类
@JsonClass(generateAdapter = true)
data class HomeFunctionAreaBean(
        val iconList: ArrayList<HomeFunctionAreaListBean> = arrayListOf(),
        val tipsList: ArrayList<HomeFunctionAreaListBean> = arrayListOf()
)
