/*
 * Drives the app under Robolectric against the test server to check the start-up update popup and
 * the share actions. The server's latest version is shared state between tests. The update tests
 * raise it before starting, and the @After hook sets it back to the app's own version. Each
 * scenario starts the main screen, waits on looper-driven conditions, taps views and reads what
 * the app produced: the popup's texts, the intent handed to the installer, or the ShareAction
 * returned by ShareAction.lastShared(). Share tests capture the last share before a tap and wait
 * for a different object, which is how they know a new share happened.
 */
package com.qualeria.www

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.LoadingPopupView
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.StartActivity
import com.qualeria.www.ui.activity.persioncenter.MyWorksActivity
import com.qualeria.www.ui.fragment.HomeFragment
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.viewmodel.request.RequestDownLoadViewModel
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateShareTest {

    /**
     * The Robolectric application; its shadow is used to grant runtime permissions before a start.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The server offers a newer version to the update tests only (the data's is this app's own; an update
    // popup would race the share tests' dialogs). 1.10.0 is newer than this app's 1.4.3 number by number.
    private fun newerVersionOnTheServer() = TestServer.server.setLatestVersion("1.10.0", "1.2.0")

    /**
     * Runs after every test, so a test that moved the server to a newer or forced version leaves
     * the app's own 1.4.3 behind. The second argument is the oldest supported version, kept at
     * 1.2.0 so the app stays in the optional range.
     */
    @After
    fun noNewerVersion() = TestServer.server.setLatestVersion("1.4.3", "1.2.0")

    /**
     * Calls newProcess before startApp. laterStart does not, so what the app stored, such as the
     * update_app_time used below, carries over between its starts.
     */
    private fun freshStart(): MainActivity {
        newProcess()
        return startApp()
    }

    /** A later start of the app (consent given): the launcher opens the main screen again. */
    private fun laterStart(): MainActivity {
        // setup() takes the launcher through create, start and resume; openNext takes the activity
        // it launched, which callers expect to be the main screen again.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        return openNext(start) as MainActivity
    }

    /** Lets time pass for what would come. */
    private fun settle() = repeat(20) {
        // Each of the 20 rounds advances the paused main looper by 50 ms and also sleeps 50 ms of
        // real time, so background work can post back; about one second in all. Used where a test
        // asserts that something does not happen, which waitUntil cannot wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /**
     * ViewModelProvider with the activity as owner returns the instance the activity itself uses,
     * so a null value means the version check has no answer yet.
     */
    private fun versionAnswer(main: MainActivity) = ViewModelProvider(main)[RequestDownLoadViewModel::class.java].versionState.value

    /** Waits until the start-up version check has its answer. */
    private fun versionAnswered(main: MainActivity) = waitUntil { versionAnswer(main) != null }

    /**
     * False when the popup object or its dialog does not exist yet, and true only while the dialog
     * is showing.
     */
    private fun updateShowing(main: MainActivity) = main.updateAppDialog?.dialog?.isShowing == true

    /**
     * Throws when no popup was ever created, so call it only after updateShowing has been true.
     */
    private fun <T : View> popupView(main: MainActivity, id: Int): T = main.updateAppDialog!!.findViewById(id)

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        newerVersionOnTheServer()
        val main = freshStart()
        waitUntil { updateShowing(main) }
        // The popup puts V in front of the server's version name.
        assertEquals("V1.10.0", popupView<TextView>(main, R.id.tvVersionName).text)
        assertTrue(popupView<TextView>(main, R.id.tvContent).text.contains("新增壁纸专区"))

        // The tap starts the download. The wait ends once an activity start is recorded, and only
        // then is the progress read, which must already be 100%.
        popupView<View>(main, R.id.tvButton).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("100%", popupView<TextView>(main, R.id.tvPbTips).text)
        assertEquals(View.VISIBLE, popupView<View>(main, R.id.upPb).visibility)
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is saved under the external files dir at download/app/designsite.apk. It is
        // handed out as a FileProvider content URI through the external_files path, so the
        // installer depends on the read-grant flag checked next.
        assertEquals("content://com.qualeria.www.fileprovider/external_files/download/app/designsite.apk", install.dataString)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Compares the saved file byte for byte with the resource the test server serves, so a
        // truncated or altered download fails.
        val served = javaClass.classLoader!!.getResourceAsStream("qualeria-server/files/designsite.apk")!!.readBytes()
        assertTrue(served.contentEquals(File(main.getExternalFilesDir(null), "download/app/designsite.apk").readBytes()))
    }

    @Test
    fun optionalUpdateWaitsItsNoticeDaysForcedHasNoCloseSameVersionShowsNothing() {
        val server = TestServer.server
        newerVersionOnTheServer()
        // Optional (this app is newer than the oldest supported 1.2.0): it can be closed and comes back
        // only after its notice days (3).
        var main = freshStart()
        waitUntil { updateShowing(main) }
        assertEquals(View.VISIBLE, popupView<View>(main, R.id.ivClose).visibility)
        popupView<View>(main, R.id.ivClose).performClick()
        waitUntil { !updateShowing(main) }
        main = laterStart()
        // Waits for the version answer first, so the assertFalse below cannot pass merely because
        // the check has not run yet.
        versionAnswered(main)
        assertFalse(updateShowing(main))
        // Moves the stored time back 4 days (4 × 24 × 3600 × 1000 = 345,600,000 ms), past the 3
        // notice days, so the next start shows the optional popup again.
        MMKV.defaultMMKV().encode("update_app_time", System.currentTimeMillis() - 4L * 24 * 3600 * 1000)
        main = laterStart()
        waitUntil { updateShowing(main) }

        // Forced: this app is older than the oldest supported version; shown at once, no close.
        server.setLatestVersion("1.5.0", "1.5.0")
        // 1.4.3 is below the new oldest supported 1.5.0, so the update is forced and the notice
        // days no longer apply.
        main = laterStart()
        waitUntil { updateShowing(main) }
        assertEquals(View.GONE, popupView<View>(main, R.id.ivClose).visibility)
        // Back pressed on the dialog itself must not dismiss a forced popup; settle gives a
        // dismissal time to happen before the check.
        main.updateAppDialog!!.dialog!!.onBackPressed()
        settle()
        assertTrue(updateShowing(main))

        // The version this app already is: nothing.
        server.setLatestVersion("1.4.3", "1.2.0")
        // The stored time is cleared so the notice days cannot be what hides the popup; only the
        // equal version can.
        MMKV.defaultMMKV().removeValueForKey("update_app_time")
        main = laterStart()
        versionAnswered(main)
        // With the same version no popup object is created at all, not just hidden.
        assertNull(main.updateAppDialog)
    }

    @Test
    fun huaweiBuildAsksTheHmsUpdateInstead() = asHuaweiBuild {
        newerVersionOnTheServer()
        val main = freshStart()
        settle()
        // The HMS update stand-in finds no update; the server isn't asked.
        assertNull(versionAnswer(main))
        assertNull(main.updateAppDialog)
    }

    /**
     * Compares by identity (!==). A new share with the same content still counts, and one left
     * from an earlier action does not.
     */
    private fun lastShareAfter(before: ShareAction?): ShareAction {
        waitUntil { ShareAction.lastShared() !== before }
        return ShareAction.lastShared()
    }

    @Test
    fun templateLinkIsSharedFromAHomeCard() {
        val main = freshStart()
        // The home tab is found by type among the main screen's fragments; first() throws if it is
        // not added.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        lateinit var grid: RecyclerView
        waitUntil {
            // While the grid is not found, false keeps waitUntil polling instead of failing.
            grid = home.requireView().findViewById(R.id.rcGridview) ?: return@waitUntil false
            grid.childCount > 0
        }
        // The expected link, title and thumbnail are built from the adapter's first item, the one
        // the first card shows.
        val template = (grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0]
            as com.qualeria.www.data.model.home.TemplateBean
        // The card's tvPoint opens the share-and-collect dialog as a child fragment of the home
        // fragment; single() fails if none or more than one is added.
        grid.getChildAt(0).findViewById<View>(R.id.tvPoint).performClick()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<Dialog_ShareAndCollect>().single()
        val before = ShareAction.lastShared()
        dialog.requireDialog().findViewById<View>(R.id.tvShare).performClick()

        val share = lastShareAfter(before)
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val web = share.media as UMWeb
        // The link ends with the template id and cover URL as query parameters. The thumbnail is
        // the cover URL plus a resize query for a 120 × 120 fill.
        assertTrue(web.toUrl().endsWith("?id=${template.id}&img=${template.coverUrl}"))
        assertEquals(template.name, web.title)
        assertEquals("${template.coverUrl}?x-oss-process=image/resize,m_fill,w_120,h_120", web.thumbImage.toUrl())
    }

    @Test
    fun imageOfADesignIsSharedToEachApp() {
        val phone = "13800120201"
        val main = freshStart()
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
        val personal = main.supportFragmentManager.fragments.last() as PersonalCenterFragment
        personal.requireView().findViewById<View>(R.id.stv_login_after_look).performClick()
        // After the SMS login the server is given design 1001 for this phone, so the My Designs
        // list has a row when the test returns to the main screen.
        loginBySms(main, phone)
        TestServer.server.saveDesign(phone, 1001)
        returnTo(main)
        lateinit var designs: RecyclerView
        waitUntil {
            designs = personal.requireView().findViewById(R.id.rec_persion_mydesign)
            designs.childCount > 0
        }
        // The design's image opens MyWorksActivity, which has the share button.
        designs.getChildAt(0).findViewById<View>(R.id.iv_design_center).performClick()
        val works = openNext(main) as MyWorksActivity

        val targets = mapOf(
            R.id.tv_xpop_share_wechat to SHARE_MEDIA.WEIXIN, R.id.tv_xpop_share_circle to SHARE_MEDIA.WEIXIN_CIRCLE,
            R.id.tv_xpop_share_dingding to SHARE_MEDIA.DINGTALK, R.id.tv_xpop_share_weibo to SHARE_MEDIA.SINA,
            R.id.tv_xpop_share_qq to SHARE_MEDIA.QQ
        )
        // Each round reopens the share popup, records the last share before the target is tapped,
        // and waits for the loading dialog to close before the next target.
        for ((id, platform) in targets) {
            works.findViewById<View>(R.id.iv_works_share).performClick()
            val before = ShareAction.lastShared()
            dialogView<View>(id).performClick()
            // Right after the tap, the newest dialog must hold a LoadingPopupView somewhere in its
            // window's view tree, found with holds().
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading.window!!.decorView.holds(LoadingPopupView::class.java))
            val share = lastShareAfter(before)
            assertEquals(platform, share.platform)
            // All five targets get the same image share, the design's cover-1.png.
            assertTrue((share.media as UMImage).toUrl().endsWith("cover-1.png"))
            // The app isn't installed: the loading closes.
            waitUntil { !loading.isShowing }
        }
    }

    @Test
    fun webLinkIsSharedFromThePersonalCenter() {
        val main = freshStart()
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
        val personal = main.supportFragmentManager.fragments.last() as PersonalCenterFragment
        // wil_persion_share opens the share popup with the app's own link rather than a design.
        personal.requireView().findViewById<View>(R.id.wil_persion_share).performClick()
        val before = ShareAction.lastShared()
        dialogView<View>(R.id.tv_xpop_share_qq).performClick()

        val share = lastShareAfter(before)
        assertEquals(SHARE_MEDIA.QQ, share.platform)
        val web = share.media as UMWeb
        assertEquals("https://www.design-app.example/app/share", web.toUrl())
        assertEquals("创图App-海报作图神器", web.title)
        assertNull(web.thumbImage.toUrl()) // the app's logo
        // The popup must close again after the share.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }
}

/**
 * Depth-first search of a view tree: true if this view is of the type or any descendant is. A view
 * that is not a ViewGroup only checks itself.
 */
private fun View.holds(type: Class<*>): Boolean =
    type.isInstance(this) || this is ViewGroup && (0 until childCount).any { getChildAt(it).holds(type) }
