/*
 * Shows search results for one keyword as a set of tab pages. start puts the keyword and a type
 * into the intent, and initView copies them into the request, wires the back, search-button and
 * keyboard-search actions, and asks the view model for the tab list. When the tab list arrives,
 * the observer builds one result page per tab plus a leading "all" tab, binds them to the
 * indicator and pager, and only then reveals the bottom views. search hands a fresh request to the
 * view model, and the dropdown arrow opens a popup that jumps the pager to the chosen tab.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.qualeria.common.utils.get
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.data.model.search.SearchTabNameBean
import com.qualeria.www.databinding.ActivitySearchResultBinding
import com.qualeria.www.dialog.TabListHorizontalXpopupView
import com.qualeria.www.ext.bindViewPager2
import com.qualeria.www.ext.init
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ext.isNull
import com.qualeria.www.ext.setOnClickDelay
import com.qualeria.www.ui.fragment.SearchResultPageFragment
import com.qualeria.www.utils.SearchHistoryUtils
import com.qualeria.www.utils.SoftKeyboardUtils
import com.qualeria.www.viewmodel.request.RequestSearchResultViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.umeng.analytics.MobclickAgent

/**
 * 类的介绍：搜索结果页
 */
class SearchResultActivity :
    WmBaseActivity<RequestSearchResultViewModel, ActivitySearchResultBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, args: String?, type: Int) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("searchContext", args)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Index last reported by the indicator's selection callback; the popup uses it to mark the
     * current tab.
     */
    private var nowSelect = 0
    private lateinit var searchTabList: List<SearchTabNameBean>

    var mFragments: ArrayList<Fragment> = arrayListOf<Fragment>()
    var mDataList: ArrayList<String> = arrayListOf<String>()
    private var mSearchRequestBean = SearchRequestBean()

    override fun createLiveDataObserver() {
        mViewModel.searchTabNameListData.observe(this) {
            if (isNotNull(it)) {
                refreshData(it.toMutableList())
                showBootomAllView()
            }
        }
    }

    /**
     * 底部的内容可以开始展示了
     */
    private fun showBootomAllView() {
        mDatabind.viewline.visibility = View.VISIBLE
        mDatabind.viewPagerSearchresult.visibility = View.VISIBLE
        mDatabind.magicIndicatorSearchresult.visibility = View.VISIBLE
        mDatabind.ivDirectionDownTab.visibility = View.VISIBLE
    }

    /**
     * 将数据展示
     */
    fun refreshData(it: MutableList<SearchTabNameBean>) {
        if (isNull(it)) {
            return
        }
        // Prepends an "all" tab with id -1 at index 0, so a list of 3 tabs yields 4 pages and
        // every later tab's index is shifted by one.
        it.add(0, SearchTabNameBean(-1, 0, false, "全部", ""))
        searchTabList = it
        // Each page gets its own request carrying that tab's id and the keyword known at build
        // time; the titles and fragments lists grow in step, so title i matches page i.
        for (searchTabNameBean in it) {
            //加入Fragment
            val resultPageFragment = SearchResultPageFragment.newInstance(
                SearchRequestBean(
                    searchTabNameBean.id,
                    mSearchRequestBean.keyword, 0, 0, 1, 0, 0, 2, false
                )
            )
            mFragments.add(resultPageFragment)
            //加入标题数组
            mDataList.add(
                if (searchTabNameBean.name.isEmpty()
                ) "未命名"
                else searchTabNameBean.name
            )
        }
        mDatabind.magicIndicatorSearchresult.bindViewPager2(
            mDatabind.viewPagerSearchresult,
            mDataList
        ) {
            // Remembers which tab the indicator last selected.
            nowSelect = it
        }
        //绑定Fragment
        mDatabind.viewPagerSearchresult.init(this, mFragments)
        // The pager does not save or restore its own state.
        mDatabind.viewPagerSearchresult.setSaveEnabled(false)
        // The limit equals the page count, so every tab page is kept alive once built.
        mDatabind.viewPagerSearchresult.offscreenPageLimit = mFragments.size
    }

    /**
     * 搜索按钮被按下执行
     */
    fun search() {
        // A new request replaces the old one, so fields set in initView, such as type, are not
        // carried over.
        mSearchRequestBean = SearchRequestBean()
        mSearchRequestBean.keyword = mDatabind.layoutSearchResult.etComplexSearch.text.toString()
        mSearchRequestBean.isRefresh = true
        // Both the refresh flag and the new request go to the view model, which is expected to
        // pass them on to the result pages.
        mViewModel.setrefreshAllData(true)
        mViewModel.setSearchRequestData(mSearchRequestBean)
        // Only non-blank keywords are added to search history, but blank ones are still searched.
        if (!mSearchRequestBean.keyword.isNullOrBlank()) {
            SearchHistoryUtils.saveSearchHistory(mSearchRequestBean.keyword)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSearchRequestBean.keyword = intent.get("searchContext") ?: ""
        // Falls back to 0 when the intent has no type extra.
        mSearchRequestBean.type = intent.get("type") ?: 0
        mDatabind.layoutSearchResult.etComplexSearch.setText(mSearchRequestBean.keyword)
        mDatabind.layoutSearchResult.imgBack.setOnClickListener {
            finish()
        }
        //搜索 按钮
        mDatabind.layoutSearchResult.tvSearchGo.setOnClickDelay(1000L) {
            MobclickAgent.onEvent(this, "search-search")
            search()
        }
        //搜索 （键盘搜索）
        mDatabind.layoutSearchResult.etComplexSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                // Returning true consumes the search action; any other editor action returns false
                // and gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }
        // Starts the tab list load whose result reaches the observer in createLiveDataObserver.
        mViewModel.initTabListContext()
        SearchHistoryUtils.getSearchHistory()

        mDatabind.ivDirectionDownTab.setOnClickListener {
            val tabListHorizontalXpopupView =
                TabListHorizontalXpopupView(this, nowSelect, searchTabList)
            tabListHorizontalXpopupView.setSearchTabListInterface(object :
                TabListHorizontalXpopupView.SearchTabListInterface {
                override fun setPosition(position: Int) {
                    mDatabind.viewPagerSearchresult.currentItem = (position)
                }
            })
            val xPopup = XPopup.Builder(this)
                .isViewMode(true)
                .atView(mDatabind.viewTopLine)  // 依附于 viewTopLine 显示
                .customAnimator(
                    EmptyAnimator(
                        null, 50
                    )
                )
                .asCustom(tabListHorizontalXpopupView)
            xPopup.show()
        }
    }

    fun getCurrentPosition(): Int {
        return mDatabind.viewPagerSearchresult.currentItem
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The !! throws if a null event is dispatched.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            // On every touch-down, the keyboard is hidden when the touch is judged to fall outside
            // the focused view; the event is then still passed on normally.
            if (SoftKeyboardUtils.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardUtils.hideKeyboard(v!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
