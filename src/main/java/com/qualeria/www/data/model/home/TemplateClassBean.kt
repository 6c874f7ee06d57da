/*
 * Groups TemplateClassListBean options into four Moshi-parsed lists: type, industry, style and
 * attribute.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

/**
 * Each list defaults to empty when the JSON omits its key.
 */
@JsonClass(generateAdapter = true)
data class TemplateClassBean(
  var type: ArrayList<TemplateClassListBean> = ArrayList(),
  var industry: ArrayList<TemplateClassListBean> = ArrayList(),
  var style: ArrayList<TemplateClassListBean> = ArrayList(),
  var attribute: ArrayList<TemplateClassListBean> = ArrayList()
)
