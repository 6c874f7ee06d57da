/*
 * Shows a user's designs either as a two-column staggered waterfall or as a divided vertical list,
 * chosen by the listType carried in the MyDesignRequestBean given to newInstance. initView reads
 * that bean from the arguments, and lazyLoadData builds the matching adapter and wires
 * pull-to-refresh and load-more. Every request goes through getData, which marks the shared bean
 * as a refresh or an append before asking RequestMyDesignViewModel for the list. The observer
 * passes each result to loadListDataPB with the adapter for the current listType, so initView must
 * run before lazyLoadData.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualeria.commonui.recycleview.ColorDividerItemDecoration
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.databinding.FragmentMyDesignPageBinding
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListDataPB
import com.qualeria.www.ui.adapter.mydesign.DesignListAdapter
import com.qualeria.www.ui.adapter.mydesign.DesignWaterfallAdapter
import com.qualeria.www.viewmodel.request.RequestDesignActivityViewModel
import com.qualeria.www.viewmodel.request.RequestMyDesignViewModel
import unnamed.RecyclerViewSpacing

class MyDesignPageFragment : WmBaseFragment<RequestMyDesignViewModel, FragmentMyDesignPageBinding>() {
    /**
     * Scoped to the host activity, so this fragment shares one instance with anything else in the
     * activity that asks for it.
     */
    private val requestDesignActivityViewModel: RequestDesignActivityViewModel by activityViewModels()

    /**
     * The same bean is sent on every request; getData overwrites its isRefresh in place, so the
     * flag always reflects the latest call.
     */
    private lateinit var myDesignRequestBean: MyDesignRequestBean

    //瀑布流的adapter
    private lateinit var adapterWaterfall: DesignWaterfallAdapter

    //列表的adapter
    private lateinit var adapterList: DesignListAdapter

    //瀑布流还是列表  0-瀑布流  1-列表
    private var listType = 0

    companion object {
        @JvmStatic
        fun newInstance(myDesignRequestBean: MyDesignRequestBean) =
                MyDesignPageFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("design_bean", myDesignRequestBean)
                    }
                }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one in newInstance; without that argument the cast of null to a
        // non-null type throws, so the fragment has to be built through newInstance.
        this.myDesignRequestBean = arguments?.getSerializable("design_bean") as MyDesignRequestBean
        listType = myDesignRequestBean.listType
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.myDesignListData.observe(viewLifecycleOwner, Observer {
            // This branch must match the one in lazyLoadData, because only the adapter created
            // there is initialized and reading the other lateinit adapter would throw; results for
            // any other listType are dropped.
            when (listType) {
                0 -> {
                    if (it.isRefresh) {
                        // The waterfall adapter is attached again only when a refresh result
                        // arrives; appended pages keep the existing attachment.
                        mDatabind.recycleview.adapter = adapterWaterfall
                    }
                    // The listener reloads from the first request with the loading dialog, through
                    // getData(true).
                    loadListDataPB(it, adapterWaterfall, mDatabind.loadLayout, mDatabind.recycleview, mDatabind.refreshLayout,
                            listener = {
                                getData(true)
                            })
                }
                1 -> {
                    loadListDataPB(it, adapterList, mDatabind.loadLayout, mDatabind.recycleview, mDatabind.refreshLayout,
                            listener = {
                                getData(true)
                            })
                }
                else -> {}
            }
        })
    }

    override fun lazyLoadData() {
        when (listType) {
            0 -> {
                initWaterfall()
            }
            1 -> {
                initListAdapter()
            }
            else -> {}
        }
        // Pull-to-refresh reloads without a dialog and ends the refresh indicator after 1000 ms
        // whatever the response; the second callback requests the next page, also without a
        // dialog.
        mDatabind.refreshLayout.init({
            getData(true, false)
            it.finishRefresh(1000)
        }, {
            getData(false, false)
        })
    }

    /**
     * 获取我的设计列表
     * @param isRefresh 是否是刷新
     * @param isShowDialog 是否显示loading框，默认显示
     */
    fun getData(isRefresh: Boolean, isShowDialog: Boolean = true) {
        myDesignRequestBean.isRefresh = isRefresh
        mViewModel.getMyDesignList(myDesignRequestBean, isShowDialog)
    }

    /**
     * 初始化瀑布流Adapter
     */
    fun initWaterfall() {
        adapterWaterfall = DesignWaterfallAdapter()
        mDatabind.recycleview.addItemDecoration(RecyclerViewSpacing(12f, 1f))
        adapterWaterfall.setHasStableIds(true)
        mDatabind.recycleview.setHasFixedSize(true)
        mDatabind.recycleview.setItemViewCacheSize(0)
        // Two vertical columns; GAP_HANDLING_NONE keeps items from being shifted between columns
        // to fill gaps, and the null item animator turns off change animations when items are
        // rebound.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE;
        mDatabind.recycleview.itemAnimator = null
        mDatabind.recycleview.layoutManager = layoutManager
        adapterWaterfall.onDesignBottomMoreAdapterClick(object : DesignWaterfallAdapter.DesignWatterfallAdapterInterface {
            override fun copy() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun down() {

            }

            override fun renmae() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun delete() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun share() {

            }

        })
        // Both init methods end by requesting the first page with the loading dialog shown.
        getData(true)
    }

    /**
     * 我的设计列表Adapter
     */
    fun initListAdapter() {
        adapterList = DesignListAdapter()
        val itemDecoration = ColorDividerItemDecoration(
                this.resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_10),
                resources.getColor(com.qualeria.commonui.R.color.color_F7F6FA, null)
        )
        mDatabind.recycleview.init(LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false), adapterList, itemDecoration)
        adapterList.onDesignListAdapterClick(object : DesignListAdapter.DesignListAdapterInterface {
            override fun copy() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun down(id: Int, width: String, height: String) {
                // Width and height arrive as strings; toInt throws NumberFormatException if either
                // is not a plain integer.
                mViewModel.getDowmloadPicKeyAndStart(id, width.toInt(), height.toInt(), mActivity)
            }

            override fun renmae() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun delete() {
                requestDesignActivityViewModel.refreshDesignList()
            }

            override fun share() {

            }

        })
        getData(true)
    }
}
