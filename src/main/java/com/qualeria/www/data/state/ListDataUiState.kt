package com.qualeria.www.data.state

//通用List展示对象，用liveData观察并进行处理
data class ListDataUiState<T>(
    val isSuccess: Boolean,//是否成功
    val errMessage: String = "",//错误消息
    val isRefresh: Boolean = false,//是否是刷新
    val isEmpty: Boolean = false,//列表数据是否为空（可用于下拉刷新列表为空显示空视图、也可用于上拉加载更多时）
    val hasMore: Boolean = false,//是否加载更多（此字段用于上拉加载更多，如果返回数据为空：true为上啦加载更多时到底啦；false则为下拉刷新空数据）
    val isFirstEmpty: Boolean = false,//列表页首次加载数据为空
    var listData: ArrayList<T> = arrayListOf()//列表数据
)
