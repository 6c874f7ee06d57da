/*
 * Search entry screen with three parts: a two-column list of hot searches loaded through the view
 * model, saved search history, and live suggestions while typing. The history is drawn as chips
 * and rebuilt on every resume. The suggestions come from a home feature list cached in MMKV, which
 * is parsed once into originalList; each non-empty text change filters it into hotWords. The
 * search button, the keyboard search action and history chips all end in goSearch, which clears
 * the input and opens the result screen. Only the first two save the keyword to history.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.searchNoRepeat
import com.qualeria.base.ext.view.visible
import com.qualeria.commonui.customview.WmFloatLayout
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.databinding.ActivitySearchEntranceBinding
import com.qualeria.www.dialog.ConfirmBottomXpopupDialog
import com.qualeria.www.ext.BindeAdapterExt.afterTextChanged
import com.qualeria.www.ext.setOnClickDelay
import com.qualeria.www.ui.adapter.search.SearchHotListAdapter
import com.qualeria.www.ui.adapter.search.SearchHotWordsAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.SearchHistoryUtils
import com.qualeria.www.utils.SoftKeyboardUtils
import com.qualeria.www.viewmodel.request.RequestSearchEntranceViewModel
import com.lxj.xpopup.XPopup
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class SearchEntranceActivity :
    WmBaseActivity<RequestSearchEntranceViewModel, ActivitySearchEntranceBinding>() {
    private val lastClickTime: Long = System.currentTimeMillis()
    lateinit var searchHotListAdapter: SearchHotListAdapter
    private var currentTime: Long = 0
    /**
     * Filled once in initHotWordsRecycleview from the cached JSON; it is the only source the
     * suggestion filter scans.
     */
    val originalList = arrayListOf<HomeFeatureListBean>()
    /**
     * Rebuilt on each non-empty text change with the originalList entries whose name contains the
     * typed text.
     */
    val hotWords = arrayListOf<HomeFeatureListBean>()
    /**
     * Monitor held while the suggestion list is filtered and pushed to the adapter.
     */
    @Volatile
    private var lock = Any()


    companion object {
        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(
            context: Context,
            args: String?,
            title: String,

            ) {
            // Passes args and title as intent extras under the keys "args" and "title".
            Intent(context, SearchEntranceActivity::class.java).apply {
                putExtra("args", args)
                putExtra("title", title)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTopComplexsearch.imgBack.setOnClickListener {
            finish()
        }
        searchHotListAdapter = SearchHotListAdapter()
        // Two columns, scrolling vertically, not reversed.
        mDatabind.rvSearchHot.layoutManager = GridLayoutManager(
            this,
            2,
            GridLayoutManager.VERTICAL,
            false
        )
        mDatabind.rvSearchHot.adapter = searchHotListAdapter
        // The result arrives through searchHotData, which createLiveDataObserver observes and
        // feeds into searchHotListAdapter.
        mViewModel.getSearchHotList()
        // Logs the "search-search" analytics event, then takes the same path as the keyboard
        // search action.
        mDatabind.layoutTopComplexsearch.tvSearchGo.setOnClickDelay(1000) {
            MobclickAgent.onEvent(
                this,
                "search-search"
            )
            search()
        }
        // On confirm, logs an event, wipes stored history and hides the history section;
        // cancelling does nothing.
        mDatabind.ivClearSearchHistory.setOnClickDelay {
            XPopup.Builder(this)
                .asCustom(
                    ConfirmBottomXpopupDialog(
                        this,
                        "确认删除全部历史记录？"
                    ).setListener(confirmListener = {
                        MobclickAgent.onEvent(this, "search-record-delete")
                        SearchHistoryUtils.clearSearchHistory()
                        mDatabind.linearSearchHistory.visibility = View.GONE
                    }, {
                    })
                )
                .show()
        }
        mDatabind.layoutTopComplexsearch.etComplexSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                // Only the IME search action is consumed; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return true
                }
                return false
            }
        })
        initHotWordsRecycleview()
    }

    fun search() {
        // The keyword must be read before goSearch, because goSearch empties the field. A blank
        // keyword such as "  " still opens the result screen but is not saved to history.
        val keyword = mDatabind.layoutTopComplexsearch.etComplexSearch.text.toString()
        goSearch(keyword)

        if (keyword.isNotBlank()) {
            SearchHistoryUtils.saveSearchHistory(
                keyword
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here makes keywords saved before opening the result screen appear when the
        // user comes back.
        initSearchHistory(SearchHistoryUtils.getSearchHistory())
    }

    // 点击其他地方隐藏键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked; a null event would throw here. The event is always passed
        // on to super afterwards.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (SoftKeyboardUtils.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardUtils.hideKeyboard(v!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 观察者回调
     */
    override fun createLiveDataObserver() {
        mViewModel.searchHotData.observe(this) {
            // Only the success lambda is given; on success the adapter's whole list is replaced
            // with the returned data.
            parseState(it, { data ->
                searchHotListAdapter.setList(data)
            })
        }

    }


    private fun initHotWordsRecycleview() {
        val mmkv = MMKV.defaultMMKV()
        // If nothing is stored under "home_list_json", originalList stays empty and no suggestion
        // can ever appear.
        val json = mmkv.decodeString("home_list_json")
        if (json != null) {
            val type = Types.newParameterizedType(List::class.java, HomeFeatureListBean::class.java)
            // A JSON string that fails to parse yields an empty list instead of null.
            val arr = MoshiUtils.fromJson<List<HomeFeatureListBean>>(json, type) ?: emptyList()
            for (item in arr) {
                originalList.add(item)
            }

        }

        LogUtils.d("originalList=  " + originalList)
        val adapter =
            SearchHotWordsAdapter("")
        mDatabind.rcHotWords.adapter = adapter
        // A tapped suggestion opens the template screen with that item's id and name and hides the
        // suggestion panel.
        adapter.setOnItemClickListener { _, _, position ->
            HomeTemplateTabLayoutActivity.start(
                this,
                adapter.data[position].id,
                adapter.data[position].name
            )
            mDatabind.llHotWords.gone()

        }
        mDatabind.layoutTopComplexsearch.etComplexSearch.afterTextChanged { text ->
            if (text.length > 0) {
                // Cleared first so the matches from earlier keystrokes do not pile up.
                hotWords.clear()
                synchronized(lock) {
                    text.searchNoRepeat({ _ ->
                        for (item in originalList) {
                            // The match is a plain contains check, so it is case-sensitive. For
                            // example, with names "Face Cream", "Eye Cream" and "Toner", typing
                            // "Cream" keeps two items, while "cream" keeps none.
                            if (item.name.contains(text)) hotWords.add(item)
                        }
                        LogUtils.d("hotWords=  " + hotWords)
                        adapter.updateDatas(hotWords, text)
                    })
                }

                // The panel is shown only when at least one name matched.
                if (hotWords.isNotEmpty())
                    mDatabind.llHotWords.visible()
                else mDatabind.llHotWords.gone()


            } else mDatabind.llHotWords.gone()
        }
    }

    /**
     * 清空输入框并跳转到搜索结果页
     */
    fun goSearch(str: String) {
        // Clearing the field lets the user come back to an empty search box.
        mDatabind.layoutTopComplexsearch.etComplexSearch.setText("")
        SearchResultActivity.start(this, str, 0)
    }


    private fun initSearchHistory(searchHistoryList: MutableList<String>) {

        // The history section is shown only when at least one keyword is stored.
        if (searchHistoryList.size > 0) {
            mDatabind.linearSearchHistory.visibility = View.VISIBLE
        } else {
            mDatabind.linearSearchHistory.visibility = View.GONE
        }
        // Old chips are removed first so each resume redraws the history instead of adding to it.
        mDatabind.wmFloatLayout.removeAllViews()
        mDatabind.wmFloatLayout.setAdapter(object : WmFloatLayout.FloatAdapter() {
            override fun getCount(): Int = searchHistoryList.size

            override val layoutID: Int
                get() = R.layout.item_search_history

            override fun onBindView(convertView: View, position: Int) {
                val keyword = searchHistoryList[position]
                convertView.findViewById<TextView>(R.id.tv_search_history).apply {
                    text = keyword
                    setOnClickDelay(800) {
                        MobclickAgent.onEvent(
                            this@SearchEntranceActivity,
                            "search-record-all"
                        )
                        // A history chip reruns its keyword through goSearch, which does not save
                        // it to history again.
                        goSearch(keyword)
                    }
                }
            }
        })
    }


}
