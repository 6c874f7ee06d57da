/*
 * Holds a VIP name and end time parsed by Moshi from snake_case keys, and vip_show_text falls back
 * to empty.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipBean(
    @Json(name = "vip_name") val vipName: String,
    @Json(name = "vip_end_time") val vipEndTime: String,
    @Json(name = "vip_show_text") val vipShowText: String = "",
)
