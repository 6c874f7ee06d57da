package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 专题内容
 */
@JsonClass(generateAdapter = true)
data class SubjectRepositoriesContentBean(
    //专题内容
    @Json(name = "subject_repositories_content_id")
    var subjectRepositoriesContentId: Long,
    var name: String
)
