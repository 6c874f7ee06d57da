/*
 * Shows collected templates as image cards in a RecyclerView and opens a share/collect dialog when
 * a card's point controls are tapped. Card images are sized from a column width and a radius read
 * from MMKV, together with each item's own width and height. setDialogListener stores the share
 * and collect callbacks and is also where the child-click handler is registered. One dialog
 * instance is created lazily and reused for every item, with its listener and template replaced on
 * each tap.
 */
package com.qualeria.www.ui.adapter.collection

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.common.utils.WmLogUtils
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ext.loadRoundRealUrl
import com.qualeria.www.ui.adapter.home.CommenTemplateItemAdapter
import com.tencent.mmkv.MMKV

class CollectionListAdapter : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_app_home_feature_rc_child_item,null) {

    /**
     * Created on the first tap and reused afterwards; showDialog expects it to be non-null by the
     * time it runs.
     */
    private var dialog: Dialog_ShareAndCollect? = null

    companion object{
        val radius_6: Float = MMKV.defaultMMKV().decodeFloat("radius_6")
    }

    /**
     * Column width used to size each card image; starts as the two-column value from MMKV.
     */
    private var itemWiths:Float = MMKV.defaultMMKV().decodeFloat("itemWidth_2");

    private var width = 0
    private var height = 0
    /**
     * 0 means not yet resolved; convert fills it once from the dp_70 dimension and reuses it for
     * later binds.
     */
    private var minHeight = 0

    init {
        addChildClickViewIds(R.id.grop_Point, R.id.pointBg, R.id.tvPoint)
        if (itemCount == 2){
            itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_2")
        }else if(itemCount == 3){
            itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_3")
        }
    }

    /**
     * Loads the cover through the rounded-corner helper with the column width, the item's own
     * width and height and the minimum height; the radius comes from CommenTemplateItemAdapter,
     * which reads the same MMKV key as this class.
     */
    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        if (minHeight == 0){
            minHeight = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }

        val img =  holder.getView<ImageView>(R.id.img)
        img.loadRoundRealUrl(
            itemWiths, item.width.toInt(),
            item.height.toInt(), minHeight,item.coverUrl, img, CommenTemplateItemAdapter.radius_6
        )
    }

    private var shareAction: (TemplateBean, View, Int) -> Unit = { _, _, position -> }
    private var collectAction: (TemplateBean, View, Int) -> Unit = { _, _, _ -> }

    fun setDialogListener(
        shareAction: (TemplateBean, View, Int) -> Unit,
        collectAction: (TemplateBean, View, Int) -> Unit
    ) {
        this.shareAction = shareAction
        this.collectAction = collectAction
        // The dialog callbacks below capture this tap's view and position, so each tap rebinds
        // them to report the item that opened the dialog.
        setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.grop_Point,R.id.pointBg,R.id.tvPoint->{
                    if (dialog == null){
                        dialog = Dialog_ShareAndCollect()
                    }
                    dialog?.listener = null
                    dialog?.listener = object : Dialog_ShareAndCollect.OnShareClickListener {
                        override fun onShareClick(template: TemplateBean) {
                            WmLogUtils.debugInfo("≈ 分享")
                            shareAction.invoke(template,view,position)
                        }

                        override fun onCollect(template: TemplateBean) {
                            WmLogUtils.debugInfo("onCollect    $template")
                            collectAction.invoke(template,view,position)
                        }
                    }
                    // The tapped item is handed to the dialog before it is shown, so share and
                    // collect act on that template.
                    dialog?.template = adapter.data[position] as TemplateBean
                    showDialog()
                }
            }
        }

    }

    private fun showDialog() {
        // Shows the dialog only if it is not already visible; uses the child manager when context
        // is a Fragment, otherwise casts context to FragmentActivity.
        if (dialog?.isVisible!!.not()) {
            if (context is Fragment) {
                dialog?.showNow((context as Fragment).childFragmentManager, "Dialog_ShareAndCollect")
            } else {
                dialog?.showNow((context as FragmentActivity).supportFragmentManager, "Dialog_ShareAndCollect")
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so a holder here is only ever reused for the
        // same position.
        return position
    }
}
