/*
 * Category option with id and name, whose selection flag, firstPosition and type take defaults
 * when absent.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateClassListBean(
  var id: Long,
  var name: String,
  var isSelected: Boolean = false,
  var firstPosition: Int = -1,
  var type: String = "",

  )
