/*
 * Holds one search result item as Moshi decodes it from JSON, mapping snake_case keys to camelCase
 * properties; width, height and size arrive as strings, while the collect, hot and new flags
 * arrive as integers.
 */
package com.qualeria.www.data.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and because every property is non-null with no
 * default, a missing or null key makes decoding fail with JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class SearchResultBean(
    @Json(name = "attribute")
    val attribute: Int,
    @Json(name = "cover_url")
    val coverUrl: String,
    @Json(name = "height")
    val height: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "is_collect")
    val isCollect: Int,
    @Json(name = "is_hot")
    val isHot: Int,
    @Json(name = "is_new")
    val isNew: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "size")
    val size: String,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "type_name")
    val typeName: String,
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "width")
    val width: String
)
