/*
 * Moshi generates an adapter that reads only access_token, which may be null.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenBean(
    @Json(name = "access_token")
    val accessToken: String?,
)
