/*
 * Paged response wrapper: current page and total from snake_case keys, plus generic data.
 */
package com.qualeria.www.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageDataBean<T>(
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "total")
    val total: Int,
    val data: T
)
