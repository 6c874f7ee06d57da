/*
 * Checks the wallpaper feature end to end against the test server: category tabs with three-column
 * pages, the detail pager that opens on the tapped wallpaper, and the save button for free and
 * VIP-only wallpapers. The helpers chain into one flow. openList taps the home entry, page waits
 * for the fragment of a category id, tap scrolls a row into place before returning its view, and
 * openWallpaper ties them together on the first category. The first category has 21 wallpapers on
 * its first page and one more on the next, and the tests use these counts to know a page has
 * loaded.
 */
package com.qualeria.www

import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualeria.www.ui.activity.MemberActivity
import com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity
import com.qualeria.www.ui.activity.SelectedWallPapersListActivity
import com.qualeria.www.ui.adapter.SelectedWallPaptersDetailAdapter
import com.qualeria.www.ui.adapter.SelectedWallPaptersListAdapter
import com.qualeria.www.ui.fragment.SelectedWallPapersListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    /**
     * Depth-first search for the first TextView whose whole text equals the string; null when none
     * matches, which callers turn into a failure with !!.
     */
    private fun withText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The wallpaper list, opened from the home function area. */
    private fun openList(): SelectedWallPapersListActivity {
        val main = startApp()
        // The home function area may not be laid out right after start, so the test waits for the
        // entry before tapping it.
        waitUntil { main.findViewById<View>(R.id.groupNewTemplate) != null }
        main.findViewById<View>(R.id.groupNewTemplate).performClick()
        return openNext(main) as SelectedWallPapersListActivity
    }

    private fun page(list: SelectedWallPapersListActivity, navId: Long): View {
        // Waits for the page fragment with this navId to be added; single() then fails if two
        // pages share it.
        waitUntil { list.supportFragmentManager.fragments.any { it is SelectedWallPapersListFragment && it.navId == navId } }
        return list.supportFragmentManager.fragments.filterIsInstance<SelectedWallPapersListFragment>()
            .single { it.navId == navId }.requireView()
    }

    private fun View.grid(): RecyclerView = findViewById(R.id.recycleview)
    /**
     * Reads the adapter's data rather than its views, so counts include rows that are not laid
     * out.
     */
    private fun View.items() = (grid().adapter as SelectedWallPaptersListAdapter).data

    private fun RecyclerView.tap(position: Int): View {
        // RecyclerView only has holders for laid-out rows. Scrolling first and waiting for layout
        // guarantees a holder at the position, whose view the caller can click.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first category's wallpaper at [position], opened from the list (from the home function area). */
    private fun openWallpaper(position: Int): SelectedWallPaperDetailActivity {
        val list = openList()
        val first = page(list, 1)
        // 21 items means the first page has arrived, so any position up to 20 hits loaded data.
        waitUntil { first.items().size == 21 }
        first.grid().tap(position).performClick()
        return openNext(list) as SelectedWallPaperDetailActivity
    }

    /**
     * Custom getters, so every access looks the view up again on the current activity.
     */
    private val SelectedWallPaperDetailActivity.pager get() = findViewById<ViewPager2>(R.id.view_pager)
    private val SelectedWallPaperDetailActivity.button get() = findViewById<TextView>(R.id.downloadOroPenMember)

    @Test
    fun categoriesAreTabsOfThreeColumnPagesWithVipBadgesAndPaging() {
        val list = openList()
        val tabs = list.findViewById<View>(R.id.magic_indicator)
        waitUntil { texts(tabs).isNotEmpty() }
        assertEquals(listOf("风景", "简约", "动漫"), texts(tabs))

        val first = page(list, 1)
        waitUntil { first.items().size == 21 }
        assertEquals(3, (first.grid().layoutManager as GridLayoutManager).spanCount)
        // Row 0 is free and row 1 is VIP-only. For the free row the badge may be GONE or
        // INVISIBLE, as long as it is not visible.
        assertTrue(first.grid().tap(0).findViewById<View>(R.id.vipTag).visibility != View.VISIBLE)
        assertEquals(View.VISIBLE, first.grid().tap(1).findViewById<View>(R.id.vipTag).visibility)

        // Loading more on the first page adds one wallpaper, taking the count from 21 to 22, and
        // its id 5041 ends the list.
        loadMoreUntil(first.findViewById(R.id.refreshLayout)) { first.items().size == 22 }
        assertEquals(5041L, first.items().last().id)

        // Tapping the second tab creates the page for navId 2, whose first page holds 10 items
        // starting at id 5001.
        withText(tabs, "简约")!!.performClick()
        val second = page(list, 2)
        waitUntil { second.items().size == 10 }
        assertEquals(5001L, second.items().first().id)
    }

    @Test
    fun aWallpaperOpensAmongItsListTheNextPageLoadsAtTheEndAndATapTogglesTheBar() {
        val detail = openWallpaper(20)
        // The detail screen receives the category and the page to load next; after the first page
        // that is 2.
        assertEquals(1L, detail.intent.getLongExtra("navId", 0))
        assertEquals(2, detail.intent.getIntExtra("pageNo", 0))
        assertEquals(20, detail.pager.currentItem)
        // Opened on the last loaded wallpaper: the next page is asked for and joins the pages.
        val adapter = detail.pager.adapter as SelectedWallPaptersDetailAdapter
        // Opened on index 20, the last of 21, the detail asks for page 2 and the pager grows to 22
        // items.
        waitUntil { adapter.itemCount == 22 }
        assertEquals("保存到相册", detail.button.text.toString())

        // Index 21 is the wallpaper that came with page 2; the button switches to the membership
        // text there.
        detail.pager.currentItem = 21
        waitUntil { detail.button.text.toString() == "开通会员" }

        val bar = detail.findViewById<View>(R.id.groupBottom)
        val visible = bar.visibility
        // ViewPager2 holds its pages in a RecyclerView as its first child; the photo is the first
        // child of the item's itemLayout.
        val photo = (detail.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(21)!!
            .itemView.findViewById<ViewGroup>(R.id.itemLayout).getChildAt(0)
        // Each tap on the photo toggles the bottom bar, so two taps must restore its original
        // visibility.
        photo.performClick()
        waitUntil { bar.visibility != visible }
        photo.performClick()
        waitUntil { bar.visibility == visible }
    }

    @Test
    fun saveAsksForLoginThenSavesAFreeWallpaperAndSendsANonVipToMembership() {
        val detail = openWallpaper(0)
        // Saving while logged out starts a login screen with fromType 12, which loginBySms then
        // completes.
        detail.button.performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(12, shadowOf(detail).peekNextStartedActivity().getIntExtra("fromType", 0))
        loginBySms(detail, "13800180001")

        // Once logged in, the free wallpaper saves. A toast appears, and exactly one image row is
        // in MediaStore, read back through the content resolver.
        detail.button.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功，仅用于个人/公益学习交流使用 不得用作任何商业用途" }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
        }

        // Wallpaper 1 is VIP-only; for a user without VIP the button starts MemberActivity.
        detail.pager.currentItem = 1
        waitUntil { detail.button.text.toString() == "开通会员" }
        detail.button.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVipSavesAVipOnlyWallpaper() {
        // VIP is granted on the server before the app starts, so the login that follows returns a
        // VIP user.
        TestServer.server.grantVip("13800180002", 55)
        val detail = openWallpaper(1)
        detail.button.performClick()
        loginBySms(detail, "13800180002")
        // Waits for the button to show the save text for the VIP-only wallpaper before tapping it.
        waitUntil { detail.button.text.toString() == "保存到相册" }
        detail.button.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功，仅用于个人/公益学习交流使用 不得用作任何商业用途" }
    }
}
