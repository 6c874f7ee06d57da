/*
 * A bottom sheet of grouped filter options shown in a three-column grid, where the tap handler
 * clears every item of the tapped item's type and then selects the tapped one. Confirm collects
 * the selected items into a map of type to id, hands it to the listener and dismisses. Every
 * dismissal runs saveData, which rebuilds the selection flags from that map. Taps that were never
 * confirmed are therefore undone, and an empty map restores the firstPosition == 0 defaults.
 * setListener must be called before create, or the reset and confirm buttons get no handlers.
 */
package com.qualeria.www.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.ext.setOnclick
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.commonui.dialog.BaseDialog
import com.qualeria.commonui.recycleview.WmGridSectionAverageGapItemDecoration
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.databinding.DialogMoreSearchBinding
import com.qualeria.www.ext.init
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ui.adapter.MoreSearchItemAdapter

/**
 * 更多筛选
 */
class Dialog_MoreSearch(val data: MutableList<TemplateClassExtandBean>) :
    BaseDialog<DialogMoreSearchBinding>() {


    /**
     * Built on first use from the constructor list; setNewData later swaps the list the adapter
     * holds.
     */
    private val mAdapter: MoreSearchItemAdapter by lazy {
        MoreSearchItemAdapter(data)
    }

    //都选中的数据，页面销毁不保存，但被选中的结果需要手动更改
    private var map: ArrayMap<String, Long>? = ArrayMap()
    var template:TemplateBean?=null
    //筛选的回调
    private var listener: OnMoreSearchConfirmClickListener? = null

    /**
     * Receives the shared map itself, not a copy, so later confirms change the caller's reference
     * too.
     */
    interface OnMoreSearchConfirmClickListener {
        fun onConfirmClickListener(map: ArrayMap<String, Long>)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_more_search
    }

    /**
     * The navigation bar is made transparent with fitsSystemWindows off, so the root is padded by
     * the bar height to keep the bottom buttons above it.
     */
    override fun create(savedInstanceState: Bundle?, view: View?) {
        val heightBar = ImmersionBar.getNavigationBarHeight(this)
        LogUtils.d("navigationBarHeight   $heightBar")
        ImmersionBar.with(this)
            .fitsSystemWindows(false)    //使用该属性,必须指定状态栏颜色
            .navigationBarColor(R.color.white)
            .navigationBarColorTransform(R.color.white)
            .transparentNavigationBar()  //透明导航栏
            .init()

        mDialogBinding?.ctl?.setPadding(0,0,0,heightBar)



        // Checked only once here; a listener set after create leaves reset and confirm without
        // handlers.
        if (listener!=null){
            mDialogBinding?.tvReset?.setOnClickListener {
                reset()
            }

            mDialogBinding?.tvConfirm?.setOnClickListener {
                listener?.onConfirmClickListener(getIds())
                this.dismiss()
            }
        }


        // Either close path ends in onDismiss, which reverts unconfirmed taps through saveData.
        setOnclick( mDialogBinding?.layoutclose?.imgClose, mDialogBinding?.layoutclose?.viewbg){
            when (it.id) {

                R.id.imgClose ->  {
                    this.dismiss()
                }

                R.id.viewbg ->  {
                    this.dismiss()
                }

            }
        }

        mDialogBinding?.rcMoreSearch?.init(
            GridLayoutManager(context, 3),
            mAdapter,
            WmGridSectionAverageGapItemDecoration(10f, 10f, 0f, 10f)
        )

        mAdapter .run {
            // A single choice per type: tapping an item of type "size" clears all "size" items
            // first. If the tapped item's data is null, only items with a null type are cleared
            // and nothing is selected.
            setOnItemClickListener { adapter, view, position ->
                val isSelected =  (mAdapter.data[position] as TemplateClassExtandBean).data
                for (itemData in mAdapter.data) {
                    if (itemData.data?.type == isSelected?.type) {
                        itemData.data?.isSelected = false
                    }

                }
                isSelected?.let {
                    it.isSelected = true
                }
                mAdapter.notifyDataSetChanged()

            }
        }





    }

    /**
     * Height is three quarters of the screen, e.g. a 2000 px screen gives 1500 px.
     */
    override fun builder(): Builder {
        return Builder().gravity(Gravity.BOTTOM)
            .height((WmScreenUtils.getScreenH(context!!) * 0.75).toInt())
            .canceledOnTouchOutside(true)
    }

    fun getListener(): OnMoreSearchConfirmClickListener? {
        return listener
    }

    fun setListener(listener: OnMoreSearchConfirmClickListener?) {
        this.listener = listener
    }

    /**
     * Flags are restored before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        saveData()
        super.onDismiss(dialog)
    }

    /**
     * 重置
     */
    fun reset() {
        // Only the flags change and the map is left alone, so a reset that is not confirmed is
        // undone by saveData on dismiss.
        if (mAdapter != null) {
            for (itemData in mAdapter.data) {
                itemData.data?.isSelected = false
                if (itemData.data?.firstPosition == 0) {
                    itemData.data?.isSelected = true
                }
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 清空map
     */
    fun clearMap() {
        // After clearing, the next dismissal falls back to the firstPosition == 0 defaults.
        map?.clear()
    }

    /**
     * 保存数据
     */
    private fun saveData() {
        // With map {"size" → 5}, the "size" item with id 5 is selected. Items whose type has no
        // entry stay unselected unless their id is null.
        if (mAdapter != null) {
            for (itemData in mAdapter.data) {
                itemData.data?.isSelected = false
                if (map == null || map!!.isEmpty()) {
                    if (itemData.data?.firstPosition == 0) {
                        itemData.data?.isSelected = true
                    }
                } else {
                    if (itemData.data?.id == map?.get(itemData.data?.type)) {
                        itemData.data?.isSelected = true
                    }
                }
            }

            mAdapter.notifyDataSetChanged()

        }
    }

    /**
     * 保存选中的id
     */
    private fun getIds(): ArrayMap<String, Long> {
        // The map is never cleared here, so a type keeps its last confirmed id until a later
        // confirm overwrites that key or clearMap runs.
        if (isNotNull(mAdapter.data)) {
            for (itemData in mAdapter.data) {
                if (itemData.data?.isSelected == true) {
                    map?.put(itemData.data?.type, itemData.data?.id)
                }
            }
        }
        LogUtils.d("更多筛选选中的结果   " + map)
        // An empty map is returned only if map has been nulled; nothing in this class does that.
        return if (map != null) {
            map as ArrayMap<String, Long>
        } else {
            ArrayMap()
        }

    }

    /**
     * Only the adapter's list is replaced; the confirmed map is kept and applied on the next
     * dismiss.
     */
    fun setNewData(data: MutableList<TemplateClassExtandBean>) {
        mAdapter?.let {
            // Precondition: data must not be empty; its first item gets isShowLine false.
            data[0].isShowLine = false
            it.setList(data)
        }

    }


}
