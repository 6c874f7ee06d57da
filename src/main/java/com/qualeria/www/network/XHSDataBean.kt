/*
 * Holds one JSON record for Moshi, mapping keys such as current_page onto properties; each
 * property has a default, so the class can be built with no arguments.
 */
package com.qualeria.www.network

import com.squareup.moshi.Json

data class XHSDataBean (

  @Json(name = "current_page")
  var currentPage: Int  = 0,
  @Json(name = "total")
  var total: Int  =0,
  @Json(name = "title")
  var title: String  = "",
  @Json(name = "intro")
  var intro: String = "",
  @Json(name = "desc")
  var desc: String  = "",
  @Json(name = "icon")
  var icon: String  = "",
  @Json(name = "subhead")
  var subhead: String = ""

)
