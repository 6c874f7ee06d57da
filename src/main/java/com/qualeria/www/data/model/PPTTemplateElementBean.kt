package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PPT 模板筛选元素：行业、用途、颜色、风格，对应 pptTemplate 的 template_*_id 参数
 */
@JsonClass(generateAdapter = true)
data class PPTTemplateElementBean(
    @Json(name = "template_indus")
    val templateIndus: List<PPTTemplateElementDetailBean> = emptyList(),
    @Json(name = "template_purpose")
    val templatePurpose: List<PPTTemplateElementDetailBean> = emptyList(),
    @Json(name = "template_colour")
    val templateColour: List<PPTTemplateElementDetailBean> = emptyList(),
    @Json(name = "template_style")
    val templateStyle: List<PPTTemplateElementDetailBean> = emptyList()
)
