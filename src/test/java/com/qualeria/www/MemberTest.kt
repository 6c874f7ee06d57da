/*
 * Drives the membership screen under Robolectric against the test server. Each test opens the
 * member tab from a fresh process, reads the plan list, benefit list and user texts from the
 * fragment's views, and taps through login and the Alipay, WeChat and HMS payment paths.
 * openMemberTab must run first, because every helper reads from the MemberFragment it returns. pay
 * clears the toast shadow, taps pay and returns the next toast, so each assertion sees only the
 * answer to that tap. loginFrom waits until the tab shows the new user's nickname before a test
 * goes on.
 */
package com.qualeria.www

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.huawei.hms.iap.Iap
import com.qualeria.network.state.ResultState
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.MemberActivity
import com.qualeria.www.ui.activity.web.NormalWebViewActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.fragment.MemberFragment
import com.qualeria.www.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberTest {

    /**
     * Every Alipay attempt in these tests ends with this toast, because Alipay cannot be reached
     * on the test device. Getting it back means the app accepted the plan and the login and handed
     * the order to Alipay.
     */
    private val payFailed = "订单支付失败 (Alipay is not installed)"

    /**
     * Starts from a fresh process and switches to the member tab. It returns only once the plan
     * list has laid out at least one row, so callers can read plans and views straight away.
     */
    private fun openMemberTab(): Pair<MainActivity, MemberFragment> {
        newProcess()
        val main = startApp()
        main.findViewById<View>(R.id.main_bt_member).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is MemberFragment }
        val member = main.supportFragmentManager.fragments.last() as MemberFragment
        waitUntil { plans(member).childCount > 0 }
        idle(300)
        return main to member
    }

    private fun plans(member: MemberFragment) = member.requireView().findViewById<RecyclerView>(R.id.rcVipCombo)

    /**
     * Reads the name of each row the RecyclerView has currently laid out, first child first. Rows
     * that are not laid out are left out, so callers check a prefix or single positions.
     */
    private fun planTitles(member: MemberFragment) =
        plans(member).let { rc -> (0 until rc.childCount).map { rc.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() } }

    /**
     * Returns the index of the child whose background view is selected. single throws unless
     * exactly one row is selected, so this also asserts the single-selection rule.
     */
    private fun selectedPlan(member: MemberFragment) =
        plans(member).let { rc -> (0 until rc.childCount).single { rc.getChildAt(it).findViewById<View>(R.id.viewBg).isSelected } }

    private fun text(member: MemberFragment, id: Int) = member.requireView().findViewById<TextView>(id).text.toString()

    /** A user's taps come further apart than the no-repeat interval (500 ms) of the avatar and pay-type buttons. */
    private fun click(member: MemberFragment, id: Int) {
        if (id == R.id.ivHeadView || id == R.id.ivPayAli) Thread.sleep(500)
        member.requireView().findViewById<View>(id).performClick()
    }

    /** Taps pay and waits for the toast that answers it. */
    private fun pay(member: MemberFragment): String {
        // Clearing the toast shadow first means the wait below ends only on a toast raised by this
        // tap, not on one left over from an earlier step.
        ShadowToast.reset()
        click(member, R.id.tvPay)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Logs in from the login screen the member tab opened; back on the tab, it shows the user. */
    private fun loginFrom(main: MainActivity, member: MemberFragment, phone: String) {
        loginBySms(main, phone)
        returnTo(main)
        // The default nickname is the prefix plus the phone's last four digits: a number ending in
        // 0001 shows as 用户0001.
        waitUntil { text(member, R.id.tvNikceName) == "用户" + phone.takeLast(4) }
    }

    /**
     * Guest state comes first: three plan kinds with the first one selected, four benefits, login
     * prompts and no HMS pay group. Then viewRight shows the commercial plans with three benefits,
     * and a tap moves the selection to row 2.
     */
    @Test
    fun plansOfBothKindsAreShownSwitchedAndSelectedAndTheAvatarLogsIn() {
        val (main, member) = openMemberTab()
        assertEquals(listOf("连续包月VIP", "年费VIP", "年费SVIP"), planTitles(member).take(3))
        assertEquals(0, selectedPlan(member))
        assertEquals(4, member.requireView().findViewById<RecyclerView>(R.id.rcBenefits).adapter!!.itemCount)
        assertEquals("立即登录", text(member, R.id.tvNikceName))
        assertEquals("登录后查看会员状态", text(member, R.id.tvDesc))
        assertEquals(View.GONE, member.requireView().findViewById<View>(R.id.gropHuaweiPay).visibility)

        click(member, R.id.viewRight)
        idle(100)
        assertEquals("个人商用VIP", planTitles(member)[0])
        assertEquals(3, member.requireView().findViewById<RecyclerView>(R.id.rcBenefits).adapter!!.itemCount)
        plans(member).getChildAt(2).performClick()
        idle(100)
        assertEquals(2, selectedPlan(member))

        // Tapping the avatar while logged out opens login. Afterwards the description changes from
        // the login prompt to the buy prompt.
        click(member, R.id.ivHeadView)
        loginFrom(main, member, "13800120001")
        assertEquals("立即开通享受更多特权", text(member, R.id.tvDesc))
    }

    /**
     * Pay while logged out opens login instead of paying. Once logged in, the same flow reaches
     * Alipay.
     */
    @Test
    fun payAsksForLoginThenAlipayLeavesTheOrderUnpaid() {
        val (main, member) = openMemberTab()
        click(member, R.id.tvPay)
        loginFrom(main, member, "13800120002")

        click(member, R.id.ivPayAli)
        assertEquals(payFailed, pay(member))
        assertEquals("立即开通享受更多特权", text(member, R.id.tvDesc))
    }

    @Test
    fun wechatPayIsAskedForAndItsAnswersAreShown() {
        val (main, member) = openMemberTab()
        click(member, R.id.ivHeadView)
        loginFrom(main, member, "13800120003")
        click(member, R.id.tvPay)
        // The server signed a WeChat order; WeChat isn't installed, so nothing comes back by itself.
        waitUntil { member.mViewModel.wxPayorderState.value != null }
        // Sign=WXPay is the package value of a WeChat pay request, so finding it shows that the
        // server's signed order reached the view model.
        assertTrue(member.mViewModel.wxPayorderState.value!!.toString().contains("Sign=WXPay"))

        fun wechatAnswers(errCode: Int): String {
            // PayResp.toBundle writes errCode into the extras, and the entry activity is built
            // with them. -2 is the WeChat SDK's user-cancel code and 0 its success code.
            val extras = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(extras)).setup().get()
            // The entry activity finishes after handling the answer, and only then is its toast
            // read.
            waitUntil { entry.isFinishing }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("支付已取消", wechatAnswers(-2))
        assertEquals("支付成功", wechatAnswers(0))
        // Even after a reported success, the next pay tap is held back with the processing toast.
        assertEquals("正在处理，请稍后再试", pay(member))
    }

    @Test
    fun aPaidAnswerIsShownTheUserStaysUnpaidAndPayRestsThreeSeconds() {
        val (main, member) = openMemberTab()
        click(member, R.id.ivHeadView)
        loginFrom(main, member, "13800120004")
        click(member, R.id.ivPayAli)

        // From here on, Alipay reports the payment as made, so pay returns the success toast.
        PayTask.setPaymentMadeForTest()
        assertEquals("支付成功", pay(member))
        // The server left the order unpaid: the user is still no member.
        assertEquals("立即开通享受更多特权", text(member, R.id.tvDesc))
        // A second tap within three seconds gets the processing toast. After idling 3000 ms, the
        // tap goes through again and ends in Alipay's failure.
        assertEquals("正在处理，请稍后再试", pay(member))
        idle(3000)
        assertEquals(payFailed, pay(member))
    }

    @Test
    fun aLevelAlreadyHeldIsRefused() {
        val (main, member) = openMemberTab()
        click(member, R.id.ivHeadView)
        loginFrom(main, member, "13800120005")
        // The level is granted on the server only, so the app learns of it through a later
        // user-info request.
        TestServer.server.grantVip("13800120005", 55)  // 年费VIP, paid elsewhere
        // The user info asked for on the login's return may land after the one asked for now: come back again until shown.
        waitUntil { returnTo(main); text(member, R.id.tvDesc).startsWith("年费VIP有效期至：") }

        // Plan 0 is selected by default and ranks below the held level, so it is refused before
        // any payment. Row 2 ranks above it, so its order goes on to Alipay.
        assertEquals("您已是年费VIP，无需再开通", pay(member))  // 连续包月VIP ranks below
        plans(member).getChildAt(2).performClick()  // 年费SVIP ranks above
        click(member, R.id.ivPayAli)
        assertEquals(payFailed, pay(member))
    }

    @Test
    fun memberScreenShowsThePlansWithABackButtonAndItsLinksOpenTheirPages() {
        newProcess()
        val main = startApp()
        // Opened as its own activity rather than as a tab, the fragment shows the plans and a back
        // button.
        MemberActivity.start(main)  // as a web page's "jump_member" asks
        val screen = openNext(main) as MemberActivity
        val member = screen.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().single()
        waitUntil { plans(member).childCount > 0 }
        assertEquals("连续包月VIP", planTitles(member)[0])
        assertEquals(View.VISIBLE, member.requireView().findViewById<View>(R.id.imgBack).visibility)

        val desc = member.requireView().findViewById<TextView>(R.id.tvPayDesc)
        // Every ClickableSpan in the pay description is clicked in span order. Each click must
        // start one activity, which is consumed and reduced to its class and url extra, so
        // opened[i] lines up with link i.
        val links = (desc.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val opened = links.map { link ->
            link.onClick(desc)
            shadowOf(screen).nextStartedActivity.let { it.component!!.className to it.getStringExtra("url")!! }
        }
        // The first link opens the VIP service page in WmWebActivity. The next two end in the
        // agreement and policy paths, and the agreement link is shown in NormalWebViewActivity.
        assertEquals(WmWebActivity::class.java.name to "https://www.designapp.example/app-h5/#/pages/service/vip", opened[0])
        assertEquals(NormalWebViewActivity::class.java.name, opened[1].first)
        assertTrue(opened[1].second.endsWith("/service/agreement"))
        assertTrue(opened[2].second.endsWith("/service/policy"))

        // Back finishes the hosting activity.
        click(member, R.id.imgBack)
        assertTrue(screen.isFinishing)
    }

    /**
     * In the Huawei build the HMS pay group shows and the WeChat group is hidden. The purchase
     * goes out as an activity started for result.
     */
    @Test
    fun huaweiBuildPaysThroughHmsAndTheServerLeavesItUnpaid() = asHuaweiBuild {
        val (main, member) = openMemberTab()
        assertEquals(View.VISIBLE, member.requireView().findViewById<View>(R.id.gropHuaweiPay).visibility)
        assertEquals(View.GONE, member.requireView().findViewById<View>(R.id.groupWx).visibility)
        click(member, R.id.ivHeadView)
        loginFrom(main, member, "13800120007")

        // Readies a successful HMS purchase of vip_63, the product that the selected plan puts
        // into the intent checked below.
        Iap.setPaymentMadeForTest("vip_63", 1800)
        click(member, R.id.tvPay)
        idle(100)
        // Started-for-result intents are drained in order until one carries PAY_INTENT. If none
        // does, the sequence ends on null and first throws.
        val purchase = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.requestCode == MemberFragment.PAY_INTENT }
        assertEquals("vip_63", purchase.intent.getStringExtra("productId"))
        ShadowToast.reset()
        // The purchase intent is fed back to the activity as the result data with RESULT_OK.
        shadowOf(main).receiveResult(purchase.intent, Activity.RESULT_OK, purchase.intent)
        // The server can't verify the purchase token: no success, the user stays no member.
        waitUntil { member.mViewModel.payHuawei.value != null }
        assertTrue(member.mViewModel.payHuawei.value is ResultState.Error)
        // The toast shadow was reset just before, so null means the failed verification raised no
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("立即开通享受更多特权", text(member, R.id.tvDesc))
    }
}
