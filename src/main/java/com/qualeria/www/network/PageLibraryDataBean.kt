/*
 * Paged wrapper whose total, size and total_size are floats, so fractional JSON numbers parse.
 */
package com.qualeria.www.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageLibraryDataBean<T>(
    @Json(name = "total")
    val total: Float,
    @Json(name = "size")
    val size: Float,
    @Json(name = "total_size")
    val total_size: Float,
    val data: T
)
