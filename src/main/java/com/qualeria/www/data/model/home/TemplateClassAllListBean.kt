/*
 * Pairs a column name with its template, which may be null.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateClassAllListBean(
    //栏目名字
    var name: String,
    //对应的模板
    var templateClass: TemplateBean?
)
