/*
 * Binds each template-center category to a left-side tab row. The item's name fills the title, and
 * its isSelected flag drives the background, the title and the icon. The id picks which pair of
 * icons is used, and the flag picks the selected or normal image from that pair.
 */
package com.qualeria.www.ui.adapter.templatecenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeTemplateCenterClassBean

class TemplateCenterLeftTabAdapter : BaseQuickAdapter<HomeTemplateCenterClassBean,BaseViewHolder>(R.layout.item_home_class_left_tab) {
    override fun convert(holder: BaseViewHolder, item: HomeTemplateCenterClassBean) {
        val itemView = holder.getView<View>(R.id.viewBg)
        val imgIcon = holder.getView<ImageView>(R.id.imgIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.name
        // Background and title take the same flag, so both parts of a row switch state together.
        // The icon is set by hand below because it uses separate image resources.
        itemView.isSelected = item.isSelected
        tvTitle.isSelected = item.isSelected

        // The id is converted to Int and matched against 1 through 5, and any other value sets no
        // image. For example, id 3 with isSelected true shows
        // icon_home_class_tab_industry_selected.
        when(item.id.toInt()){
            1 -> {
                imgIcon.setImageResource(if(item.isSelected)R.mipmap.icon_home_class_tab_screen_selected else R.mipmap.icon_home_class_tab_screen_normal)
            }
            2 -> {
                imgIcon.setImageResource(if(item.isSelected)R.mipmap.icon_home_class_tab_use_selected else R.mipmap.icon_home_class_tab_use_normal)
            }
            3 -> {
                imgIcon.setImageResource(if(item.isSelected)R.mipmap.icon_home_class_tab_industry_selected else R.mipmap.icon_home_class_tab_industry_normal)
            }
            4 -> {
                imgIcon.setImageResource(if(item.isSelected)R.mipmap.icon_home_class_tab_hot_spot_selected else R.mipmap.icon_home_class_tab_hot_spot_normal)
            }
            5 -> {
                imgIcon.setImageResource(if(item.isSelected)R.mipmap.icon_home_class_tab_festival_selected else R.mipmap.icon_home_class_tab_festival_normal)
            }
        }

    }

}
