package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 模板内容
 */
@JsonClass(generateAdapter = true)
data class TemplateBean(
    var attribute: Int = 0,
    @Json(name = "id")
    var id: Long,//模板id
    @Json(name = "cover_url")
    var coverUrl: String = "",//图片
    var width: String = "",// 模板宽度
    var height: String = "",//模板高度
    var name:String="",//模板名
    var type:Int=0,
    //是否收藏
    @Json(name = "is_collect")
    var isCollect:Int=0,
    //判断是否需要支付
    var ispay: Int = 0,
    //是否新推荐
    @Json(name = "is_new")
    var isNew: Int=0,
    //是否热门推荐
    @Json(name = "is_hot")
    var isHot: Int=0,
    @Json(name = "designer_template_id")
    val designerTemplateId: Int = 0,
    @Json(name = "is_gold_template")
    val isGoldTemplate: Int = 0,
    @Json(name = "user_id")
    val userId: Int = 0,
)
