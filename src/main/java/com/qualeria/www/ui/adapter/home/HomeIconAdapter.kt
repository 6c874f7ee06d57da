/*
 * Shows each quick-entry item as a title taken from its name and an icon loaded by URL from its
 * iconUrl through the shared image loading helper.
 */
package com.qualeria.www.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeQuickListBean

class HomeIconAdapter : BaseQuickAdapter<HomeQuickListBean, BaseViewHolder>(R.layout.item_app_home_icon) {
    override fun convert(holder: BaseViewHolder, item: HomeQuickListBean) {
        holder.setText(R.id.tvHomeIconTitle,item.name)

        val imgHomeIcon=   holder.getView<ImageView>(R.id.imgHomeIcon)
        WmImageLoadUtil.loadImgByUrl(imgHomeIcon, item.iconUrl)
    }
}
