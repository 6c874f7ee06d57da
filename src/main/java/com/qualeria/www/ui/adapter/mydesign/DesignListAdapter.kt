/*
 * Binds the user's designs into a list with a rounded cover, name and time, and wires share,
 * download and a more menu on each row. Share popups are built here, while download, delete,
 * rename and copy go to the listener set through onDesignListAdapterClick. The last bound width
 * and height live in fields that persist across binds.
 */
package com.qualeria.www.ui.adapter.mydesign

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.dialog.DesignBottomMoreXpopupView
import com.qualeria.www.dialog.ShareXpopupView
import com.qualeria.www.ext.loadRoundRealUrl
import com.qualeria.www.ui.activity.persioncenter.MyWorksActivity
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class DesignListAdapter : BaseQuickAdapter<MyDesignBean, BaseViewHolder>(R.layout.item_mydesign_list) {
    /**
     * Pixel size of dp_70, read on the first bind and reused after that; 0 means it has not been
     * read yet.
     */
    private var minHeight: Int = 0
    /**
     * Must be set through onDesignListAdapterClick before any download or menu action is tapped,
     * or reading it throws.
     */
    private lateinit var designListAdapterInterface: DesignListAdapterInterface
    private var width: Int = 0
    private var height: Int = 0

    override fun convert(holder: BaseViewHolder, item: MyDesignBean) {
        val ivSize = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_86).toFloat()
        val ivDesignList = holder.getView<ImageView>(R.id.iv_design_list)
        val ivDesignListMore = holder.getView<ImageView>(R.id.iv_design_list_more)
        val ivDesignListShare = holder.getView<ImageView>(R.id.iv_design_list_share)
        val ivDesignListDown = holder.getView<ImageView>(R.id.iv_design_list_down)
        val tvDesignListName = holder.getView<TextView>(R.id.tv_design_list_name)
        val tvDesignListTime = holder.getView<TextView>(R.id.tv_design_list_time)
        val clItem = holder.getView<ConstraintLayout>(R.id.cons_rootlayout)
        tvDesignListName.text = item.name
        tvDesignListTime.text = item.createdAt
        if (minHeight == 0) {
            minHeight = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }
        // Width and height are parsed from the item's string fields, and toInt throws if either is
        // not an integer. The log line runs only when they differ from the previously bound item.
        if (width != item.width.toInt() || height != item.height.toInt()) {
            width = item.width.toInt()
            height = item.height.toInt()
            LogUtils.d("init   data $data")
        }
        // Compares the cover's height, scaled to ivSize wide, with minHeight. For example, ivSize
        // 258, width 1000 and height 200 give 51.6, which is below a minHeight of 210.
        if (ivSize * height / width < minHeight) {
            ivDesignList.loadRoundRealUrl(ivSize, width, height, minHeight, item.coverUrl, ivDesignList, 6f, false)
        } else {
            ivDesignList.loadRoundRealUrl(ivSize, width, height, minHeight, item.coverUrl, ivDesignList, 6f, false)
        }

        ivDesignListShare.setOnClickListener {
            XPopup.Builder(context).asCustom(ShareXpopupView(context, item.coverUrl, item.id.toString(), item.name)).show()
        }
        ivDesignListDown.setOnClickListener {
            // The id and the original string width and height are passed on, not the parsed
            // integers.
            designListAdapterInterface.down(item.id,item.width,item.height)
        }
        clItem.setOnClickListener {
            MyWorksActivity.start(context,item)
        }

        ivDesignListMore.setOnClickListener {
            val xpopup = DesignBottomMoreXpopupView(context, item)
            xpopup.onDesignBottomMoreClick(object : DesignBottomMoreXpopupView.DesignBottomMoreInterface {
                override fun share() {
                    XPopup.Builder(context).asCustom(ShareXpopupView(context, item.coverUrl, item.id.toString(), item.name)).show()
                }

                override fun down() {
                    designListAdapterInterface.down(item.id,item.width,item.height)
                }

                // Delete, rename and copy pass no item to the listener.
                override fun delete() {
                    designListAdapterInterface.delete()
                }

                override fun renmae() {
                    designListAdapterInterface.renmae()
                }

                override fun copy() {
                    designListAdapterInterface.copy()
                }
            })
            // The popup is destroyed on dismiss, so each tap builds a fresh
            // DesignBottomMoreXpopupView.
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(xpopup).show()
            MobclickAgent.onEvent(context, "home-func")
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun onDesignListAdapterClick(listener: DesignListAdapterInterface) {
        this.designListAdapterInterface = listener


    }

    interface DesignListAdapterInterface {
        fun renmae()
        fun share()
        fun down(boutiqueId:Int,width: String, height: String )
        fun delete()
        fun copy()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
