/*
 * Binds each home category row by writing its name, then filling a nested 4-column grid with that
 * category's templates. Each bind creates a new HomeClassListAdapter for the grid. One divider
 * with 8dp gaps and 13dp margins is shared by all rows, and tapping a cell opens
 * HomeClassificationActivity with that template's name and id.
 */
package com.qualeria.www.ui.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.commonui.recycleview.WmGridDivider
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateClassAllListResponse
import com.qualeria.www.ext.init
import com.qualeria.www.ui.activity.HomeClassificationActivity

/**
 * 首页 分类
 */
class HomeClassAdapter : BaseQuickAdapter<TemplateClassAllListResponse, BaseViewHolder>(
    R.layout.item_home_class_list_all, null
) {


    /**
     * Built on the first bind and then reused for every row's inner grid.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    override fun convert(holder: BaseViewHolder, item: TemplateClassAllListResponse) {

        holder.setText(R.id.tvMoreSearchHead,item.name)

        val recycleview = holder.getView<RecyclerView>(R.id.recycleview)
        if (itemDecoration == null) {
            itemDecoration = WmGridDivider.Builder(context)
                .verSize(context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_8))
                .horSize(context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_8))
                .margin(
                    context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_13),
                    context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_13)
                )
                .build()
        }
        // A recycled row's RecyclerView already holds the shared divider, so it is added only when
        // none is present; adding it again would stack the spacing.
        if (recycleview.itemDecorationCount <= 0) {

            recycleview.addItemDecoration(itemDecoration!!)
        }
        val mAdapter =  HomeClassListAdapter()
        mAdapter.setList(item.templateClass)
        recycleview.init(
            GridLayoutManager(context, 4), mAdapter, false
        )

        // position indexes this row's own templateClass list, the same list handed to the child
        // adapter by setList.
        mAdapter.setOnItemClickListener { adapter, view, position -> 
            HomeClassificationActivity.start(
                context,
                item.templateClass[position].name,
                item.templateClass[position].id
            )
        }
    }

}
