/*
 * Drives the home tab of a freshly started app under Robolectric. The tests check what its feed,
 * banners, icons, function area, template cards, login prompt and invite bubble show, and which
 * screen each tap starts. Each test begins from newProcess, reaches the HomeFragment through
 * home(), and reaches laid-out rows through item(), which holds off until RecyclerView has bound
 * the asked position. Intents are read back with started(), which consumes the ones Robolectric
 * recorded, in order, so each call returns the next one. Guarded views need aMomentLater between
 * taps, and screens that need an account are passed with loginBySms before their intent is read.
 */
package com.qualeria.www

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.StartActivity
import com.qualeria.www.ui.activity.HomeClassListAllActivity
import com.qualeria.www.ui.activity.HomeClassificationActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.activity.SelectedWallPapersListActivity
import com.qualeria.www.ui.activity.home.IdPhotoFlutterFragmentActivity
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.fragment.HomeFragment
import com.qualeria.www.utils.UserManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import com.qualeria.network.state.ResultState
import com.qualeria.base.livedata.manager.NetworkStateManager

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun newApp() = newProcess()

    /** Taps a moment apart: the app ignores a tap within 500 ms of the last on the views it guards so. */
    private fun aMomentLater() = Thread.sleep(600)

    /**
     * single() fails the test if the activity holds no HomeFragment or more than one. The wait on
     * the adapter means callers always get a fragment whose feed rows have arrived.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().also { home ->
            waitUntil { home.mHomeAdapter.data.isNotEmpty() }
        }

    /** The item view at [position] of [list], laid out as the user sees it. */
    private fun item(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition stays null until a layout pass has bound that position,
        // so the wait makes the !! on the next line hold.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The template cell [index] of the home feed's first feature row. */
    private fun template(home: HomeFragment, index: Int): View =
        item(item(home.mDatabind.refreshRc.recycleview, 1).findViewById(R.id.rcGridview), index)

    /**
     * Peeking leaves the intent queued. The later nextStartedActivity removes it, so two taps in a
     * row yield two intents, in order.
     */
    private fun started(main: MainActivity): Intent {
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /** Starts the app while its server can't be reached; [later]: a later start, in a new process. */
    private fun startOffline(later: Boolean = false): HomeFragment {
        // The real base URL is kept so the finally block can restore it. The property is pointed
        // at port 1 on the loopback address, so every request made during this start fails.
        val url = TestServer.server.baseUrl()
        System.setProperty("qualeria.server", "http://127.0.0.1:1/")
        try {
            val main = if (!later) startApp() else {
                // Cleared before the later start, as a new process would have it.
                HomeFragment.fragment = null
                openNext(Robolectric.buildActivity(StartActivity::class.java).setup().get()) as MainActivity
            }
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            val model = home.requestHomeViewModel
            // Holds off until the banner, quick-entry and feature requests have all ended in
            // ResultState.Error, so the fragment that is returned has finished failing, not just
            // begun loading.
            waitUntil { listOf(model.bannerData, model.quickData, model.featureData).all { it.value is ResultState.Error } }
            return home
        } finally {
            // Restored even if the start throws, so requests made later in the same test reach the
            // test server again, as the pull-to-refresh test needs.
            System.setProperty("qualeria.server", url)
        }
    }

    @Test
    fun feedComesFromTheServerAndALaterStartShowsTheCachedCopyFirst() {
        val home = home(startApp())
        // the rows, the icons and the banners come from three requests
        waitUntil {
            texts(home.mDatabind.refreshRc.recycleview).containsAll(listOf("热门海报", "手机海报", "公众号首图", "分类")) &&
                home.headViewBinding.bannerView.data.size == 4
        }

        // The first start has filled the cache. This offline start can only show that cached copy,
        // so its three rows, five icons and four banners must match what was stored.
        val later = startOffline(later = true)
        assertEquals(listOf("热门海报", "新媒体配图", "社交分享"), later.mHomeAdapter.data.map { it.name })
        assertEquals(5, later.mHomeIconAdapter.data.size)
        assertEquals(4, later.headViewBinding.bannerView.data.size)
    }

    @Test
    fun withoutConnectionTheErrorStateShowsAndPullToRefreshLoadsTheFeed() {
        val home = startOffline()
        assertTrue(home.mHomeAdapter.data.isEmpty())
        // The shadowed ConnectivityManager is made to report no active network, and every
        // registered callback hears onLost. This makes the app see the connection drop and show
        // its load layout with the reload button.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(1)
        val info = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        val loadLayout = home.mDatabind.refreshRc.loadLayout
        waitUntil { loadLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, loadLayout.findViewById<View>(R.id.tvReload).visibility)

        // The old network info is put back before the refresh so that the refresh can reach the
        // server and hide the load layout once rows arrive.
        shadowOf(cm).setActiveNetworkInfo(info)
        home.mDatabind.refreshRc.refreshLayout.autoRefresh()
        waitUntil { home.mHomeAdapter.data.isNotEmpty() }
        assertEquals(View.GONE, loadLayout.visibility)
        // The connection is back for whatever comes next.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { NetworkStateManager.getInstance().mNetworkStateCallback.value?.isSuccess == true }
    }

    @Test
    fun bannerRunsTheAppProtocolJumpOrOpensTheWebPage() {
        val main = startApp()
        val banner = home(main).headViewBinding.bannerView
        waitUntil { banner.data.size == 4 }
        // The banner's first child is its ViewPager2, whose first child is the RecyclerView
        // holding the pages. setCurrentItem with false jumps without animation, so the page can be
        // bound right away.
        val pages = (banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2).getChildAt(0) as RecyclerView
        banner.setCurrentItem(0, false)
        item(pages, 0).performClick()
        // The first banner carries an in-app jump to LittleRedBookActivity, while the fourth
        // carries a web address that WmWebActivity receives as its url extra.
        assertEquals(LittleRedBookActivity::class.java.name, started(main).component!!.className)

        banner.setCurrentItem(3, false)
        item(pages, 3).performClick()
        val web = started(main)
        assertEquals(WmWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.design-app.example/app-h5/#/pages/followOfficial/index", web.getStringExtra("url"))
    }

    @Test
    fun quickEntryIconsOpenTheirClassListOrAllClasses() {
        val main = startApp()
        val icons = home(main).headViewBinding.rcIcon
        item(icons, 0).performClick()
        val one = started(main)
        assertEquals(HomeClassificationActivity::class.java.name, one.component!!.className)
        assertEquals("手机海报", one.getStringExtra("title"))
        // The default of 0 means a missing type extra fails the check instead of passing by
        // accident.
        assertEquals(101L, one.getLongExtra("type", 0))
        // Position 4 is the fifth and last icon, which opens the list of all classes rather than
        // one class.
        item(icons, 4).performClick()
        val all = started(main)
        assertEquals(HomeClassListAllActivity::class.java.name, all.component!!.className)
        assertEquals("分类", all.getStringExtra("title"))
    }

    @Test
    fun functionAreaOpensWallpapersXiaohongshuAndTheIdPhotoAfterLogin() {
        val main = startApp()
        val area = home(main).headViewBinding.tabLayout
        // Each function-area entry starts a different screen. The ID photo entry starts its screen
        // only after the SMS login has completed.
        area.findViewById<View>(R.id.groupNewTemplate).performClick()
        assertEquals(SelectedWallPapersListActivity::class.java.name, started(main).component!!.className)
        aMomentLater()
        area.findViewById<View>(R.id.groupSmallRedBook).performClick()
        assertEquals(LittleRedBookActivity::class.java.name, started(main).component!!.className)
        aMomentLater()
        area.findViewById<View>(R.id.go_id_photo_list).performClick()
        loginBySms(main, "13800090004")
        assertEquals(IdPhotoFlutterFragmentActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun templateOpensTheEditorLoggingInFirstWhenNeeded() {
        val main = startApp()
        val home = home(main)
        // The adapter's header takes position 0, so the first feature row, data[0], sits at
        // position 1. Tapping its first template while logged out goes through login before the
        // editor starts.
        template(home, 0).performClick()
        loginBySms(main, "13800090005")
        val editor = started(main)
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        assertEquals(1001L, editor.getLongExtra("tid", 0))
        assertEquals(home.mHomeAdapter.data[0].template[0].name, editor.getStringExtra("title"))
        // The default passed is true, so the assertion proves the extra is set to false and not
        // merely absent.
        assertFalse(editor.getBooleanExtra("isFromMyEditor", true))

        // Now logged in, the second template opens the editor at once with its own tid.
        template(home, 1).performClick()
        assertEquals(1002L, started(main).getLongExtra("tid", 0))
    }

    @Test
    fun cardMenuSharesOrCollectsTheTemplateAfterLogin() {
        val main = startApp()
        val home = home(main)
        fun menu(): Dialog_ShareAndCollect {
            // The card's tvPoint button adds Dialog_ShareAndCollect as a child of the home
            // fragment, so single() finds the one just opened.
            template(home, 0).findViewById<View>(R.id.tvPoint).performClick()
            return home.childFragmentManager.fragments.filterIsInstance<Dialog_ShareAndCollect>().single()
        }
        val share = menu()
        share.requireDialog().findViewById<View>(R.id.tvShare).performClick()
        waitUntil { !share.isAdded }
        // Sharing closes the menu without any toast.
        assertNull(ShadowToast.getTextOfLatestToast())

        menu().requireDialog().findViewById<View>(R.id.tvCollect).performClick()
        loginBySms(main, "13800090006")
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The feed is reloaded with the user's collect flags.
        waitUntil { home.mHomeAdapter.data[0].template[0].isCollect == 1 }
    }

    @Test
    fun moreOpensTheRowsTemplatesAndTheSearchBarOpensSearch() {
        val main = startApp()
        val home = home(main)
        // The tvMore button of row position 1 belongs to data[0], so the intent carries that row's
        // id and name.
        item(home.mDatabind.refreshRc.recycleview, 1).findViewById<View>(R.id.tvMore).performClick()
        val more = started(main)
        assertEquals(HomeTemplateTabLayoutActivity::class.java.name, more.component!!.className)
        assertEquals(home.mHomeAdapter.data[0].id, more.getLongExtra("id", 0))
        assertEquals("热门海报", more.getStringExtra("title"))
        home.mDatabind.layoutTopSearchentrance.homeTopSearch.performClick()
        assertEquals(SearchEntranceActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun loginPromptSlidesUpAndCloses() {
        val main = startApp()
        val home = home(main)
        val prompt = home.mDatabind.groupLogin
        // A negative translationY shows the login prompt has slid up from its resting place.
        waitUntil { prompt.translationY < 0 }
        home.mDatabind.ivCloase.performClick()
        assertEquals(View.GONE, prompt.visibility)
    }

    @Test
    fun inviteBubbleReceivesTheVipWithAFriendsCodeAndShowsRefusals() {
        val main = startApp()
        val home = home(main)
        // While logged out, the invite bubble stays hidden. Logging in from the prompt hides the
        // prompt and shows the bubble.
        assertEquals(View.GONE, home.mDatabind.viewBottom.visibility)
        home.mDatabind.tvLogin.performClick()
        loginBySms(main, "13800090009")
        assertEquals(View.GONE, home.mDatabind.groupLogin.visibility)
        waitUntil { home.mDatabind.viewBottom.visibility == View.VISIBLE }

        aMomentLater()
        home.mDatabind.viewBottom.performClick()
        val code = dialogView<EditText>(R.id.et)
        val receive = dialogView<View>(R.id.tvReceive)
        // Each attempt waits a moment so the receive button does not ignore the tap. It then holds
        // off until the expected refusal is the latest toast.
        fun enter(text: String, toast: String) {
            code.setText(text)
            aMomentLater()
            receive.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == toast }
        }
        enter("", "邀请码不能为空")
        enter("NOSUCH", "邀请码不存在")
        // The user's own code, taken from UserManager, is refused like an unknown one, with its
        // own message.
        enter(UserManager.getInstance().userInfo.inviteCode, "不能填写自己的邀请码")
        // friendSignsUp's result is entered as the code: a friend other than the user, so the VIP
        // is granted.
        code.setText(friendSignsUp("13800090019"))
        aMomentLater()
        receive.performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvInvitateSuccess) != null }
        assertEquals(1, UserManager.getInstance().userInfo.isReceiveVip)

        // After the VIP is received, closing the success dialog and tapping the bubble again opens
        // InviteActivity instead of the code dialog.
        dialogView<View>(R.id.ivClose).performClick()
        aMomentLater()
        home.mDatabind.viewBottom.performClick()
        assertEquals(InviteActivity::class.java.name, started(main).component!!.className)
    }
}
