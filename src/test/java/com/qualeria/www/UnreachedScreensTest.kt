/*
 * Opens screens and widgets straight from their own Intents or constructors and checks what they
 * show, driving them by clicks and text. Each test then waits on a condition, reads the latest
 * toast or dialog, or takes the Intent a screen started. Data comes from the local test server,
 * reached through helpers such as startApp and loginBySms. The one RecyclerView helper brings an
 * item on screen before handing back its view. The template center test also relies on the
 * categories the first fragment instance keeps for the second.
 */
package com.qualeria.www

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.commonui.dialog.LoadingDialog
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.databinding.ActivityInviteFriendBinding
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.home.PPTListActivity
import com.qualeria.www.ui.activity.home.PPTListDetailsActivity
import com.qualeria.www.ui.activity.persioncenter.PersionFeedbackActivity
import com.qualeria.www.ui.fragment.PPTListFragment
import com.qualeria.www.ui.fragment.TemplateCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Screens that nothing in the app opens, each opened with its own Intent (a tab fragment in the main screen). */
@RunWith(RobolectricTestRunner::class)
class UnreachedScreensTest {

    /** The latest toast's text; utilcode's ToastUtils shows it in a view of its own. */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).lastOrNull() }

    /**
     * scrollToPosition only asks for a layout, and findViewHolderForAdapterPosition returns null
     * until that layout has run, so the wait lets the holder exist before its view is used.
     */
    private fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun templateCenterShowsTheServersCategoriesCachedFirstAndASectionOpensSearch() {
        val main = startApp()
        val center = TemplateCenterFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, center).commitNow()
        // The adapter fills only when the server's answer lands, so the test waits for all three
        // categories.
        waitUntil { center.rcLeftAdapter.data.size == 3 }
        assertEquals(listOf("热门场景", "新媒体", "办公品牌"), center.rcLeftAdapter.data.map { it.name })
        assertTrue(center.rcLeftAdapter.data[0].isSelected)

        val left = center.requireView().findViewById<RecyclerView>(R.id.rcLiftTab)
        val right = center.requireView().findViewById<RecyclerView>(R.id.rcTemplageCcenterCalss)
        // Tapping the second category moves the selection from index 0 to index 1, as the next
        // assertion checks.
        left.item(1).performClick()
        assertTrue(center.rcLeftAdapter.data[1].isSelected && !center.rcLeftAdapter.data[0].isSelected)
        assertEquals("公众号首图", right.item(0).findViewById<TextView>(R.id.tvMoreSearchHead).text.toString())
        val section = right.item(1).findViewById<TextView>(R.id.tvMoreSearch).text.toString()
        right.item(1).performClick()
        // nextStartedActivity takes the Intent off the shadow's queue, so it is the one this
        // section click started.
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        assertEquals(section, search.getStringExtra("searchContext"))

        // Opened again, it shows the categories kept from the last answer before asking the server.
        val again = TemplateCenterFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, again).commitNow()
        // This is read without any wait, right after commitNow, so the names can only come from
        // what the first instance kept, not from a new answer.
        assertEquals(listOf("热门场景", "新媒体", "办公品牌"), again.rcLeftAdapter.data.map { it.name })
    }

    @Test
    fun feedbackIsSentToTheServerAndAnEmptyOneIsRefused() {
        val main = startApp()
        // The feedback screen is built after the login, so its "args" can carry the logged-in
        // user's name, "用户0021" for the number ending in 0021.
        main.findViewById<View>(R.id.tvLogin).performClick()
        loginBySms(main, "13800180021")
        val intent = Intent(main, PersionFeedbackActivity::class.java).putExtra("args", "用户0021")
        val feedback = Robolectric.buildActivity(PersionFeedbackActivity::class.java, intent).setup().get()
        assertEquals("反馈人： 用户0021", feedback.findViewById<TextView>(R.id.tv_persion_feedback_man).text.toString())
        val content = feedback.findViewById<EditText>(R.id.set_persion_content)
        val send = feedback.findViewById<View>(R.id.stv_feedback_confirm)

        // Text of spaces only counts as empty: it is refused with a toast and the screen stays
        // open.
        content.setText("   ")
        send.performClick()
        waitUntil { toastText() == "请输入反馈内容" }
        assertFalse(feedback.isFinishing)

        // 250 characters are typed but the counter reads 200/200, so the field holds at most 200.
        content.setText("字".repeat(250))
        assertEquals("200/200", feedback.findViewById<TextView>(R.id.tv_persion_words_num).text.toString())
        send.performClick()
        waitUntil { toastText() == "反馈成功" }
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun pptScreensOpenTheirListFadeTheToolbarAndOfferComputerEditing() {
        // The server is referenced so that it exists before the list screen sends its requests.
        TestServer.server
        RuntimeEnvironment.setQualifiers("w360dp-h160dp") // a short screen, so that the page scrolls
        val list = Robolectric.buildActivity(PPTListActivity::class.java).setup().get()
        // Scroll checks need laid-out views, so the test waits until the top area has a measured
        // height.
        waitUntil { list.findViewById<View>(R.id.cl_pptlist_top).measuredHeight > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val scroll = list.findViewById<NestedScrollView>(R.id.nestedScrollview)
        val toolbar = list.findViewById<View>(R.id.toolbar)
        // At the bottom the toolbar is opaque white (alpha byte ff); back at the top the same
        // white has alpha 00.
        scroll.scrollTo(0, 10000)
        assertEquals(0xffffffff.toInt(), (toolbar.background as ColorDrawable).color)
        scroll.scrollTo(0, 0)
        assertEquals(0x00ffffff, (toolbar.background as ColorDrawable).color)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An empty request bean is enough here: the fragment only has to reach the resumed state
        // with a view.
        val fragment = PPTListFragment.newInstance(SearchRequestBean())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.isResumed && fragment.view != null)

        val details = Robolectric.buildActivity(PPTListDetailsActivity::class.java).setup().get()
        // The confirm button opens a popup, and tapping its computer-editing view closes it again.
        details.findViewById<View>(R.id.stv_pptl_topc_confirm).performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.view_ppt_to_pc_click).performClick()
        waitUntil { !popup.isShowing }
    }

    @Test
    fun loadingDialogShowsTheTitleItIsGiven() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The title given to the constructor is what the dialog's tv view shows.
        val dialog = LoadingDialog(host, "上传中", com.qualeria.commonui.R.style.LoadingDialogStyle, false).apply { show() }
        assertEquals("上传中", dialog.findViewById<TextView>(com.qualeria.commonui.R.id.tv).text.toString())
    }

    @Test
    fun inviteFriendLayoutBindsItsTitleBar() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // setContentView inflates the layout into the activity, so text set through the included
        // title bar's binding shows up in the activity's own views.
        val binding = DataBindingUtil.setContentView<ActivityInviteFriendBinding>(host, R.layout.activity_invite_friend)
        binding.layoutTitle.tvTitle.text = "邀请好友"
        assertEquals("邀请好友", host.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
