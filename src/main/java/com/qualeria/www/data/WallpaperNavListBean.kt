package com.qualeria.www.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 壁纸列表项；attribute 为 0 免费，1 需会员
 */
@JsonClass(generateAdapter = true)
data class WallpaperNavListBean(
    val id: Long = 0L,
    @Json(name = "cover_url")
    val coverUrl: String = "",
    val attribute: Int = 0
)
