package com.qualeria.www.data.model.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 下载统计信息
 */
@JsonClass(generateAdapter = true)
data class DownStatistics(
    @Json(name = "designer_id")
    val designerId: String?,
    @Json(name = "is_designer")
    val isDesigner: String?,
    @Json(name = "source")
    val source: Int?,
    @Json(name = "template_id")
    val templateId: Int?,
    @Json(name = "user_id")
    val userId: Int?
)
