/*
 * Robolectric tests of launch and of the main screen's tabs. On a first start, StartActivity asks
 * for consent: agreeing saves isConsentAgreement in MMKV and shows the home tab, while declining
 * finishes the screen with nothing started and the flag still false. A later start with the flag
 * set finishes at once and starts MainActivity. Links with the wm scheme open the screen their
 * action names, and the tab buttons swap the fragment in main_content.
 */
package com.qualeria.www

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.StartActivity
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.qualeria.www.ui.fragment.HomeFragment
import com.qualeria.www.ui.fragment.MemberFragment
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.utils.UserManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    // Each tab switch adds the tab's fragment on top of the others in main_content.
    private fun visibleFragment(main: MainActivity) = main.supportFragmentManager.fragments.last()

    @Test
    fun firstStartAgreesOpensHomeAndLaterStartsSkipTheAgreement() {
        val main = startApp()
        assertTrue(MMKV.defaultMMKV().decodeBool("isConsentAgreement", false))
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        // Agreeing leaves the user on the main screen, and no other activity was started.
        assertNull(shadowOf(main).nextStartedActivity)

        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Running the main looper's queued work lets the skipped agreement finish the screen
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppsOwnLinksOpenTheirScreens() {
        val book = openNext(startApp("wm://qualeria/params?action=jump_xiaohongshu"))
        assertTrue(book is LittleRedBookActivity)
        // The key parameter arrives as the results screen's keyword, shown in its search box.
        val search = openNext(startApp("wm://qualeria/params?action=jump_search&key=海报"))
        assertEquals("海报", (search as SearchResultActivity).findViewById<EditText>(R.id.et_complex_search).text.toString())
    }

    @Test
    fun declineClosesTheApp() {
        // Reading TestServer.server initialises that object before StartActivity is built.
        TestServer.server
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_start_cancel)!!.performClick()
        assertTrue(start.isFinishing)
        assertNull(shadowOf(start).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV().decodeBool("isConsentAgreement", false))
    }

    @Test
    fun tabsSwitchBetweenTheScreensAndHomeAsksForLogin() {
        val main = startApp()
        // A user stays on a tab a moment (the member tab measures its header 100 ms after it opens).
        main.findViewById<View>(R.id.main_bt_member).performClick()
        waitUntil { visibleFragment(main) is MemberFragment }
        // 300 ms of simulated time covers the member tab's 100 ms delay before the next tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        waitUntil { visibleFragment(main) is PersonalCenterFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // one screen at a time: the one shown before is replaced, not left under it
        assertEquals(listOf(PersonalCenterFragment::class), main.supportFragmentManager.fragments.filter { it.id == R.id.main_content }.map { it::class })
        main.findViewById<View>(R.id.main_bt_home).performClick()
        waitUntil { visibleFragment(main) is HomeFragment }

        main.findViewById<View>(R.id.tvLogin).performClick()
        loginBySms(main)
        // The SMS login started from the home tab's login button leaves a non-empty token.
        assertTrue(UserManager.getInstance().token.isNotEmpty())
    }
}
