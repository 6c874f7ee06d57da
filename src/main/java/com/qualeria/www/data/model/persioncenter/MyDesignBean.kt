package com.qualeria.www.data.model.persioncenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 我的--我的设计
 */
@JsonClass(generateAdapter = true)
data class MyDesignBean(
    @Json(name = "cover_url")
    val coverUrl: String,
    @Json(name = "created_at")
    val createdAt: String, // 2020-10-30 15:38:00
    @Json(name = "height")
    val height: String, // 540.00
    @Json(name = "id")
    val id: Int, // 3
    @Json(name = "name")
    val name: String, // 517不错了3cw人风尚K12开学季海春学生主题班
    @Json(name = "size")
    val size: String, // 63 KB
    @Json(name = "type")//1：课件ppt；2：工作ppt（新版）；3：课件word；4：工作ppt（旧版）
    val type: Int, // 4
    @Json(name = "width")
    val width: String // 960.00
) : Serializable
