/*
 * Robolectric tests of browsing and using templates: the all-categories screen, one category's
 * list with its sort tabs, filter sheet and paging, a home feature's tab screen, and the
 * new-design size screens. Opening the editor and collecting both go through SMS login. The
 * helpers work from the screen: views lists a view and all its descendants, shown finds a visible
 * TextView by exact text, and tap waits, pauses, then clicks that text's RecyclerView row or else
 * the text itself. Dialog fragments are found by tag in their FragmentManager, pages by
 * ViewPager2's "f<i>" tag, and template lists through each BaseQuickAdapter's data.
 */
package com.qualeria.www

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.dialog.Dialog_Login
import com.qualeria.www.login.LoginEntryActivity
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.HomeClassListAllActivity
import com.qualeria.www.ui.activity.HomeClassificationActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.home.DialogStyleNewTemplateActivity
import com.qualeria.www.ui.activity.home.NewTemplateActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.fragment.HomeTeplateDetailsChildListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    /** Lets the app's guard against double taps (500 ms, app-wide) open again before the next test taps. */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(a: Activity, text: String) = shown(a.window.decorView, text)

    /**
     * isShown is false when the view or any ancestor is not visible, so copies of the text on
     * hidden tabs or pages are skipped; the first match in depth-first order wins.
     */
    private fun shown(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the list item that shows [text] (or the text itself outside a list), as a user would. */
    private fun tap(a: Activity, text: String) = tap(a.window.decorView, text)

    private fun tap(root: View, text: String) {
        waitUntil { shown(root, text) != null }
        // The pause comes before the lookup, so the view found is the one on screen after the 500
        // ms have run.
        pause()
        var v: View = shown(root, text)!!
        // Climbs until the parent is a RecyclerView, which makes v a row, or until the parent is
        // not a View, at the window's root; a row is clicked, and otherwise the text view itself.
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        (if (v.parent is RecyclerView) v else shown(root, text)!!).performClick()
    }

    /** A user's pause between taps (the app ignores a second tap within 500 ms). */
    private fun pause() {
        // Thread.sleep moves the real clock, while idleFor moves Robolectric's simulated clock and
        // runs the tasks due in that time, so 500 ms pass on both.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Unlike tap, this clicks the given view itself after the pause.
     */
    private fun click(v: View) {
        pause()
        v.performClick()
    }

    private fun dialogRoot(a: FragmentActivity, tag: String) = dialogRoot(a.supportFragmentManager, tag)

    private fun dialogRoot(fm: FragmentManager, tag: String): View {
        // The DialogFragment is added asynchronously, and requireDialog would throw before its
        // dialog exists; the decor view is the dialog window's root, where its rows are searched.
        waitUntil { fm.findFragmentByTag(tag) != null }
        return (fm.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }

    /** Drags a list that is scrolled to its end further up, as a user asks for the next page. */
    private fun pullUp(refresh: SmartRefreshLayout) {
        val list = views(refresh).filterIsInstance<RecyclerView>().first()
        // The list is moved to its last item and laid out first, so the drag pulls past the end
        // instead of scrolling.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val x = refresh.width / 2f
        val t = SystemClock.uptimeMillis()
        // Event i comes 16·i ms after the down, at 0.8 − 0.05·i of the layout's height; at i = 10
        // that is 0.3, so the finger travels half the height upward.
        fun touch(action: Int, i: Int) =
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, action, x, refresh.height * (0.8f - 0.05f * i), 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    /**
     * Nullable, since the fragment for tab i is absent until ViewPager2 creates it.
     */
    private fun page(a: FragmentActivity, i: Int) =
        a.supportFragmentManager.findFragmentByTag("f$i") as HomeTeplateDetailsChildListFragment?

    @Suppress("UNCHECKED_CAST")
    private fun templates(f: Fragment): List<TemplateBean> =
        (f.requireView().findViewById<RecyclerView>(R.id.recycleview).adapter as BaseQuickAdapter<TemplateBean, *>).data

    private fun ids(a: Activity) = templates(a).map { it.id }

    /**
     * The adapter's type arguments are erased at runtime, so this cast checks only the adapter
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun templates(a: Activity): List<TemplateBean> =
        (a.findViewById<RecyclerView>(R.id.recycleview).adapter as BaseQuickAdapter<TemplateBean, *>).data

    /** The app from its launcher, once it has saved the template classes it fetches at start. */
    private fun start(): MainActivity {
        // decodeString gives null before the first save; orEmpty turns that into an empty string,
        // so the wait keeps going.
        return startApp().also { waitUntil { MMKV.defaultMMKV().decodeString("template_class").orEmpty().isNotEmpty() } }
    }

    @Test
    fun startSavesTheFilterClassesAndAllCategoriesOpenOne() {
        val main = start()
        // The saved filter text holds both the group names and their options.
        val filters = MMKV.defaultMMKV().decodeString("template_class")!!
        listOf("行业", "教育培训", "风格", "中国风", "价格", "会员免费").forEach { assertTrue(it, filters.contains(it)) }
        assertTrue(MMKV.defaultMMKV().decodeString("template_class_type")!!.contains("小红书配图"))

        tap(main, "分类")
        val all = openNext(main) as HomeClassListAllActivity
        waitUntil { shown(all, "办公品牌") != null }
        // The wait is for one group title; the other groups must already be on screen by then.
        listOf("热门场景", "新媒体", "Logo", "邀请函").forEach { assertTrue(it, shown(all, it) != null) }
        tap(all, "小红书配图")
        val cls = openNext(all) as HomeClassificationActivity
        // The class id travels as the type extra: 103 for 小红书配图.
        assertEquals(103L, cls.intent.getLongExtra("type", 0))
        assertTrue(shown(cls, "小红书配图") != null)
        waitUntil { ids(cls) == listOf(1009L, 1012L, 1010L, 1011L) }
    }

    @Test
    fun oneCategoryOpensATemplateInTheEditorAfterLoginAndCollectsIt() {
        val main = start()
        tap(main, "手机海报")
        val cls = openNext(main) as HomeClassificationActivity
        assertEquals(101L, cls.intent.getLongExtra("type", 0))
        waitUntil { ids(cls) == listOf(1004L, 1002L, 1003L, 1001L) }

        val list = cls.findViewById<RecyclerView>(R.id.recycleview)
        // The first tap on a row needs no pause, and while logged out it leads to the SMS login.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        loginBySms(cls, "13800100001")
        // The tap that waited for login opens the editor once login completes, with the tapped
        // row's id 1002.
        val editor = shadowOf(cls).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        assertEquals(1002L, editor.getLongExtra("tid", 0))
        assertEquals("中秋节手机海报", editor.getStringExtra("title"))

        // click pauses first because this tap closely follows the earlier one; viewClickBg opens
        // the share-and-collect dialog, found by its tag.
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.viewClickBg))
        dialogRoot(cls, "Dialog_ShareAndCollect").findViewById<View>(R.id.tvCollect).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(1, templates(cls)[1].isCollect)
    }

    @Test
    fun aCollectAfterAClosedLoginCollectsInsteadOfOpeningTheEarlierTemplate() {
        val main = start()
        tap(main, "手机海报")
        val cls = openNext(main) as HomeClassificationActivity
        waitUntil { ids(cls) == listOf(1004L, 1002L, 1003L, 1001L) }
        val list = cls.findViewById<RecyclerView>(R.id.recycleview)
        // While logged out, tapping row 0 starts the login screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(cls).peekNextStartedActivity() != null }
        val closed = openNext(cls) as LoginEntryActivity
        // Closing its login dialog abandons that login.
        closed.supportFragmentManager.fragments.filterIsInstance<Dialog_Login>().single()
            .requireDialog().findViewById<View>(R.id.imgClose).performClick()

        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.viewClickBg))
        dialogRoot(cls, "Dialog_ShareAndCollect").findViewById<View>(R.id.tvCollect).performClick()
        // The collect that asked for login is carried out once login completes.
        loginBySms(cls, "13800100004")
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(1, templates(cls)[1].isCollect)
        // Nothing is left started after the login, so the row 0 tap from the closed login does not
        // open the editor.
        assertEquals(null, shadowOf(cls).nextStartedActivity)
    }

    /** Opens the filter sheet, taps [choices] (scrolling to each, as a user would) and confirms. */
    private fun filter(cls: HomeClassificationActivity, vararg choices: String) {
        // The filter button is looked up inside the tablayout.
        click(cls.findViewById<View>(R.id.tablayout).findViewById(R.id.tvRight))
        val sheet = dialogRoot(cls, "dialgMoreSearch")
        val rows = sheet.findViewById<RecyclerView>(R.id.rcMoreSearch)
        for (choice in choices) {
            // Each choice's position comes from the sheet's data by name, and the scroll brings
            // that row on screen so tap can find it.
            rows.scrollToPosition(cls.dialgMoreSearch.data.indexOfFirst { it.data?.name == choice })
            tap(sheet, choice)
        }
        // Confirm applies every choice at once.
        sheet.findViewById<View>(R.id.tvConfirm).performClick()
    }

    @Test
    fun tabsSortAndFiltersCombineUntilReset() {
        val main = start()
        // The category screen is opened directly with a title and class id, without going through
        // the home screen.
        HomeClassificationActivity.start(main, "手机海报", 101L)
        val cls = openNext(main) as HomeClassificationActivity
        // The first order loaded; 最新 and then 最热 each reorder the same four.
        waitUntil { ids(cls) == listOf(1004L, 1002L, 1003L, 1001L) }
        tap(cls, "最新")
        waitUntil { ids(cls) == listOf(1004L, 1003L, 1002L, 1001L) }
        tap(cls, "最热")
        waitUntil { ids(cls) == listOf(1002L, 1003L, 1004L, 1001L) }

        filter(cls, "免费")
        // 免费 leaves three; adding 商务 on top leaves none, which the state layout then shows.
        waitUntil { ids(cls) == listOf(1002L, 1004L, 1001L) }
        filter(cls, "商务")
        waitUntil { cls.findViewById<View>(R.id.loadLayout).isShown }
        click(cls.findViewById<View>(R.id.tablayout).findViewById(R.id.tvRight))
        dialogRoot(cls, "dialgMoreSearch").findViewById<View>(R.id.tvReset).performClick()
        dialogRoot(cls, "dialgMoreSearch").findViewById<View>(R.id.tvConfirm).performClick()
        // Reset clears the filters but not the chosen 最热 sort, so the list returns in that order
        // and the empty state goes away.
        waitUntil { ids(cls) == listOf(1002L, 1003L, 1004L, 1001L) && !cls.findViewById<View>(R.id.loadLayout).isShown }
    }

    @Test
    fun aCategoryPagesByTwentyUntilNoMoreAndRefreshStartsOver() {
        val main = start()
        HomeClassificationActivity.start(main, "全部", 0L)
        val cls = openNext(main) as HomeClassificationActivity
        val refresh = views(cls.window.decorView).filterIsInstance<SmartRefreshLayout>().single()
        // Pages hold 20, so the first load stops there.
        waitUntil { templates(cls).size == 20 }
        pullUp(refresh)
        // One more page brings the total to 36, and the state returning to None means the load has
        // finished.
        waitUntil { templates(cls).size == 36 && refresh.state == RefreshState.None }
        // With everything loaded, autoLoadMore refuses to start, while autoRefresh is accepted and
        // reloads page one.
        assertFalse(refresh.autoLoadMore())
        assertTrue(refresh.autoRefresh())
        waitUntil { templates(cls).size == 20 && refresh.state == RefreshState.None }
        pullUp(refresh)
        // After the refresh, another pull loads the second page again, so refreshing cleared the
        // no-more state.
        waitUntil { templates(cls).size == 36 }
    }

    @Test
    fun aHomeFeatureShowsItsClassesAsTabsAndCollectsAfterLogin() {
        val main = startApp()
        waitUntil { shown(main, "热门海报") != null }
        // tvMore is found in the row that holds the feature's title.
        click((shown(main, "热门海报")!!.parent as View).findViewById(R.id.tvMore))
        val tabs = openNext(main) as HomeTemplateTabLayoutActivity
        // The feature's id 1 reaches the tab screen as an extra.
        assertEquals(1L, tabs.intent.getLongExtra("id", 0))
        assertTrue(shown(tabs, "热门海报") != null)
        tap(tabs, "邀请函")
        // Tab 1 is 邀请函; its page is ready once it is current and holds four templates.
        waitUntil { tabs.getCurrentPosition() == 1 && page(tabs, 1)?.let { templates(it) }?.size == 4 }
        assertEquals(listOf(1033L, 1034L, 1035L, 1036L), templates(page(tabs, 1)!!).map { it.id })

        val list = page(tabs, 1)!!.requireView().findViewById<RecyclerView>(R.id.recycleview)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvPoint))
        // That page's dialog lives in the page's child fragment manager, not the activity's.
        dialogRoot(page(tabs, 1)!!.childFragmentManager, "Dialog_ShareAndCollect").findViewById<View>(R.id.tvCollect).performClick()
        loginBySms(tabs, "13800100002")
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(1, templates(page(tabs, 1)!!)[0].isCollect)

        // Already logged in, a tap on row 3 goes straight to the editor.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val editor = shadowOf(tabs).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        assertEquals(1036L, editor.getLongExtra("tid", 0))
        assertEquals("国庆节邀请函", editor.getStringExtra("title"))
    }

    @Test
    fun aNewDesignTakesAPresetOrACheckedCustomSizeAfterLogin() {
        val main = startApp()
        click(main.findViewById(R.id.main_bt_add))
        val new = openNext(main) as DialogStyleNewTemplateActivity
        val width = new.findViewById<EditText>(R.id.etWidth)
        val height = new.findViewById<EditText>(R.id.etHeight)
        // Sets both fields, taps create after a pause, and returns ShadowToast's latest text,
        // which is an earlier toast if no new one was shown.
        fun create(w: String, h: String): String? {
            width.setText(w)
            height.setText(h)
            click(new.findViewById(R.id.tvCreate))
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("宽不能未空！", create("", "500"))
        // A height of one space counts as empty.
        assertEquals("高不能未空！", create("500", " "))
        // The bounds are 40 to 4000 inclusive: 39 and 4001 are refused, while 40 by 4000 passes
        // and, after login, opens the editor.
        assertEquals("宽不能超限！请在40~4000区间设定", create("39", "500"))
        assertEquals("高不能超限！请在40~4000区间设定", create("4000", "4001"))
        create("40", "4000")
        loginBySms(new, "13800100003")
        assertEditor(shadowOf(new).nextStartedActivity, 40, 4000)

        val preset = new.findViewById<RecyclerView>(R.id.rcTemplates)
        click(preset.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEditor(shadowOf(new).nextStartedActivity, 900, 380)

        NewTemplateActivity.start(main)
        val full = openNext(main) as NewTemplateActivity
        full.findViewById<EditText>(R.id.etWidth).setText("1242")
        full.findViewById<EditText>(R.id.etHeight).setText("1660")
        // NewTemplateActivity asks for no second login; 1242 by 1660 goes straight to the editor.
        click(full.findViewById(R.id.tvCreate))
        assertEditor(shadowOf(full).nextStartedActivity, 1242, 1660)
    }

    /**
     * A custom size reaches the editor as ckey "custom", with the width in cw and the height in
     * ch.
     */
    private fun assertEditor(editor: Intent, width: Int, height: Int) {
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        assertEquals("custom", editor.getStringExtra("ckey"))
        assertEquals(width, editor.getIntExtra("cw", 0))
        assertEquals(height, editor.getIntExtra("ch", 0))
    }
}
