/*
 * Moshi JSON model pairing a required name with nav_id, defaulting to 0.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws when name is missing or null.
 */
@JsonClass(generateAdapter = true)
data class WallpaperNavBean(
    @Json(name = "nav_id")
    val navId: Long = 0L,
    val name: String
)
