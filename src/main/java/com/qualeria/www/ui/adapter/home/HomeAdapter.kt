/*
 * Binds each home feature section by setting its title, then filling a nested grid of templates
 * whose column count follows the shape of the first template. Taps on a cell's point controls open
 * one reused share-and-collect dialog. Its callbacks log analytics events, send sharing to WeChat
 * and pass collecting to a listener. Plain cell taps go to the editor listener, and only the last
 * section row shows the bottom container.
 */
package com.qualeria.www.ui.adapter.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.commonui.recycleview.WmGridDivider
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ext.init
import com.qualeria.www.utils.ShareUtils
import com.umeng.analytics.MobclickAgent

class HomeAdapter(val fragement:Fragment) : BaseQuickAdapter<HomeFeatureListBean, BaseViewHolder>(
    R.layout.item_app_home_feature_rc, null) {
    /**
     * One dialog is created lazily and reused for every row; its listener and template are swapped
     * before each show.
     */
    private var dialog: Dialog_ShareAndCollect? = null
    init {
        addChildClickViewIds(R.id.tvMore)
    }

    var itemDecoration:RecyclerView.ItemDecoration?=null

    override fun convert(holder: BaseViewHolder, item: HomeFeatureListBean) {
        holder.setText(R.id.tvHomeTitle, item.name)

        val rcGridview = holder.getView<RecyclerView>(R.id.rcGridview)
        // The divider is built once and shared by all rows. The count check below stops a recycled
        // RecyclerView from getting a second copy each time it is rebound.
        if(itemDecoration==null){
             itemDecoration = WmGridDivider.Builder(context)
                .verSize(context.resources.getDimension(com.qualeria.commonui.R.dimen.dp_8).toInt())
                .horSize(context.resources.getDimension(com.qualeria.commonui.R.dimen.dp_8).toInt())
                .build()
        }
        if (rcGridview.itemDecorationCount <= 0) {
            rcGridview.addItemDecoration(itemDecoration!!)
        }

        // Shape comes from the first template only, so the list must not be empty. For example,
        // 400x300 gives about 1.33, so the grid uses 2 columns and the child adapter gets true;
        // 300x400 gives 0.75 and 3 columns.
        val ration = item.template[0].width.toFloat()/item.template[0].height.toInt()
        val mAdapter = HomeGridAdapter(item.template, ration>1)

        val manager = GridLayoutManager(context, if (ration>1) 2 else 3)
        manager.initialPrefetchItemCount=6
        rcGridview.init(manager, mAdapter, false)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvPoint,R.id.pointBg,R.id.viewClickBg,R.id.grop_Point -> {
                    MobclickAgent.onEvent(context, "home-func")
                    if (dialog == null){
                        dialog = Dialog_ShareAndCollect()
                    }
                    // The listener is replaced on each tap so its callbacks capture this row's
                    // holder, the tapped view and the tapped position, not an earlier one.
                    dialog?.listener = null
                    dialog?.listener = object : Dialog_ShareAndCollect.OnShareClickListener{
                        override fun onShareClick(template: TemplateBean) {
                            MobclickAgent.onEvent(context, "home-func-wx")
                            ShareUtils.getInstance().shareWechat(context,template?.coverUrl?:"",template?.id.toString(),template?.name?:"")
                        }

                        override fun onCollect(template: TemplateBean) {
                            MobclickAgent.onEvent(context, "home-func-collect")
                            // Passes the outer row position, the template, the tapped child view
                            // and its position inside the grid.
                            collectAction(holder.layoutPosition,template,view,position)
                        }
                    }
                    dialog?.template = adapter.data[position] as TemplateBean
                    showDialog()
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemAction((mAdapter.data[position] as TemplateBean).id, (mAdapter.data[position] as TemplateBean).name)
        }
        LogUtils.d("holder.layoutPosition   ${holder.layoutPosition}  data.size: ${data.size}  ${this.headerLayoutCount}")
        // layoutPosition counts header rows, so with 1 header and 5 items the last item sits at 5,
        // and only that row shows the bottom container.
        if (holder.layoutPosition==data.size-1+headerLayoutCount){
            holder.setVisible(R.id.bottomContainer,true)
        } else {
            holder.setGone(R.id.bottomContainer,true)
        }
    }

    private fun showDialog() {
        // Skips showNow while the dialog is already visible; dialog is non-null here because the
        // tap handler creates it first.
        if (!dialog!!.isVisible) {
            dialog?.showNow(fragement.childFragmentManager, "Dialog_ShareAndCollect")
        }
    }


    /**
     * Does nothing until setCollectClickListener supplies a handler.
     */
    private var collectAction: (position:Int,template: TemplateBean?,view:View,pos:Int) -> Unit = { i:Int,templateBean: TemplateBean?, view: View,pos:Int->

    }

    /**
     * @param action position is the top position
     */
    fun setCollectClickListener(action: (position:Int,template: TemplateBean?,view:View,pos:Int) -> Unit) {
        this.collectAction = action
    }
    /**
     * Does nothing until setOnEditorCliclListener supplies a handler taking the template id and
     * name.
     */
    private var itemAction: (Long, String) -> Unit = { id, name -> }
    fun setOnEditorCliclListener(temAction: (Long, String) -> Unit) {
        this.itemAction = temAction
    }
}
