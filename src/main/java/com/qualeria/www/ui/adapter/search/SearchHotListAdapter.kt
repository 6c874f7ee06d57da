/*
 * Shows a ranked list of hot search keywords. Each row's rank comes from its adapter position
 * minus header rows. Ranks 1 to 3 get their own badge colours. Tapping a row logs a Umeng event
 * and opens SearchResultActivity with that keyword.
 */
package com.qualeria.www.ui.adapter.search

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.qualeria.www.R
import com.qualeria.www.data.model.search.SearchHotBean
import com.qualeria.www.ext.setOnClickDelay
import com.qualeria.www.ui.activity.SearchResultActivity
import com.umeng.analytics.MobclickAgent

class SearchHotListAdapter :
    BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_search_hot) {
    /**
     * Rank of the row being bound, taken from its position at the start of every convert call.
     */
    var num = 1
    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {
        // The rank counts from 1 after the headers. For example, with one header, layout position
        // 1 gives rank 1.
        num = holder.layoutPosition - headerLayoutCount + 1
        val view1 = holder.getView<ShapeTextView>(R.id.tv_searchhot_num)
        // Ranks above 3 match no branch, so their badge keeps whatever styling the layout or an
        // earlier bind of this holder left.
        when(num){
            1 -> {
                view1.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FA2626"))
                    .intoBackground()

                view1.textColorBuilder
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .intoTextColor()


            }
            2 -> {
                view1.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FE7C25"))
                    .intoBackground()

                view1.textColorBuilder
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .intoTextColor()
            }
            3 -> {
                view1.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FE7C25"))
                    .intoBackground()

                view1.textColorBuilder
                    .setTextColor(Color.parseColor("#FEC826"))
                    .intoTextColor()
            }
        }
        view1.text = num.toString()

        holder.setText(R.id.tv_searchhot_content,item.keyword)

        // A tap sends the "search-recommend-all" event, then opens the results for this keyword
        // with 0 as the third argument.
        holder.getView<LinearLayout>(R.id.linear_search).setOnClickDelay(800){
            MobclickAgent.onEvent(context,"search-recommend-all")
            SearchResultActivity.start(context,item.keyword,0)
        }
    }
}
