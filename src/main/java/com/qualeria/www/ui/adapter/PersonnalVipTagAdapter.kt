/*
 * Binds a list of plain strings to item_personal_vip_tags rows, putting each string unchanged into
 * tvPersonalVipTag; the list itself is managed through BaseQuickAdapter.
 */
package com.qualeria.www.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R

/**
 * 个人中心的会员标签，每项是一个会员等级名
 */
class PersonnalVipTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_personal_vip_tags) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvPersonalVipTag, item)
    }
}
