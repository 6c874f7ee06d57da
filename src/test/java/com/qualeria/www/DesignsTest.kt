package com.qualeria.www

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualeria.www.dialog.ShareXpopupView
import com.qualeria.www.ui.activity.persioncenter.MyDesignActivity
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DesignsTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lets the server's answers land on the main looper without moving its clock, so a popup that closes itself
     * after its animation is still there to receive them (as on a fast network).
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Logs in from the personal centre's [row], runs [before], taps the row again; returns the screen it opens. */
    private fun openFromPersonalCentre(row: Int, phone: String, before: () -> Unit = {}): Activity {
        val main = startApp()
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.findViewById<View>(row).performClick()
        loginBySms(main, phone)
        before()
        main.findViewById<View>(row).performClick()
        return openNext(main)
    }

    /** The list of My designs' tab [i]. */
    private fun page(a: Activity, i: Int): View {
        val pages = a.findViewById<ViewPager2>(R.id.view_pager_mydesign).getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun items(a: Activity, tab: Int) = page(a, tab).findViewById<RecyclerView>(R.id.recycleview)

    private fun item(a: Activity, tab: Int, i: Int): View {
        waitUntil { items(a, tab).findViewHolderForAdapterPosition(i) != null }
        return items(a, tab).findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun tabs(a: Activity) = texts(a.findViewById<MagicIndicator>(R.id.magic_indicator_mydesign))

    @Test
    fun myDesignsTabsPagesAndEachDesignsActions() {
        val phone = "13800150001"
        val a = openFromPersonalCentre(R.id.wil_persion_my_design, phone) {
            repeat(20) { TestServer.server.saveDesign(phone, 1001) }
            TestServer.server.saveDesign(phone, 1002)
            TestServer.server.saveDesign(phone, 1005)
        } as MyDesignActivity
        waitUntil { items(a, 0).adapter?.itemCount == 20 }
        assertEquals(listOf("手机海报(21)", "公众号首图(1)"), tabs(a).filter { it.isNotEmpty() })
        assertEquals("中秋节手机海报", item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text)
        page(a, 0).findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil { items(a, 0).adapter?.itemCount == 21 }

        // copy from the "more" sheet: the server has one more, the tabs and pages reload
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        dialogView<View>(R.id.tv_design_more_copy).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "复制成功" }
        waitUntil { tabs(a).contains("手机海报(22)") }
        waitUntil { items(a, 0).adapter?.itemCount == 20 }
        assertEquals("中秋节手机海报-副本", item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text)

        // rename
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        dialogView<View>(R.id.tv_design_more_rename).performClick()
        dialogView<EditText>(R.id.et_entry).setText("门店海报")
        dialogView<View>(R.id.tv_confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "修改成功" }
        waitUntil { items(a, 0).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text == "门店海报" }

        // delete, confirmed
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        dialogView<View>(R.id.tv_design_more_delete).performClick()
        dialogView<View>(R.id.tv_confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "删除成功" }
        waitUntil { tabs(a).contains("手机海报(21)") }

        // the list view: share opens the share sheet with the design's cover
        a.findViewById<View>(R.id.cb_shape_extarea).performClick()
        waitUntil { items(a, 0).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_design_list_share) != null }
        assertEquals("中秋节手机海报", item(a, 0, 0).findViewById<TextView>(R.id.tv_design_list_name).text)
        item(a, 0, 0).findViewById<View>(R.id.iv_design_list_share).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_xpop_share_wechat) != null)
    }
}
