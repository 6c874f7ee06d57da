/*
 * Opens the LittleRedBookActivity page from the home tab's function area and checks its header,
 * its two-column staggered list of templates, its paging, and what tapping a card or its menu
 * does. openBook holds off until the list's adapter is an XHSListAdapter with four entries. The
 * item extension scrolls a position into view before it reads that position's bound cell, because
 * a staggered grid only binds what is on screen. Taps that need an account go through loginBySms
 * before the resulting intent or toast is checked.
 */
package com.qualeria.www

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.home.XHSListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LittleRedBookTest {

    /** The Xiaohongshu page, opened from the home function area, with its first page shown. */
    private fun openBook(): LittleRedBookActivity {
        val main = startApp()
        waitUntil { main.findViewById<View>(R.id.groupSmallRedBook) != null }
        main.findViewById<View>(R.id.groupSmallRedBook).performClick()
        val book = openNext(main) as LittleRedBookActivity
        // The adapter may be replaced or filled later, so both its type and its size are checked
        // on each poll.
        waitUntil { book.list.adapter.let { it is XHSListAdapter && it.data.size == 4 } }
        return book
    }

    private val LittleRedBookActivity.list get() = findViewById<RecyclerView>(R.id.rv_littleredbook)

    private fun LittleRedBookActivity.item(position: Int): View {
        // Scrolling first lets positions beyond the first screen get a view holder.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun headerAndTwoColumnWaterfallOfTemplatesThatPages() {
        val book = openBook()
        assertEquals("小红书爆款封面", book.findViewById<TextView>(R.id.tv_content_title).text.toString())
        assertEquals("精选小红书配图模板", book.findViewById<TextView>(R.id.tv_content_intro).text.toString())
        assertEquals("一键套用，轻松出爆款笔记", book.findViewById<TextView>(R.id.tv_content_desc).text.toString())
        assertEquals("小红书爆款封面", book.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(2, (book.list.layoutManager as StaggeredGridLayoutManager).spanCount)
        // Every template shown has type 103, so the page shows that kind alone.
        assertTrue((book.list.adapter as XHSListAdapter).data.all { it.type == 103 })

        // The first page was short: the next one is asked for and the footer tells there is no more.
        val refresh = book.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Four entries were fewer than a page, so loading more returns nothing new. The footer
        // then shows that there is no more data, and the count stays at 4.
        loadMoreUntil(refresh) { "No More Data" in texts(refresh) }
        assertEquals(4, (book.list.adapter as XHSListAdapter).data.size)
    }

    @Test
    fun aTemplateOpensTheEditorAfterLogin() {
        val book = openBook()
        val template = (book.list.adapter as XHSListAdapter).data[0]
        book.item(0).performClick()
        waitUntil { shadowOf(book).peekNextStartedActivity() != null }
        // The intent started before login carries fromType 7. Peeking leaves it queued for the
        // login that follows.
        assertEquals(7, shadowOf(book).peekNextStartedActivity().getIntExtra("fromType", 0))
        loginBySms(book, "13800180011")

        val editor = shadowOf(book).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        // The editor intent names the tapped template by its id and name.
        assertEquals(template.id, editor.getLongExtra("tid", 0))
        assertEquals(template.name, editor.getStringExtra("title"))

        book.item(1).performClick()
        assertEquals((book.list.adapter as XHSListAdapter).data[1].id, shadowOf(book).nextStartedActivity.getLongExtra("tid", 0))
    }

    @Test
    fun theMenuSharesAndCollectsAfterLogin() {
        val book = openBook()
        fun menu(): Dialog_ShareAndCollect {
            book.item(2).findViewById<View>(R.id.tvPoint).performClick()
            // The menu is looked up by its fragment tag on the activity's own fragment manager.
            return book.supportFragmentManager.findFragmentByTag("Dialog_ShareAndCollect") as Dialog_ShareAndCollect
        }
        val share = menu()
        share.requireDialog().findViewById<View>(R.id.tvShare).performClick()
        waitUntil { !share.isAdded }

        menu().requireDialog().findViewById<View>(R.id.tvCollect).performClick()
        loginBySms(book, "13800180012")
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // Collecting sets the cell's isCollect to 1. A second collect tap on the same cell sets it
        // back to 0, with a different toast.
        assertEquals(1, (book.list.adapter as XHSListAdapter).data[2].isCollect)

        menu().requireDialog().findViewById<View>(R.id.tvCollect).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals(0, (book.list.adapter as XHSListAdapter).data[2].isCollect)
    }
}
