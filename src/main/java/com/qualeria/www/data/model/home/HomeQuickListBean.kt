/*
 * Holds one home quick-list entry that Moshi parses from JSON.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the properties has a default, so Moshi's generated adapter throws when any key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class HomeQuickListBean(
    var id: Long,//id
    var name:String,//名称
    @Json(name = "icon_url")
    var iconUrl:String,//图片
    @Json(name = "template_class_id")
    var templateClassId:Long,
)
