package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 特色模板列表
@JsonClass(generateAdapter = true)
data class HomeFeatureListBean(
        var id: Long,
        var name: String,
        @Json(name = "subject_repositories_id")var subjectRepositoriesId: Long,
        @Json(name = "subject_repositories_content")var subjectRepositoriesContent: ArrayList<SubjectRepositoriesContentBean> = arrayListOf(),
        var template: ArrayList<TemplateBean> = arrayListOf()
)
