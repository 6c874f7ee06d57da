/*
 * Lists new-template presets, each with a title, a size label such as "1080 x 1920px" and an icon
 * taken from idList at the same row position.
 */
package com.qualeria.www.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.NewTemplateDataBean

class NewtemplateAdapter(val idList: Array<Int>, var isDialog: Boolean = false) :
    BaseQuickAdapter<NewTemplateDataBean, BaseViewHolder>(R.layout.item_new_template) {

    override fun convert(helper: BaseViewHolder, item: NewTemplateDataBean) {
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.size, "${item.width} x ${item.height}px")
        // idList must hold at least as many ids as there are rows.
        helper.setImageResource(R.id.icon, idList[helper.layoutPosition]!!)
        // In dialog mode only the last row reveals viewContianer.
        if (isDialog && helper.layoutPosition == data.size - 1) {
            helper.setVisible(R.id.viewContianer, true)
        }

    }

}
