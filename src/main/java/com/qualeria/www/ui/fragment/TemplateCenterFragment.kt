/*
 * Shows a two-pane template category browser: a vertical list of top-level categories on the left
 * and a three-column grid of the selected category's children on the right. Categories arrive
 * through the view model's homeClasUIData. On each success the first category is marked selected,
 * both panes refresh, and the list is turned into JSON in the background and saved to MMKV under
 * "template_center_json". initView reads that JSON back so the panes can fill before the request
 * returns. childList is the state both panes share: notifyRightAdapter replaces it, and the grid's
 * click handler reads it by position.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.launch
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.commonui.recycleview.SpacesItemNormalDecoration
import com.qualeria.commonui.recycleview.WmGridSectionAverageGapItemDecoration
import com.qualeria.www.data.model.home.HomeTemplateCenterClassBean
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.ext.init
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.adapter.templatecenter.TemplateCenterLeftTabAdapter
import com.qualeria.www.ui.adapter.templatecenter.TemplateCenterRightContentAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.viewmodel.request.RequestTemplateCenterViewModel
import com.qualeria.www.databinding.FragTemplateCenterBinding
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class TemplateCenterFragment :
    WmBaseFragment<com.qualeria.www.viewmodel.request.RequestTemplateCenterViewModel, FragTemplateCenterBinding>() {

    val rcLeftAdapter: TemplateCenterLeftTabAdapter by lazy { TemplateCenterLeftTabAdapter() }


    /**
     * Reassigned by notifyRightAdapter, so the grid click listener always indexes the list most
     * recently given to rcRightAdapter.
     */
    private var childList = arrayListOf<HomeTemplateCenterClassBean>()

    private val rcRightAdapter: TemplateCenterRightContentAdapter by lazy {
        TemplateCenterRightContentAdapter(
            data = childList
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycleViews()
        mDatabind.layoutTopSearchentrance.homeTopSearch.setOnClickListener {
            context?.let { it1 ->
                MobclickAgent.onEvent(mActivity, "home-search")
                SearchEntranceActivity.start(it1, "", "")
            }
        }

        // Restores the last cached category list. If Moshi returns null, an empty list is used so
        // setList and notifyRightAdapter still run.
        var listJson = MMKV.defaultMMKV().decodeString("template_center_json")
        if (listJson != null) {
            val listType = Types.newParameterizedType(
                MutableList::class.java,
                HomeTemplateCenterClassBean::class.java
            )
            var listData: List<HomeTemplateCenterClassBean>? = MoshiUtils.fromJson(listJson, listType)
            if (listData == null) listData = arrayListOf()
            rcLeftAdapter.setList(listData)
            notifyRightAdapter()
        }
    }


    override fun lazyLoadData() {
        mViewModel.getHomeClassData()
    }


    override fun createObserver() {
        mViewModel.homeClasUIData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                if (data.isNotNull()) data?.get(0)?.isSelected = true
                rcLeftAdapter.setList(data)
                notifyRightAdapter()

                // The first block builds the JSON string, the second receives it, and the third
                // runs if the conversion throws. An empty result is not written, so the previous
                // cache stays.
                mViewModel.launch({
                    //耗时方法 将列表转换为字符串
                    val listType = Types.newParameterizedType(
                        MutableList::class.java,
                        HomeTemplateCenterClassBean::class.java
                    )
                    val listString = MoshiUtils.moshiBuild.adapter<List<*>?>(listType).toJson(data)
                    listString ?: ""
                }, {
                    LogUtils.i("listJson---> $it")
                    if (it.isNotEmpty()) {
                        MMKV.defaultMMKV().encode("template_center_json", it)
                    }
                }, {
                    //转换失败会走这里
                    LogUtils.w("mViewModel.homeClasUIData mViewModel.launch moshi data error！")
                })
            }, {
                // Only failures whose message contains "timeout" request the data again. Other
                // errors leave the panes as they are.
                if (it.errorMsg.contains("timeout")) mViewModel.getHomeClassData()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Status bar handling runs only when MainActivity's mainTabUIState equals 1. A null state
        // skips it.
        val homeIndex = (activity as MainActivity).mViewModel.mainTabUIState.value
        if (homeIndex != null && homeIndex.equals(1)) {
            fragmentInStatuBar()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible, the categories are requested again and the
        // status bar handling is reapplied.
        if (!hidden) {
            mViewModel.getHomeClassData()
            fragmentInStatuBar()
        }
    }

    private fun initRecycleViews() {
        mDatabind.rcLiftTab.init(
            LinearLayoutManager(context),
            rcLeftAdapter,
            SpacesItemNormalDecoration(space = WmScreenUtils.dp2px(context!!, 13f))
        ).apply {
            rcLeftAdapter.setOnItemClickListener { adapter, view, position ->
                resetLeftAdapterState(position)
                notifyRightAdapter(position)
            }
        }
        mDatabind.rcTemplageCcenterCalss.init(
            GridLayoutManager(context, 3),
            rcRightAdapter,
            WmGridSectionAverageGapItemDecoration(8f, 8f, 0f, 10f)
        )

        // The empty view is shown during setup while childList is still empty. notifyRightAdapter
        // hides it once a list is set.
        if (childList.isEmpty()) mDatabind.layoutEmpty.llEmpty.visibility = View.VISIBLE

        rcRightAdapter.setOnItemClickListener { adapter, view, position ->
            context?.let {
                // Children with id -1 do nothing when clicked. Any other child opens the search
                // results with its name and itemType.
                if (childList[position]?.id != -1L) SearchResultActivity.start(
                    it,
                    childList[position]?.name,
                    childList[position].itemType
                )
            }
        }
    }


    /**
     * Loads the children of the category at position, for example data[2].child after a click on
     * the third tab. getOrNull hands null to resetData when position is out of range, such as with
     * an empty list.
     */
    private fun notifyRightAdapter(position: Int = 0) {
        childList =
            mViewModel.resetData(rcLeftAdapter.data.getOrNull(position)?.child)
        rcRightAdapter.setList(childList)
        if (childList.isNotNull()) mDatabind.layoutEmpty.llEmpty.visibility = View.GONE
    }

    /**
     * Selects the category whose id matches the clicked one and clears all others. For example,
     * with ids [5, 7, 9] and a click at position 1, only 7 stays selected. notifyDataSetChanged
     * then redraws every tab.
     */
    private fun resetLeftAdapterState(position: Int) {
        rcLeftAdapter.data.forEach {
            if (it.id == rcLeftAdapter.data[position]?.id) {
                rcLeftAdapter.data[position]?.isSelected = true
            } else {
                it.isSelected = false
            }
        }
        rcLeftAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Holds the instance most recently created by newInstance.
         */
        var fragment: TemplateCenterFragment? = null

        @JvmStatic
        fun newInstance(): TemplateCenterFragment {
            // A new instance is created on every call and kept in the companion object, so its
            // arguments are set for each new instance.
            val bundle = Bundle()
            fragment = TemplateCenterFragment()
            fragment!!.arguments = bundle
            return fragment!!
        }
    }


}
