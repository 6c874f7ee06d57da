/*
 * Robolectric tests that walk the app's search from the home screen's search bar to the search
 * entrance and then to the results screen. They check the hot list, the history chips, the feature
 * suggestions, the per-class tabs, the sort tabs, the filter sheet, paging and a result's menu.
 * Each test opens the app, moves from screen to screen through openNext, and casts what it returns
 * to the expected activity. A results page is found by the "f<position>" tag that ViewPager2's
 * FragmentStateAdapter gives it, and its rows are read from its adapter's data. Loading is
 * asynchronous, so checks wait on a condition instead of reading once.
 */
package com.qualeria.www

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.login.LoginEntryActivity
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.search.SearchResultAdapter
import com.qualeria.www.ui.fragment.SearchResultPageFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Robolectric runner supplies the activities, dialogs, toasts and main looper on the JVM;
 * shadowOf, ShadowDialog and ShadowToast read them back from there.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Runs newProcess before every test; the history test relies on starting with no saved
     * history, which it asserts first.
     */
    @Before
    fun freshProcess() = newProcess()

    /** The search screen, opened from the home screen's search bar once the start has cached the feature list and template classes. */
    private fun openEntrance(main: MainActivity = startApp()): SearchEntranceActivity {
        // decodeString gives null for a key never written, so this holds only once both keys are
        // stored; the search bar is tapped only after that.
        waitUntil(20000) { listOf("home_list_json", "template_class_type").all { MMKV.defaultMMKV().decodeString(it) != null } }
        main.findViewById<View>(R.id.home_top_search).performClick()
        // The tap starts the entrance screen, and openNext hands it back so the caller can reach
        // its views.
        return openNext(main) as SearchEntranceActivity
    }

    /**
     * The keyword field; the results screen has one with the same id, which is why imeSearch is
     * also called with a SearchResultActivity.
     */
    private fun box(screen: Activity) = screen.findViewById<EditText>(R.id.et_complex_search)

    /** Types [keyword] and presses the keyboard's search key. */
    private fun imeSearch(screen: Activity, keyword: String) {
        // The text is set first because the search action reads the field when it fires;
        // onEditorAction stands in for the keyboard's search key.
        box(screen).setText(keyword)
        box(screen).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Each call starts the app again through openEntrance's default argument, so every search gets
     * a new main screen.
     */
    private fun search(keyword: String) = openEntrance().let {
        imeSearch(it, keyword)
        openNext(it) as SearchResultActivity
    }

    private fun page(result: SearchResultActivity, position: Int = 0): SearchResultPageFragment {
        // FragmentStateAdapter adds a page only once ViewPager2 lays it out, and the page's view
        // comes later still, so the wait covers both before the cast.
        waitUntil { result.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return result.supportFragmentManager.findFragmentByTag("f$position") as SearchResultPageFragment
    }

    private fun list(page: SearchResultPageFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycleview)

    /**
     * An adapter not yet set gives an empty list instead of a failed cast, so waits built on this
     * keep polling until data arrives.
     */
    private fun shown(page: SearchResultPageFragment): List<TemplateBean> =
        (list(page).adapter as SearchResultAdapter?)?.data ?: emptyList()

    /** Waits until [page] shows the templates [ids], in this order. */
    private fun assertShows(page: SearchResultPageFragment, vararg ids: Long) =
        waitUntil { shown(page).map { it.id } == ids.toList() }

    private fun item(rv: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition is null until the row is bound and laid out, and for
        // rows off screen, so callers ask only for rows near the top.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The texts inside the history chip layout; the tests compare them newest first.
     */
    private fun historyChips(screen: Activity) = texts(screen.findViewById(R.id.wm_float_layout))

    @Test
    fun hotListButtonAndSearchKeyOpenResults() {
        val main = startApp()
        val entrance = openEntrance(main)
        val hot = entrance.findViewById<RecyclerView>(R.id.rv_search_hot)
        // The hot list fills asynchronously; exactly six entries are expected.
        waitUntil { hot.adapter!!.itemCount == 6 }
        // The first hot row shows its rank "1" and then its keyword.
        assertEquals(listOf("1", "开学季"), texts(item(hot, 0)))
        item(hot, 0).findViewById<View>(R.id.linear_search).performClick()
        // nextStartedActivity takes the next started Intent off Robolectric's queue, so each later
        // read sees the following start in order.
        var next = shadowOf(entrance).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component!!.className)
        assertEquals("开学季", next.getStringExtra("searchContext"))

        box(entrance).setText("海报")
        entrance.findViewById<View>(R.id.tv_search_go).performClick()
        assertEquals("海报", shadowOf(entrance).nextStartedActivity.getStringExtra("searchContext"))
        // The button search also empties the field, so the IME search after it types into an empty
        // box.
        assertEquals("", box(entrance).text.toString())
        imeSearch(entrance, "招聘")
        assertEquals("招聘", shadowOf(entrance).nextStartedActivity.getStringExtra("searchContext"))
        // An empty keyword still opens the results (of everything) but is not kept.
        imeSearch(entrance, "")
        next = shadowOf(entrance).nextStartedActivity
        assertEquals("", next.getStringExtra("searchContext"))
        // The empty search is started with a type extra of 0.
        assertEquals(0, next.getIntExtra("type", -1))
        // Reopened from the same main screen, history lists 招聘 then 海报, newest first; neither the
        // hot-list keyword 开学季 nor the empty keyword was added.
        assertEquals(listOf("招聘", "海报"), historyChips(openEntrance(main)))
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAtMostTenAndClearedOnConfirm() {
        val main = startApp()
        val first = openEntrance(main)
        assertEquals(View.GONE, first.findViewById<View>(R.id.linear_search_history).visibility)
        (1..11).forEach { imeSearch(first, "k$it") }
        // Searching k3 again after k1 to k11 checks both the cap and the removal of repeats.
        imeSearch(first, "k3")

        val again = openEntrance(main)
        // Trace: after k1..k11 the list newest first is k11 down to k1, and the cap of ten drops
        // k1. Searching k3 again then moves it to the front without a second copy, giving k3, k11
        // … k4, k2.
        assertEquals(listOf("k3", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k2"), historyChips(again))
        // Child 1 is the second chip, k11; tapping its text searches that keyword again.
        val chip = again.findViewById<ViewGroup>(R.id.wm_float_layout).getChildAt(1)
        chip.findViewById<View>(R.id.tv_search_history).performClick()
        assertEquals("k11", shadowOf(again).nextStartedActivity.getStringExtra("searchContext"))

        // The clear icon asks first, and the dialog's text is checked before confirming.
        again.findViewById<View>(R.id.iv_clear_search_history).performClick()
        assertEquals("确认删除全部历史记录？", dialogView<TextView>(R.id.tv_content).text.toString())
        dialogView<View>(R.id.tv_confirm).performClick()
        // Confirming hides the section at once, and a reopened entrance has no chips, so the clear
        // was saved.
        assertEquals(View.GONE, again.findViewById<View>(R.id.linear_search_history).visibility)
        assertEquals(emptyList<String>(), historyChips(openEntrance(main)))
    }

    @Test
    fun typingSuggestsCachedFeaturesAndATapOpensTheFeature() {
        val entrance = openEntrance()
        val panel = entrance.findViewById<View>(R.id.llHotWords)
        val words = entrance.findViewById<RecyclerView>(R.id.rcHotWords)
        // Setting text fires the field's text watcher, which shows the suggestion panel when a
        // cached feature name contains the text.
        box(entrance).setText("海报")
        assertEquals(View.VISIBLE, panel.visibility)
        // The same text again (as a keyboard does when it commits what it composed) keeps the suggestions.
        box(entrance).setText("海报")
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(listOf("热门海报"), texts(item(words, 0)).take(1))
        assertEquals(1, words.adapter!!.itemCount)
        // Text that no feature name contains hides the panel.
        box(entrance).setText("无此功能")
        assertEquals(View.GONE, panel.visibility)

        box(entrance).setText("配图")
        // Tapping the suggestion opens that feature's tab screen with its id and title as extras,
        // and hides the panel.
        item(words, 0).performClick()
        val next = shadowOf(entrance).nextStartedActivity
        assertEquals(HomeTemplateTabLayoutActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("id", 0))
        assertEquals("新媒体配图", next.getStringExtra("title"))
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun resultsHaveATabPerTemplateClassAndSortByHotOrNew() {
        val result = search("海报")
        waitUntil { texts(result.findViewById(R.id.magic_indicator_searchresult)).isNotEmpty() }
        // One tab for all results comes first, then one per template class.
        assertEquals(listOf("全部", "手机海报", "公众号首图", "小红书配图", "Logo", "朋友圈配图", "电商主图", "视频封面", "PPT", "邀请函"),
            texts(result.findViewById(R.id.magic_indicator_searchresult)))
        val all = page(result)
        // The first sort tab, 最热, orders the four as 1002, 1003, 1004, 1001.
        assertShows(all, 1002, 1003, 1004, 1001)
        val tabs = all.requireView().findViewById<ViewGroup>(R.id.llTitle)
        assertEquals(listOf("最热", "最新"), texts(tabs))
        // Tapping 最新 reloads the same page as 1004, 1003, 1002, 1001.
        tabs.getChildAt(1).findViewById<View>(R.id.tvContent).performClick()
        assertShows(all, 1004, 1003, 1002, 1001)
    }

    @Test
    fun moreFiltersNarrowTheResultsAndANewSearchResetsThem() {
        val result = search("海报")
        val all = page(result)
        assertShows(all, 1002, 1003, 1004, 1001)
        all.requireView().findViewById<View>(R.id.tvRight).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val options = dialog.findViewById<RecyclerView>(R.id.rcMoreSearch)
        // The price options are at the end of the sheet.
        options.scrollToPosition(options.adapter!!.itemCount - 1)
        // RecyclerView attaches only the rows near its scroll position, so the test waits until
        // the 会员免费 row is a child before picking it by its text.
        waitUntil { (0 until options.childCount).any { texts(options.getChildAt(it)) == listOf("会员免费") } }
        (0 until options.childCount).map { options.getChildAt(it) }.first { texts(it) == listOf("会员免费") }.performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // With that price option confirmed, only 1003 of the four is left.
        assertShows(all, 1003)

        // A new search from the results screen drops the filter and brings back all four in the
        // first order.
        result.findViewById<View>(R.id.tv_search_go).performClick()
        assertShows(all, 1002, 1003, 1004, 1001)
    }

    @Test
    fun anEmptyKeywordPagesThroughEverythingAndNoMatchShowsTheEmptyState() {
        val result = search("")
        val all = page(result)
        // An empty keyword matches every template; the first page holds 20.
        waitUntil { shown(all).size == 20 }
        // Loading more brings the total to 36, and the distinct-id count shows that no template
        // from the first page came back on the second.
        loadMoreUntil(all.requireView().findViewById(R.id.refreshLayout)) { shown(all).size == 36 }
        assertEquals(36, shown(all).map { it.id }.toSet().size)
        // another sort starts again at the first page
        all.requireView().findViewById<ViewGroup>(R.id.llTitle).getChildAt(1).findViewById<View>(R.id.tvContent).performClick()
        waitUntil { shown(all).size == 20 }

        // A keyword with no match, submitted on the results screen, shows the page's state layout
        // with its description and reload button hidden.
        imeSearch(result, "无此模板")
        val state = all.requireView().findViewById<View>(R.id.loadLayout)
        waitUntil { state.visibility == View.VISIBLE }
        assertEquals(View.GONE, state.findViewById<View>(R.id.tvDesc).visibility)
        assertEquals(View.GONE, state.findViewById<View>(R.id.tvReload).visibility)
    }

    @Test
    fun theArrowOpensTheTabGridAndATapSwitchesTab() {
        val result = search("开学季")
        assertShows(page(result), 1025, 1013, 1001)
        result.findViewById<View>(R.id.iv_direction_down_tab).performClick()
        val grid = result.window.decorView.findViewById<RecyclerView>(R.id.rv_scroll)
        // Ten cells, one per tab, and cell 0 is marked selected for the current tab.
        assertEquals(10, grid.adapter!!.itemCount)
        assertTrue(item(grid, 0).findViewById<View>(R.id.tv_search_tablist_content).isSelected)
        assertEquals(listOf("Logo"), texts(item(grid, 4)))
        // Cell 4 is Logo, matching tab 4 of the indicator; tapping it moves the ViewPager2 there,
        // and that page shows only 1013 of the three.
        item(grid, 4).performClick()
        assertEquals(4, result.findViewById<ViewPager2>(R.id.view_pager_searchresult).currentItem)
        assertShows(page(result, 4), 1013)
    }

    @Test
    fun aResultOpensTheEditorAndItsMenuSharesOrCollectsOnceLoggedIn() {
        val result = search("招聘")
        val all = page(result)
        assertShows(all, 1004, 1028, 1016)
        // Logged out, a tap on a result and a collect from its "⋯" each ask for login first.
        item(list(all), 0).performClick()
        // The login screen may be started after the click returns, so the test waits for it before
        // taking it off the queue.
        waitUntil { shadowOf(result).peekNextStartedActivity() != null }
        assertEquals(LoginEntryActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        item(list(all), 1).findViewById<View>(R.id.tvPoint).performClick()
        dialogView<View>(R.id.tvCollect).performClick()
        loginBySms(result, "13800110001")
        // the collect that waited for login is sent; the earlier tap opens no editor
        waitUntil { shown(all)[1].isCollect == 1 }

        item(list(all), 0).performClick()
        // Now logged in, a tap on row 0 starts the editor with the template's id as tid and its
        // title.
        val editor = shadowOf(result).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        assertEquals(1004L, editor.getLongExtra("tid", 0))
        assertEquals("招聘手机海报", editor.getStringExtra("title"))

        item(list(all), 1).findViewById<View>(R.id.tvPoint).performClick()
        dialogView<View>(R.id.tvShare).performClick()
        // Share closes the menu dialog.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        item(list(all), 1).findViewById<View>(R.id.tvPoint).performClick()
        dialogView<View>(R.id.tvCollect).performClick()
        // Row 1 is already collected after login, so collect turns it off; the next collect turns
        // it on again and shows the success toast.
        waitUntil { shown(all)[1].isCollect == 0 }
        item(list(all), 1).findViewById<View>(R.id.tvPoint).performClick()
        dialogView<View>(R.id.tvCollect).performClick()
        waitUntil { shown(all)[1].isCollect == 1 }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        imeSearch(result, "招聘")
        // Searching the same keyword reloads the rows, and only row 1 comes back collected, so the
        // collect outlived the reload.
        waitUntil { shown(all).map { it.isCollect } == listOf(0, 1, 0) }
    }
}
