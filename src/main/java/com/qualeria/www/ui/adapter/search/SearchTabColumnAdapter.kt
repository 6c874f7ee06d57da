/*
 * Binds each search tab to a horizontal row: the tab's name fills the text view, and its
 * isSelected flag becomes that view's selected state.
 */
package com.qualeria.www.ui.adapter.search

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.search.SearchTabNameBean

class SearchTabColumnAdapter : BaseQuickAdapter<SearchTabNameBean,BaseViewHolder>(R.layout.item_search_tablist_horizontal){

    override fun convert(holder: BaseViewHolder, item: SearchTabNameBean) {
        val tvSearchTab =  holder.getView<TextView>(R.id.tv_search_tablist_content)
        tvSearchTab.text = item.name
        tvSearchTab.setSelected(item.isSelected)
    }
}
