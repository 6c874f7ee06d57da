/*
 * Binds VIP purchase options into selectable cards. Selection state picks the selector background,
 * prices fall back from cent amounts to preset strings, and only the last card shows a trailing
 * spacer.
 */
package com.qualeria.www.ui.adapter.membercenter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.base.ext.util.priceCent2Yuan
import com.qualeria.common.utils.WmStringUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.VipConfGoodsBean
import com.qualeria.www.ext.setColorText

class MermberCenterVipCommercialAdapter : BaseQuickAdapter<VipConfGoodsBean, BaseViewHolder>(R.layout.item_member_center_vip_commercial) {
    override fun convert(holder: BaseViewHolder, item: VipConfGoodsBean) {
        holder.getView<View>(R.id.viewBg).isSelected = item.isSelected  //选中
        val tvName = holder.getView<TextView>(R.id.tvName)
        // Any exception in this block is caught and discarded, so the unit, old price and
        // background below are still bound.
        runCatching {
            with(WmStringUtil) { tvName.setText6(item.title,"（",0.8f) }
            val truelyPrice = item.trulyPrice
            // A positive price is formatted by priceCent2Yuan; zero or below falls back to the
            // trulyPrice string unchanged.
            val price: String = if (item.price > 0) {
                priceCent2Yuan(item.price)
            } else {
                truelyPrice
            }
            holder.setText(R.id.tvPrice, price)
            holder.setText(R.id.tvBottomTip, item.limitDesc+"下载")
            val tvLimit = holder.getView<TextView>(R.id.tvBottomTip)
            // Colors the "下载" suffix that was added to the bottom tip just above.
            tvLimit.setColorText(tvLimit.text.toString(),"下载",context.getColor(com.qualeria.commonui.R.color.color_3B3946))
        }
        holder.setText(R.id.tvUnit, item.priceSuffix)
        val oldtruelyPrice = item.trulyOriginalPrice
        // Same fallback as the current price, using originalPrice and trulyOriginalPrice.
        val oldprice: String = if (item.originalPrice > 0) {
            priceCent2Yuan(item.originalPrice)
        } else {
            oldtruelyPrice
        }
        holder.setText(R.id.tvOldPrice, "原价${oldprice}元")
        holder.setText(R.id.tvBottomTitile, item.introduce)
        val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        if (item.isVipPersonal) {
            holder.getView<View>(R.id.viewBg).setBackgroundResource(R.drawable.selector_member_center_vip_commercial)
        } else {
            holder.getView<View>(R.id.viewBg).setBackgroundResource(R.drawable.selector_member_center_vip_merchant_commercial)
        }
        //其它居左 最后一个居右
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.viewRight,true)
        }else{
            holder.setGone(R.id.viewRight,true)
        }

    }
}
