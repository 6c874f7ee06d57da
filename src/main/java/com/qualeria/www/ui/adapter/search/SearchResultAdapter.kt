/*
 * Shows search-result templates as rounded covers. Their width comes from the "itemWidth_2" value
 * stored in MMKV, with a dp_70 minimum height. Tapping any of the three point views opens a
 * single, reused share-and-collect dialog for that row. The dialog's callbacks forward to the
 * lambdas given to setDialogListener. Child-click ids are registered in init, but their listener
 * is only installed by setDialogListener, so before that call these taps do nothing.
 */
package com.qualeria.www.ui.adapter.search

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

class SearchResultAdapter :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_app_home_feature_rc_child_item) {
    private var height: Int = 0
    private var width: Int = 0
    /**
     * MMKV returns 0f when the key is absent. The init block reads the same key again.
     */
    private var itemWiths: Float = MMKV.defaultMMKV().decodeFloat("itemWidth_2")


    private var minHeight: Int = 0
    private var dialog: Dialog_ShareAndCollect? = null
    /**
     * Both actions start as no-op lambdas in init, so they are never unset before
     * setDialogListener replaces them.
     */
    private var shareAction: (data: TemplateBean, view: View, position: Int) -> Unit
    private var collectAction: (data: TemplateBean, view: View, position: Int) -> Unit
    init {
        addChildClickViewIds(R.id.grop_Point,R.id.pointBg,R.id.tvPoint)
        itemWiths = MMKV.defaultMMKV().decodeFloat("itemWidth_2")
        shareAction = { _, _, _ ->
            //默认为空
        }
        collectAction = { _, _, _ ->
            //默认为空
        }
    }
    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        // The minimum height is read once, on the first bind, and reused for every later row.
        if (minHeight == 0) {
            minHeight =
                context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }
        val view1 = holder.getView<ImageView>(R.id.img)
        view1.loadRoundRealUrl(
            itemWiths,
            item.width.toInt(),
            item.height.toInt(),
            minHeight,
            item.coverUrl,
            view1,
            CommenTemplateItemAdapter.radius_6
        )
    }

    fun setDialogListener(
        shareAction: (data: TemplateBean, view: View, position: Int, ) -> Unit,
        collectAction: (data: TemplateBean, view: View, position: Int) -> Unit) {
        this.shareAction = shareAction
        this.collectAction = collectAction;
        val adapter = this
        // The lambda's adapter parameter hides the local val, so the lookup at data[position] uses
        // the parameter.
        this.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.grop_Point, R.id.pointBg, R.id.tvPoint -> {
                    if (dialog == null) {
                        dialog = Dialog_ShareAndCollect()
                    }
                    // The dialog is created once and kept, but its listener is replaced on every
                    // tap, so the callbacks use this tap's view and position.
                    dialog?.listener = null
                    dialog?.listener = object : Dialog_ShareAndCollect.OnShareClickListener {
                        override fun onShareClick(template: TemplateBean) {
                            WmLogUtils.debugInfo("≈ 分享")
                            shareAction(template, view, position)
                        }

                        override fun onCollect(template: TemplateBean) {
                            WmLogUtils.debugInfo("onCollect    $template")
                            collectAction(template, view, position)

                        }
                    }
                    dialog?.template = adapter.data[position] as TemplateBean

                    showDialog()
                }
            }
        }
    }


    private fun showDialog() {
        // The dialog is never null here, because it is created just above before showDialog runs.
        // showNow is skipped while it is already visible, so the same fragment is not shown twice.
        if (!dialog?.isVisible!!) {
            // Any context that is not a Fragment is cast to FragmentActivity, so any other context
            // type throws ClassCastException.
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

    /**
     * Each position gets its own view type, so holders are only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }
}
