package com.qualeria.www.data.model

import com.squareup.moshi.JsonClass

/**
 * 新建设计的预设尺寸
 */
@JsonClass(generateAdapter = true)
data class NewTemplateDataBean(
    val title: String,
    val width: Int,
    val height: Int
)
