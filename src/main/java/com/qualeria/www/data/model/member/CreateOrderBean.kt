/*
 * Holds two required strings decoded from JSON by Moshi's generated adapter.
 */
package com.qualeria.www.data.model.member

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so JSON missing either key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderBean(
    @Json(name = "ali_param") val aliParam: String,
    @Json(name = "out_trade_no") val outTradeNo: String
)
