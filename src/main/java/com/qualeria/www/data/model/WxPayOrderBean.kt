package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 微信支付
 */
@JsonClass(generateAdapter = true)
data class WxPayOrderBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    @Json(name = "package")
    val packageValue: String,
    val sign: String
)
