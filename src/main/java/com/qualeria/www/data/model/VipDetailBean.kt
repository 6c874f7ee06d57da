/*
 * Holds VIP status parsed by Moshi; vipType, vipLevel and weight fall back to -1 when absent, but
 * is_lifelong has no default.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipDetailBean(
    @Json(name = "vip_type") val vipType: Int = -1,
    @Json(name = "vip_level") val vipLevel: Int = -1,
    @Json(name = "is_lifelong") val isLifeLong: Boolean,
    @Json(name = "vip_start_time") val vipStartTime: String = "",
    @Json(name = "vip_end_time") val vipEndTime: String = "",
    var weight: Int = -1,
)
