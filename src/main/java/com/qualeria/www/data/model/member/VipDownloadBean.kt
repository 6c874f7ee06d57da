package com.qualeria.www.data.model.member

import com.qualeria.www.data.model.VipConfGoodsBean
import java.util.ArrayList

/**
 *用户会员关联的权益详情
 */
data class VipDownloadBean(
    val detail: ArrayList<VipConfGoodsBean> = arrayListOf()
)
