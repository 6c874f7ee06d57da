/*
 * Binds a template cell with its title and a cover image sized from a width stored in MMKV under
 * itemWidth_4.
 */
package com.qualeria.www.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.ext.loadRealUrl
import com.tencent.mmkv.MMKV

class HomeClassListAdapter : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_class_list_all, null) {
    private var itemWith:Float=0f

    init {
        // Read once at construction, so a later change to the stored value only affects adapters
        // created afterwards.
        itemWith = MMKV.defaultMMKV().decodeFloat("itemWidth_4")
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        holder.setText(R.id.tvBottomTitle,item.name)
        val img = holder.getView<ImageView>(R.id.img)
        // A missing width falls back to 1, a missing height to 0 and a missing cover URL to an
        // empty string.
        img.loadRealUrl(itemWith, item.width?.toInt()?:1,item.height?.toInt()?:0,item.coverUrl?:"",img)
    }

}
