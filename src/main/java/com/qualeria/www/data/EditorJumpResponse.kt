package com.qualeria.www.data

import com.squareup.moshi.JsonClass

/**
 * 编辑器通过 JS 桥发来的跳转请求，protocol 为 wm://qualeria/params?action=... 形式的跳转协议
 */
@JsonClass(generateAdapter = true)
data class EditorJumpResponse(
    val protocol: String? = null
)
