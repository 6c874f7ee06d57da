/*
 * Moshi-generated model: a name plus TemplateBean items read from JSON key template_class, empty
 * when absent.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateClassAllListResponse(
  var name: String,
  @Json(name = "template_class")
  var templateClass: ArrayList<TemplateBean> = ArrayList()

)
