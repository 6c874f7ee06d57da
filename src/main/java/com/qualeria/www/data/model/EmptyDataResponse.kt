package com.qualeria.www.data.model

import com.squareup.moshi.JsonClass

/**
 * 无 data 的接口响应（收藏、取消收藏、邀请码）
 */
@JsonClass(generateAdapter = true)
data class EmptyDataResponse(
    val status: Int,
    val message: String,
    val isSuccess: Boolean = status == 0,
    // 额外数据
    var id: Long = 0, // 操作的模板id
    var isFromLogin: Boolean = false // 是否登录后继续的操作
)
