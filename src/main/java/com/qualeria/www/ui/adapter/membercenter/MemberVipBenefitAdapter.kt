/*
 * Binds each VIP benefit into a row showing its title and an icon loaded from a resource id
 * through WmImageLoadUtil.
 */
package com.qualeria.www.ui.adapter.membercenter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.member.MemberCenterVipBenefitsBean

class MemberVipBenefitAdapter : BaseQuickAdapter<MemberCenterVipBenefitsBean, BaseViewHolder>(R.layout.item_member_center_vip_benefits) {
    override fun convert(holder: BaseViewHolder, item: MemberCenterVipBenefitsBean) {
        // The leftView spacer is shown only for the item at position 0 and hidden for all others.
        holder.setGone(R.id.leftView,holder.layoutPosition!=0)
        holder.setText(R.id.tvTitle,item.title)
        val icon = holder.getView<ImageView>(R.id.icon)
        WmImageLoadUtil.loadImgByResId(icon,item.imgIdRes )
    }
}
