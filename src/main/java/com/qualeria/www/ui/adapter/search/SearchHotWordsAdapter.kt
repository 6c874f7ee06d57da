/*
 * Shows feature names as search suggestions. Where a query is set, the text matching it is
 * coloured through setMatchTextColor. updateDatas replaces both the list and the query together.
 */
package com.qualeria.www.ui.adapter.search

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.ext.setMatchTextColor

class SearchHotWordsAdapter(var matchingText: String) :
    BaseQuickAdapter<HomeFeatureListBean, BaseViewHolder>(R.layout.item_search_hot_words) {

    override fun convert(holder: BaseViewHolder, item: HomeFeatureListBean) {
        holder.setText(R.id.tvSearchHotWord, item.name)
        // With an empty query the name is shown as plain text and no highlighting is applied.
        if (matchingText.isNotEmpty()) {
            (holder.getView(R.id.tvSearchHotWord) as TextView).setMatchTextColor(
                matchingText,
                item.name
            )
        }
    }

    /**
     * The new query is stored before notifyDataSetChanged, so every rebound row uses it for
     * highlighting.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDatas(list: ArrayList<HomeFeatureListBean>, matchingText: String) {
        setNewInstance(list)
        this.matchingText = matchingText
        notifyDataSetChanged()
    }
}
