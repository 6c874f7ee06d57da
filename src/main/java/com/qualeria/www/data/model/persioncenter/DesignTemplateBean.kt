/*
 * Holds a count, a template class name and a type, decoded from JSON by Moshi.
 */
package com.qualeria.www.data.model.persioncenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys become 0 or an empty string, and type is kept as a String even though the sample
 * value is numeric.
 */
@JsonClass(generateAdapter = true)
data class DesignTemplateBean(
    @Json(name = "count") val count: Int = 0, // 1
    @Json(name = "template_class_name") val templateClassName: String = "", // PPT
    @Json(name = "type") val type: String = "" // 111067
)
