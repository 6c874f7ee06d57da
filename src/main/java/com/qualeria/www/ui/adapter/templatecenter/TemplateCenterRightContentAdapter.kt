/*
 * Shows template-center categories as a sectioned list with two layouts. Header items show their
 * name with top padding chosen by their isShowLIne flag. Ordinary items only show their name. The
 * base section adapter decides, for each item, whether convertHeader or convert runs.
 */
package com.qualeria.www.ui.adapter.templatecenter

import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeTemplateCenterClassBean

class TemplateCenterRightContentAdapter (data:MutableList<HomeTemplateCenterClassBean>): BaseSectionQuickAdapter<HomeTemplateCenterClassBean, BaseViewHolder>(R.layout.item_more_search_head_view,R.layout.item_more_search,data) {

    /**
     * Pixel sizes are read lazily on the first header bind and cached; 0 means not yet read.
     */
    private var dimen_5 = 0
    private var dimen_6 = 0
    private var dimen_18 = 0

    override fun convert(holder: BaseViewHolder, item: HomeTemplateCenterClassBean) {
        holder.setText(R.id.tvMoreSearch,item.name)
    }

    override fun convertHeader(helper: BaseViewHolder, item: HomeTemplateCenterClassBean) {
        if (dimen_5 == 0) {
            dimen_5 = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_5)
        }
        if (dimen_6 == 0) {
            dimen_6 = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_6)
        }
        if (dimen_18 == 0) {
            dimen_18 = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_18)
        }
        helper.setText(R.id.tvMoreSearchHead,item.name)

        // Headers without the flag get dp_6 of top padding, and headers with it get dp_18. Bottom
        // padding is dp_5 in both cases.
        if (!item.isShowLIne) {
            helper.getView<TextView>(R.id.tvMoreSearchHead).setPadding(0,dimen_6,0,dimen_5)
        }else{
            helper.getView<TextView>(R.id.tvMoreSearchHead).setPadding(0,dimen_18,0,dimen_5)
        }
        item.id
    }

}
