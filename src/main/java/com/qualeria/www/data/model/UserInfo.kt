/*
 * User profile parsed through a Moshi-generated adapter; every property is a mutable var with a
 * default, so keys absent from the JSON keep those defaults.
 */
package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "id") var id: Long = 0,
    @Json(name = "uuid") var uuid: String = "",
    @Json(name = "nick_name") var nickName: String = "",
    @Json(name = "image_url") var imageUrl: String = "",
    @Json(name = "is_vip") var isVip: Int = 0,
    @Json(name = "vip_type") var vipType: Int = 1,//会员类型
    @Json(name = "is_merchant") var isMerchant: Int = 0, //是否商户 0-否 1-是
    @Json(name = "access_token") var accessToken: String = "",
    @Json(name = "refresh_token") var refreshToken: String = "",
    var mobile: String = "",
    @Json(name = "intro") var intro: String? = "", // 空间签名
    @Json(name = "personal_vip") var personalVip: VipBean? = null,
    @Json(name = "merchant_vip") var merchantVip: VipBean? = null,
    @Json(name = "isj_number") var isjNumber: String? = "",
    @Json(name = "invite_code") var inviteCode: String = "",
    @Json(name = "is_receive_vip") var isReceiveVip: Int = 0, // 是否领取过vip  0否 1是
    @Json(name = "vip_type_desc") var vipTypeDesc: String? = "",//VIP类型
    @Json(name = "vip_detail") var vipDetail: ArrayList<VipDetailBean> = arrayListOf(),//权益领取数量
)
