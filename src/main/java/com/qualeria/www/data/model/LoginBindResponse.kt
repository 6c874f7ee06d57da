package com.qualeria.www.data.model

import com.squareup.moshi.JsonClass

/**
 * 绑定手机号响应
 */
@JsonClass(generateAdapter = true)
data class LoginBindResponse(
    val status: Int,
    val message: String,
    val isSuccess: Boolean = status == 0
)
