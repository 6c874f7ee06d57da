/*
 * Holds one material library entry read from JSON, mapping its snake_case keys to camelCase
 * properties, and is Serializable so it can be passed on whole.
 */
package com.qualeria.www.data.model.persioncenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at build time; height and width come in as strings while imageSize
 * is an Int.
 */
@JsonClass(generateAdapter = true)
data class MyMaterialLibraryBean(

        @Json(name = "image_url")
        val imageUrl: String,
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "height")
        val height: String,
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "image_size")
        val imageSize: Int,
        @Json(name = "width")
        val width: String
) : Serializable
