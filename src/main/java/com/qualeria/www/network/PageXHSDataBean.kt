/*
 * Paged wrapper adding title, intro, desc and subhead; these are non-null, so the generated
 * adapter rejects a response missing any of them.
 */
package com.qualeria.www.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageXHSDataBean<T>(
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "total")
    val total: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "intro")
    val intro: String,
    @Json(name = "desc")
    val desc: String,
    @Json(name = "subhead")
    val subhead: String,

    val data: T
)
