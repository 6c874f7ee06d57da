package com.qualeria.www.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 邀请记录：被邀请人昵称与邀请时间
 */
@JsonClass(generateAdapter = true)
data class InviteRecordBean(
    @Json(name = "invite_nick_name")
    val inviteNickName: String = "",
    @Json(name = "created_at")
    val createdAt: String = ""
)
