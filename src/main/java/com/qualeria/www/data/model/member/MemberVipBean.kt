/*
 * Holds VIP data decoded by Moshi: two nullable VipDownloadBean sections and a notice string.
 */
package com.qualeria.www.data.model.member

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the JSON has no notice_info key, noticeInfo is left as an empty string.
 */
@JsonClass(generateAdapter = true)
data class MemberVipBean(
    val download: VipDownloadBean?,
    val copyright: VipDownloadBean?,
    @Json(name = "notice_info") val noticeInfo: String = ""
)
