/*
 * Partial-shadow popup that shows search tabs in a paged horizontal grid and reports which tab was
 * tapped. onCreate builds the grid: it marks only the tab at selectInt as selected, hands the list
 * to SearchTabColumnAdapter, binds the page indicator and scrolls to the selected tab. A tap
 * passes the adapter position to the listener registered through setSearchTabListInterface and
 * then dismisses the popup. That setter must therefore be called before the user can tap a tab.
 */
package com.qualeria.www.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.www.R
import com.qualeria.www.data.model.search.SearchTabNameBean
import com.qualeria.www.ui.adapter.search.SearchTabColumnAdapter
import com.qualeria.www.weight.SearchTabListIndicator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.PartShadowPopupView
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

/**
 * 搜索列表筛选弹窗
 */
class TabListHorizontalXpopupView(context: Context,var selectInt: Int,var searchTabList: List<SearchTabNameBean>): PartShadowPopupView(context) {
    /**
     * This has no default value, so a tap before setSearchTabListInterface throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchTabListInterface: SearchTabListInterface
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: SearchTabColumnAdapter
    lateinit var mLayoutManager: PagerGridLayoutManager
    lateinit var mIndicator: SearchTabListIndicator

    override fun onCreate() {
        super.onCreate()
        initRecycleView()
    }

    fun initRecycleView(){
        mRecyclerView = findViewById(R.id.rv_scroll)
        mIndicator = findViewById(R.id.indicator)
        // Four rows by three columns, paged horizontally, gives 12 tabs per page. For example, 14
        // tabs make two pages, and the second page holds indexes 12 and 13.
        mLayoutManager = PagerGridLayoutManager(4,3, RecyclerView.HORIZONTAL, false)
        mRecyclerView.layoutManager = mLayoutManager
        mLayoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener{
            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {}
            override fun onPagerCountChanged(pagerCount: Int) {}
        })

        mAdapter = SearchTabColumnAdapter()
        mRecyclerView.adapter = mAdapter

        val list: ArrayList<SearchTabNameBean> = arrayListOf()
        var count = 0
        // The flags are written onto the beans in searchTabList itself, so the caller's objects
        // keep the new selection. For example, selectInt 2 over 5 tabs leaves only index 2 true,
        // and a selectInt of -1 or past the end leaves no tab selected.
        searchTabList.forEach {
            if(count == selectInt){
                it.isSelected = true
            }else{
                it.isSelected = false
            }
            list.add(it)
            count++
        }
        mAdapter.setList(searchTabList)
        // The position follows the order of searchTabList, so the caller can index its own list
        // with it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            searchTabListInterface.setPosition(position)
            dismiss()
        }
        mIndicator.bindRecyclerView(mRecyclerView)
        // This runs after setList, so the adapter already holds the position it scrolls to.
        mLayoutManager.scrollToPosition(selectInt)
    }

    fun setSearchTabListInterface(listener: SearchTabListInterface){
        this.searchTabListInterface = listener
    }

    /**
     * This overrides the popup's default animation with a scale-and-alpha animator using the
     * TranslateFromTop option and the popup's standard duration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, getAnimationDuration(), PopupAnimation.TranslateFromTop)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_tablist_horizontal_xpopup
    }

    interface SearchTabListInterface{
        fun setPosition(position: Int)
    }

}
