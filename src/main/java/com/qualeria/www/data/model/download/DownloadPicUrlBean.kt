package com.qualeria.www.data.model.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 下载链接对象
 */
@JsonClass(generateAdapter = true)
data class DownloadPicUrlBean(
    @Json(name = "down_statistics")
    val downStatistics: DownStatistics?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "web_url")
    val webUrl: String?
)
