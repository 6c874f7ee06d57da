package com.qualeria.www.data.model.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 最新版本
 */
@JsonClass(generateAdapter = true)
data class VersionLatestBean(
    var version: String = "",
    var type:Int,
    @Json(name = "notice_time")
    val noticeime: Int,

    @Json(name = "version_info")
    val versionInfo: String = "",
    @Json(name = "download_url")
    val downloadUrl: String = "",
    @Json(name = "force_update_version")
    var forceUpdateVersion: String = ""
)
