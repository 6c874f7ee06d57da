/*
 * Binds a template cell by marking the VIP icon selected when attribute is 1 and loading the cover
 * through WmImageLoadUtil; taps on the point controls are reported as child clicks.
 */
package com.qualeria.www.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean

class HomeFeatureDetailAdapter (data:ArrayList<TemplateBean>): BaseQuickAdapter<TemplateBean, BaseViewHolder>(
    R.layout.item_app_home_feature_rc_child_item, data) {

    var radius = 0f

    init {
        // Registers these ids so taps on them reach the adapter's item-child-click listener.
        addChildClickViewIds(R.id.grop_Point, R.id.pointBg, R.id.tvPoint)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        val imvType = holder.getView<ImageView>(R.id.imv_vip)
        // Any attribute other than 1 clears the selected state, which resets views reused from an
        // earlier item.
        imvType.isSelected = item.attribute==1
        val img = holder.getView<ImageView>(R.id.img)
        WmImageLoadUtil.loadImgByUrl(img,item.coverUrl)
    }
}
