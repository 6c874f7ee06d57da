/*
 * Binds templates into a waterfall list and opens a share-and-collect dialog when a card's point
 * button is tapped. Covers load with rounded corners at a width read from MMKV plus 10, with the
 * item's own size and a 70dp minimum height. setDialogListener stores the share and collect
 * callbacks and installs the child-click handler, so taps do nothing until it is called. The
 * handler reuses one dialog, rebinds its listener and template to the tapped row and then shows
 * it.
 */
package com.qualeria.www.ui.adapter.home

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
import com.tencent.mmkv.MMKV

class XHSListAdapter : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_xhs_waterfall) {

    private var dialog: Dialog_ShareAndCollect? = null

    private val itemWiths: Float = MMKV.defaultMMKV().decodeFloat("itemWidth_design_2")
    private val radius_6: Float =  MMKV.defaultMMKV().decodeFloat("radius_6")

    private var minHeight = 0

    init {
        addChildClickViewIds(
            R.id.grop_Point,R.id.pointBg,R.id.tvPoint
        )
    }

    override fun convert(helper: BaseViewHolder, item: TemplateBean) {
        // The minimum height is resolved once on the first bind and kept for later rows.
        if (minHeight == 0) {
            minHeight = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }
        val imageView = helper.getView<ImageView>(R.id.img)
        imageView.loadRoundRealUrl(
            itemWiths +10,
            item.width.toInt(),
            item.height.toInt(),
            minHeight,
            item.coverUrl,
            imageView,
            CommenTemplateItemAdapter.radius_6
        )
    }

    /**
     * No-op defaults keep invocation harmless until setDialogListener replaces them.
     */
    private var shareAction: ((template: TemplateBean, view: View, position: Int) -> Unit) = { _,_,_ -> }
    private var collectAction: ((template: TemplateBean, view: View, position: Int) -> Unit) = { _,_,_ -> }

    /**
     * @param shareAction  分享
     * @param collectAction 收藏
     */
    fun setDialogListener(
        shareAction: (template: TemplateBean, view: View, position: Int) -> Unit,
        collectAction: (template: TemplateBean, view: View, position: Int) -> Unit
    ) {
        this.shareAction = shareAction
        this.collectAction = collectAction

        setOnItemChildClickListener { adapter, view, position ->
            //点击了按钮
            when (view.id) {
                R.id.grop_Point, R.id.pointBg, R.id.tvPoint -> {

                    if (dialog == null) {
                        dialog = Dialog_ShareAndCollect()
                    }
                    // The listener is replaced on every tap so its callbacks carry this tap's view
                    // and position, not those of an earlier tap.
                    dialog?.listener = null
                    dialog?.listener = object :
                        Dialog_ShareAndCollect.OnShareClickListener {
                        override fun onShareClick(template: TemplateBean) {
                            WmLogUtils.debugInfo("≈ 分享")

                            shareAction.invoke(template, view, position)
                        }

                        override fun onCollect(template: TemplateBean) {
                            WmLogUtils.debugInfo("onCollect    $template")


                            collectAction.invoke(template, view, position)

                        }


                    }

                    dialog?.template = adapter.data[position] as TemplateBean
                    showDialog()

                }

            }
        }
    }



    private fun showDialog() {
        // Shows only when the dialog isn't already visible, using the fragment's child manager or
        // else the activity's support manager.
        if (!dialog?.isVisible!!) {
            if (context is Fragment) {

                dialog?.showNow(
                    (context as Fragment).childFragmentManager,
                    "Dialog_ShareAndCollect"
                )
            } else {
                dialog?.showNow(
                    (context as FragmentActivity).supportFragmentManager,
                    "Dialog_ShareAndCollect"
                )
            }
        }

    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun getItemId(position: Int): Long {

        return super.getItemId(position)
    }




}
