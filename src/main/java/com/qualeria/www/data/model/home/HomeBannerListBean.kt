package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// banner列表
@JsonClass(generateAdapter = true)
data class HomeBannerListBean(
        @Json(name = "id")val id: Int,
        @Json(name = "name")val name: String,
        @Json(name = "image")val image: String,
        @Json(name = "url")val url: String
          )
