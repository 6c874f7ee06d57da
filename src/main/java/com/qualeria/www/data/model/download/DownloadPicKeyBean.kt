package com.qualeria.www.data.model.download

import com.squareup.moshi.JsonClass

/**
 * 下载任务的 key，用于轮询 getPicUrl 取下载链接
 */
@JsonClass(generateAdapter = true)
data class DownloadPicKeyBean(
    val key: String
)
