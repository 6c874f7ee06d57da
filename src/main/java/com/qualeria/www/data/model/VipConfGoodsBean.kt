/*
 * Holds one purchasable VIP option parsed by Moshi; isSelected and isVipPersonal are mutable, so
 * they can be changed after parsing while the other fields stay fixed.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * vipLevel, vipType, originalPrice and price have no defaults and are non-null, so the generated
 * adapter throws when any of them is missing.
 */
@JsonClass(generateAdapter = true)
data class VipConfGoodsBean(
    @Json(name = "vip_level") val vipLevel: Int,
    @Json(name = "vip_type") val vipType: Int,
    @Json(name = "huawei_product_id") val huaweiProductId: String = "",
    // 是否选中
    var isSelected : Boolean = false,
    var isVipPersonal: Boolean = true,
    val title: String = "",
    @Json(name = "original_price") val originalPrice: Long,
    @Json(name = "truly_original_price") val trulyOriginalPrice: String = "",// 真实金额键值
    val price: Long,
    @Json(name = "truly_price") val trulyPrice: String = "", // 真实金额键值
    val days: String = "",
    val limit: Int = 0,
    @Json(name = "price_suffix") val priceSuffix: String = "",
    @Json(name = "sub_script") val subScript: String = "",
    val introduce: String = "",
    @Json(name = "limit_desc") val limitDesc: String?,
)
