package com.qualeria.www.data

import com.qualeria.www.R

/**
 * 会员权益图标，顺序与 R.array.member_center_download_benefits / member_center_vip_benefits 的标题一一对应
 */
object ContentValuesData {
    /** 个人会员权益 */
    val imgsDownloadArray = intArrayOf(
        R.mipmap.icon_unlimited_download,
        R.mipmap.icon_hd_preview,
        R.mipmap.icon_remove_watermark,
        R.mipmap.icon_cloud_storage
    )

    /** 商用会员权益 */
    val imgsVipArray = intArrayOf(
        R.mipmap.icon_commercial,
        R.mipmap.icon_formal_invoice,
        R.mipmap.icon_exclusive_custmer_service
    )
}
