package com.qualeria.www.data.model

import com.squareup.moshi.JsonClass

/**
 * 用户信息赞响应数据
 */
@JsonClass(generateAdapter = true)
data class UserInfoResponse(
	val status: Int,
	val message: String,
    val isSuccess: Boolean = status == 0,
    val data: UserInfo?,
    // 额外数据
    var fromeType: Int = -1 // 来自类型，默认-1
)
