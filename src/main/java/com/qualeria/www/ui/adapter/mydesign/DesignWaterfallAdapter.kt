/*
 * Binds the user's designs into waterfall cells with a top-rounded cover, name and time. Tapping a
 * cell opens the work, and its icon opens a more menu. Cover width and corner radius come from
 * MMKV at construction. Menu delete, rename and copy go to the listener set through
 * onDesignBottomMoreAdapterClick, while share is handled here.
 */
package com.qualeria.www.ui.adapter.mydesign

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.dialog.DesignBottomMoreXpopupView
import com.qualeria.www.dialog.ShareXpopupView
import com.qualeria.www.ext.loadTopRoundRealUrl
import com.qualeria.www.ui.activity.persioncenter.MyWorksActivity
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class DesignWaterfallAdapter : BaseQuickAdapter<MyDesignBean, BaseViewHolder>(R.layout.item_mydesign_waterfall) {
    /**
     * Both values are read once from the default MMKV store when the adapter is created, so later
     * writes under these keys do not reach this instance.
     */
    private val itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_design_2")
    private val radius_6 = MMKV.defaultMMKV().decodeFloat("radius_6")
    /**
     * Must be set before delete, rename or copy is chosen from the menu, or reading it throws.
     */
    private lateinit var designWatterfallAdapterInterface: DesignWatterfallAdapterInterface


    override fun convert(holder: BaseViewHolder, item: MyDesignBean) {
        val usertTtile = holder.getView<TextView>(R.id.tv_name)
        val time = holder.getView<TextView>(R.id.tv_time)
        val watterfallimg = holder.getView<ImageView>(R.id.iv_img)
        val scl_item = holder.getView<ShapeConstraintLayout>(R.id.scl_rootlayout)
        val bottommore = holder.getView<ImageView>(R.id.iv_design_more)
        // 宽高 width height
        //根据宽度 宽度基于父宽度
        watterfallimg.loadTopRoundRealUrl(itemWiths, item.width.toInt(), item.height.toInt(), item.coverUrl, watterfallimg, radius_6)

        usertTtile.text = item.name
        time.text = item.createdAt

        scl_item.setOnClickListener {
            MyWorksActivity.start(context, item)
        }
        bottommore.setOnClickListener {
            var xpopup = DesignBottomMoreXpopupView(context, item)
            xpopup.onDesignBottomMoreClick(object : DesignBottomMoreXpopupView.DesignBottomMoreInterface {
                override fun share() {
                    XPopup.Builder(context).asCustom(ShareXpopupView(context, item.coverUrl, item.id.toString(), item.name)).show()
                }

                // Choosing download from this menu has no effect.
                override fun down() {
                }

                override fun delete() {
                    designWatterfallAdapterInterface.delete()
                }

                override fun renmae() {
                    designWatterfallAdapterInterface.renmae()
                }

                override fun copy() {
                    designWatterfallAdapterInterface.copy()
                }
            })
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(xpopup).show()
            MobclickAgent.onEvent(context, "home-func")
        }

    }

    fun onDesignBottomMoreAdapterClick(listener: DesignWatterfallAdapterInterface) {
        this.designWatterfallAdapterInterface = listener
    }

    /**
     * Each position gets its own view type, so a recycled holder is reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    interface DesignWatterfallAdapterInterface {
        fun renmae()
        fun share()
        fun down()
        fun delete()
        fun copy()
    }
}
