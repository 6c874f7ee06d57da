/*
 * Holds one page of results: the current_page number and that page's data.
 */
package com.qualeria.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageDataBean<out T : Any?>(@Json(name = "current_page") val currentPage: Int, val data: T)
