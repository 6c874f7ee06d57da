/*
 * Element record whose showStatus field reads the JSON key show_status.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json

data class PPTTemplateElementDetailBean(
    val id: Long,
    val name: String,
    @Json(name = "show_status")
    val showStatus: Int
)
