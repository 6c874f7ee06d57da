/*
 * Covers the invite features reached from the personal tab: the invite screen with its code, the
 * paged record list of invited friends, and the screen where a friend's code is entered to receive
 * the VIP. Every test logs a new phone in through personalCenter, then uses open to tap a
 * personal-tab row and take the screen it starts. Friends are created on the server with
 * friendSignsUp, whose result is used as an invite code. Taps on the confirm button are spaced by
 * 600 ms of real time, since that button ignores a tap within 500 ms of the last one.
 */
package com.qualeria.www

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.invite.InviteRecordListActivity
import com.qualeria.www.ui.activity.invite.ReceiveWelfareActivity
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @Before
    fun newApp() = newProcess()

    /** Starts the app, logs in with [phone] from the home tab's prompt and opens the personal tab. */
    private fun personalCenter(phone: String): MainActivity {
        val main = startApp()
        main.findViewById<View>(R.id.tvLogin).performClick()
        loginBySms(main, phone)
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
        return main
    }

    private fun open(main: MainActivity, row: Int): android.app.Activity {
        main.findViewById<View>(row).performClick()
        return openNext(main)
    }

    @Test
    fun inviteScreenShowsTheCodeCopiesItAndOpensTheRecords() {
        val invite = open(personalCenter("13800091001"), R.id.wil_persion_invite_friend) as InviteActivity
        val code = UserManager.getInstance().userInfo.inviteCode
        assertTrue(code.isNotEmpty())
        val label = invite.findViewById<TextView>(R.id.tvInviteCode)
        // The label shows the same code that UserManager holds, after its fixed prefix.
        assertEquals("邀请码：$code", label.text.toString())

        label.performClick()
        val clipboard = invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the label copies the code wrapped between two string resources, then shows the
        // copy-success toast.
        assertEquals(invite.getString(R.string.inviate_content1) + code + invite.getString(R.string.inviate_content2),
            clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        invite.findViewById<View>(R.id.tvRight).performClick()
        assertEquals(InviteRecordListActivity::class.java.name, shadowOf(invite).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordsShowTheTotalAndPageThroughTheInvitedFriends() {
        val main = personalCenter("13800091002")
        val code = UserManager.getInstance().userInfo.inviteCode
        // Twenty-one friends sign up with this user's code, from 13800092001 to 13800092021. The
        // %02d pads the count to two digits.
        for (i in 1..21) friendSignsUp("138000920%02d".format(i), code)
        val invite = open(main, R.id.wil_persion_invite_friend)
        invite.findViewById<View>(R.id.tvRight).performClick()
        val records = openNext(invite) as InviteRecordListActivity
        val list = records.findViewById<RecyclerView>(R.id.rv_invite_list)
        // The first page holds 20 rows, while the header counts all 21.
        waitUntil { list.adapter!!.itemCount == 20 }
        assertEquals("21", records.findViewById<TextView>(R.id.tv_invite_friend_num).text.toString())
        // The latest first
        assertEquals("用户2021", (list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_invite_username)).text.toString())

        // Loading more brings in the 21st friend.
        loadMoreUntil(records.findViewById(R.id.refreshLayout)) { list.adapter!!.itemCount == 21 }
    }

    @Test
    fun friendsCodeReceivesTheVipAndTheRowHides() {
        val main = personalCenter("13800091003")
        val row = main.findViewById<View>(R.id.wil_persion_receive_welfare)
        // The receive-welfare row only shows once the user's info has loaded, so it must be
        // visible before it is tapped.
        waitUntil { row.visibility == View.VISIBLE }
        val welfare = open(main, R.id.wil_persion_receive_welfare) as ReceiveWelfareActivity
        welfare.findViewById<EditText>(R.id.etInvitaCode).setText(friendSignsUp("13800092100"))
        Thread.sleep(600) // a tap within 500 ms (real time) of the last one is ignored
        welfare.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvInvitateSuccess) != null }
        assertEquals(1, UserManager.getInstance().userInfo.isReceiveVip)

        dialogView<View>(R.id.ivClose).performClick()
        // Closing the success dialog finishes the welfare screen. Back on the personal tab, the
        // row hides, since the VIP is now received.
        waitUntil { welfare.isFinishing }
        returnTo(main)
        waitUntil { row.visibility == View.GONE }
    }

    @Test
    fun refusalsAreShownAsTheirMessages() {
        val main = personalCenter("13800091004")
        val mine = UserManager.getInstance().userInfo.inviteCode
        val welfare = open(main, R.id.wil_persion_receive_welfare)
        fun enter(code: String, message: String) {
            welfare.findViewById<EditText>(R.id.etInvitaCode).setText(code)
            Thread.sleep(600) // a moment after the last tap (the button ignores taps within 500 ms)
            welfare.findViewById<View>(R.id.tvConfirm).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == message }
        }
        // A blank code is refused just as an empty one would be.
        enter(" ", "邀请码不能为空")
        enter("NOSUCH", "邀请码不存在")
        enter(mine, "不能填写自己的邀请码")
        // The friend signs up with this user's code, so that friend's code is refused.
        enter(friendSignsUp("13800092101", mine), "不能填写您邀请的好友的邀请码")
        // The user receives the VIP on another phone; this one still offers the row.
        friendSignsUp("13800091004", friendSignsUp("13800092102"))
        // The server already records a received VIP for this user, so a fresh friend's code is
        // refused with the already-received message.
        enter(friendSignsUp("13800092103"), "您已领取过会员")
    }
}
