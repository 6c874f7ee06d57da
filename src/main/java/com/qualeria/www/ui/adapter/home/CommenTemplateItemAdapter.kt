/*
 * Binds home-screen template cards, sizing each cover image from a column width chosen by the
 * itemCount argument and opening a shared share/collect dialog from the card's tap targets.
 * convert derives a display height from the cached width and height and, when that falls below the
 * minimum, constrains the image to the top and bottom of its parent before loading it.
 * setDialogListener stores the share and collect callbacks and registers the child-click handler.
 * That handler records analytics events, rebinds the single dialog to the tapped item and shows
 * it.
 */
package com.qualeria.www.ui.adapter.home

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.common.utils.WmLogUtils
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ext.loadRoundRealUrl
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class CommenTemplateItemAdapter(itemCount: Int = 2,
    ) : BaseQuickAdapter<TemplateBean, BaseViewHolder>(
    R.layout.item_app_home_feature_rc_child_item, null
) {

    private var dialog: Dialog_ShareAndCollect? = null

    /**
     * Overwritten in init when itemCount is 2 or 3; any other count keeps the two-column width.
     */
    private var itemWiths:Float = MMKV.defaultMMKV().decodeFloat("itemWidth_2");

    companion object{
        val radius_6: Float = MMKV.defaultMMKV().decodeFloat("radius_6")
    }

    private var width = 0
    private var height = 0
    /**
     * width and height stay 0 until the first bind; minHeight likewise holds 0 until it is
     * resolved from resources.
     */
    private var minHeight = 0

    init {
        addChildClickViewIds(R.id.grop_Point, R.id.pointBg, R.id.tvPoint, R.id.viewClickBg)
        if (itemCount == 2){
            itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_2")
        }else if(itemCount == 3){
            itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_3")
        }
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        if (minHeight == 0){
            minHeight = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }

        // Width and height are taken from the first item bound and then reused for every later
        // item.
        if (width == 0 || height == 0){
            width = item.width.toInt()
            height = item.height.toInt()
            LogUtils.d("init   data $data")
        }
        //本身的比例数据，
        val dataHeight = itemWiths * height /width
        val img =  holder.getView<ImageView>(R.id.img)

        // With minHeight 210, a 300 by 100 source gives 60 and takes this branch. A topToTop and
        // bottomToBottom of 0 is ConstraintLayout's PARENT_ID, which centres the image vertically
        // in the card.
        if (dataHeight < minHeight){
            val lp =  img.layoutParams as ConstraintLayout.LayoutParams

            lp.topToTop = 0
            lp.bottomToBottom = 0
            img.setLayoutParams(lp)

            img.loadRoundRealUrl(
                itemWiths, width,
                height, minHeight, item.coverUrl, img, radius_6
            )
        }else{
            img.loadRoundRealUrl(
                itemWiths, width,
                height, minHeight, item.coverUrl, img, radius_6
            )
        }


    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
    private var shareAction: (TemplateBean, View, Int) -> Unit = { _, _, position -> }
    private var collectAction: (TemplateBean, View, Int) -> Unit = { _, _, _ -> }

    fun setDialogListener(
        shareAction: (TemplateBean, View, Int) -> Unit,
        collectAction: (TemplateBean, View, Int) -> Unit
    ) {
        this.shareAction = shareAction
        this.collectAction = collectAction
        setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.grop_Point,R.id.pointBg,R.id.tvPoint,R.id.viewClickBg->{
                    // Logged on every tap that opens the dialog; the share and collect events
                    // below are logged only when the user picks an action.
                    MobclickAgent.onEvent(context,"home-func")
                    if (dialog == null){
                        dialog = Dialog_ShareAndCollect()
                    }
                    // The dialog is shared by all items, so its listener is replaced on each tap
                    // to capture this view and position.
                    dialog?.listener = null
                    dialog?.listener = object : Dialog_ShareAndCollect.OnShareClickListener {
                        override fun onShareClick(template: TemplateBean) {
                            WmLogUtils.debugInfo("≈ 分享")
                            MobclickAgent.onEvent(context,"home-func-wx")
                            shareAction.invoke(template,view,position)
                        }

                        override fun onCollect(template: TemplateBean) {
                            WmLogUtils.debugInfo("position ${position}    ")
                            MobclickAgent.onEvent(context,"home-func-collect")
                            collectAction.invoke(template,view,position)
                        }
                    }
                    // The tapped item is handed to the dialog before it is shown, so the callbacks
                    // receive that template.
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
}
