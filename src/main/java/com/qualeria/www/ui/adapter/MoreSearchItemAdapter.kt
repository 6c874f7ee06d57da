/*
 * Binds a sectioned list where headers and ordinary rows share the TemplateClassExtandBean type.
 * BaseSectionQuickAdapter inflates item_more_search_head_view for header entries and
 * item_more_search for the rest, and calls convertHeader or convert to match. Ordinary rows read
 * their label and selected state from the nested data object, while headers read their name and
 * divider flag from the bean itself.
 */
package com.qualeria.www.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateClassExtandBean

class MoreSearchItemAdapter(data: MutableList<TemplateClassExtandBean>) :
    BaseSectionQuickAdapter<TemplateClassExtandBean, BaseViewHolder>(
        R.layout.item_more_search_head_view,
        R.layout.item_more_search,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: TemplateClassExtandBean) {
        holder.setText(R.id.tvMoreSearch, item.data?.name)
        holder.getView<TextView>(R.id.tvMoreSearch).apply {
            // A null data object leaves the row unselected; setting the flag on every bind stops a
            // recycled row from keeping the previous item's selected state.
            this.isSelected = item.data?.isSelected ?: false
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: TemplateClassExtandBean) {
        helper.setText(R.id.tvMoreSearchHead, item.name)
        // Headers without a divider line get a larger top padding
        if (!item.isShowLine) {
            helper.getView<TextView>(R.id.tvMoreSearchHead)
                .setPadding(
                    0, context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_26),
                    0, context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_15)
                )
        } else {
            // Both branches set all four paddings on every bind, so a recycled header never keeps
            // the other branch's top padding; only the top value differs (dp_26 against dp_20).
            helper.getView<TextView>(R.id.tvMoreSearchHead)
                .setPadding(
                    0,context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_20),
                    0, context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_15)
                )
        }
    }
}
