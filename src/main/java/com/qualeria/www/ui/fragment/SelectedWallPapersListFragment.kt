/*
 * Shows one navigation category's wallpapers in a three-column grid with pull-to-refresh and
 * paging. The nav id arrives through the fragment arguments and is read in initView. Every request
 * to the view model carries that id. Results come back through wallpaperNavListState, and
 * loadListData pushes them into the adapter and the refresh and loading layouts. Tapping an item
 * serializes the whole loaded list to JSON and opens the detail screen at that position, along
 * with the current page number.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.WallpaperNavListBean
import com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListData
import com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity
import com.qualeria.www.ui.adapter.SelectedWallPaptersListAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel
import com.squareup.moshi.Types

class SelectedWallPapersListFragment : WmBaseFragment<RequestSelectedWallPapersListChildViewModel, LayoutRefreshRecycleviewBinding>() {

    private lateinit var mAdapter: SelectedWallPaptersListAdapter
    /**
     * Stays 0 when no arguments are set, because getLong falls back to 0.
     */
    var navId: Long = 0

    companion object {
        @JvmStatic
        fun newInstance(navId: Long): SelectedWallPapersListFragment {
            val bundle = Bundle()
            // This key must match the one read back in initView.
            bundle.putLong("navId", navId)
            val fragment = SelectedWallPapersListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            navId = it.getLong("navId", 0)
        }

        initRc()

        // The two handlers differ only in the flag passed to wallpaperNavList; only the first
        // closes its refresh header itself, after a 1000 ms delay.
        mDatabind.refreshLayout.init({
            mViewModel.wallpaperNavList(navId, true, false)
            it.finishRefresh(1000)
        }, {
            mViewModel.wallpaperNavList(navId, false, false)
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.wallpaperNavList(navId, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.wallpaperNavListState.observe(viewLifecycleOwner) {
            loadListData(
                it,
                mAdapter,
                mDatabind.loadLayout,
                mDatabind.recycleview,
                mDatabind.refreshLayout,
                listener = {
                    mViewModel.wallpaperNavList(navId, true, false)
                })
        }
    }

    private fun initRc() {
        // Three columns; each item keeps a 120:213 aspect ratio
        val width : Float = (WmScreenUtils.getScreenW(mActivity) / 3).toFloat()
        // For a 1080 px wide screen, the width is 360 and the height is 360 × 213 / 120 = 639.
        val height : Float = width * 213 / 120
        LogUtils.d("screen width " + WmScreenUtils.getScreenW(mActivity) + "   width :" + width + "  height : " + height)
        mAdapter = SelectedWallPaptersListAdapter(width, height)
        mDatabind.recycleview.init(GridLayoutManager(context, 3), mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            LogUtils.d("position： $position   ,   url :  ${mAdapter.data[position]}   getPageNo: ${mViewModel.getPageNo1()}")
            // runCatching swallows any serialization or launch failure, so in that case the tap
            // simply does nothing.
            runCatching {
                val type = Types.newParameterizedType(List::class.java, WallpaperNavListBean::class.java)
                val jsonAdapter = MoshiUtils.moshiBuild.adapter<List<WallpaperNavListBean>>(type)
                // Falls back to an empty string if the JSON adapter returns null.
                val jsonStr: String = jsonAdapter.toJson(mAdapter.data) ?: ""
                SelectedWallPaperDetailActivity.start(
                    mActivity,
                    navId,
                    jsonStr,
                    mViewModel.getPageNo1(),
                    position
                )
            }
        }
    }


}
