/*
 * Drives the personal centre's design screens against the replacement server: My designs with its
 * tabs, paging and per-design actions, the preview of one design, its download to the album, My
 * collection and the material library. Each test signs in a phone number of its own through
 * openFromPersonalCentre, which taps a personal-centre row once to get the SMS login, seeds the
 * server in its before hook, then taps the row again and builds the screen it started. The helpers
 * page, items, count and item go from the ViewPager2's inner list to each tab page's own list, so
 * they give null or -1 until that page is bound, and callers wait on them with waitUntil. Changes
 * made "on another device" go straight to the server, and the app only learns of them from the
 * toast it shows on its next request.
 */
package com.qualeria.www

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.ImageViewerPopupView
import com.qualeria.www.dialog.Dialog_SelectPhoto
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.ui.activity.persioncenter.MyCollectionActivity
import com.qualeria.www.ui.activity.persioncenter.MyDesignActivity
import com.qualeria.www.ui.activity.persioncenter.MyMaterialLibraryActivity
import com.qualeria.www.ui.activity.persioncenter.MyWorksActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.collection.CollectionListAdapter
import com.qualeria.www.ui.adapter.mydesign.DesignListAdapter
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.utils.UserManager
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class DesignsTest {

    // A new process: no tab kept in a static field, no user kept in memory, by a test run before.
    @Before
    fun newProcess() {
        // startApp also runs the shared newProcess when the Application is a new one, which clears
        // these and more; clearing them here covers the case where it does not.
        PersonalCenterFragment.fragment = null
        UserManager.getInstance().loginOut()
    }

    /**
     * Lets the server's answers land on the main looper without moving its clock, so a popup that closes itself
     * after its animation is still there to receive them (as on a fast network).
     */
    private fun settle(done: () -> Boolean) {
        // A wall-clock budget of 5 seconds: the looper's own clock never moves here, so only real
        // time can run out.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(10)
            // idle() runs only what is due now, so delayed work such as a popup's close after its
            // animation stays queued while answers from the network threads land.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Logs in from the personal centre's [row], runs [before], taps the row again; returns the screen it opens. */
    private fun openFromPersonalCentre(row: Int, phone: String, before: () -> Unit = {}): Activity {
        val main = startApp()
        main.findViewById<View>(R.id.main_bt_personal_center).performClick()
        // The tab switch is asynchronous; the row looked up below belongs to
        // PersonalCenterFragment's view.
        waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
        // Moves the looper clock 300 ms so tasks the tab posts with a short delay run before the
        // row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Logged out, this tap makes the app open the login screen; loginBySms waits for that
        // start and completes it.
        main.findViewById<View>(row).performClick()
        loginBySms(main, phone)
        // Runs after login, so anything the hook does through the app's API carries the new user's
        // token.
        before()
        // Now logged in, the same row opens its screen; openNext builds whichever activity it
        // started last.
        main.findViewById<View>(row).performClick()
        return openNext(main)
    }

    /** The page of My designs' tab [i], while it is laid out. */
    private fun page(a: Activity, i: Int): View? =
        (a.findViewById<ViewPager2>(R.id.view_pager_mydesign).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView

    /**
     * Null while tab [tab]'s page is not bound.
     */
    private fun items(a: Activity, tab: Int): RecyclerView? = page(a, tab)?.findViewById(R.id.recycleview)

    /**
     * -1 means the page or its adapter is not there yet, which keeps it apart from an empty list
     * (0), so count(a) > 0 waits for the first load.
     */
    private fun count(a: Activity, tab: Int = 0) = items(a, tab)?.adapter?.itemCount ?: -1

    /**
     * Waits because a row's holder exists only once the list has laid that position out.
     */
    private fun item(a: Activity, tab: Int, i: Int): View {
        waitUntil { items(a, tab)?.findViewHolderForAdapterPosition(i) != null }
        return items(a, tab)!!.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Logs in, has the editor save a design of each of [templates], opens My designs at its first page. */
    private fun openMyDesigns(phone: String, vararg templates: Long): MyDesignActivity {
        // The designs are saved while My designs is not yet open, so its first load already sees
        // all of them.
        val a = openFromPersonalCentre(R.id.wil_persion_my_design, phone) {
            templates.forEach { TestServer.server.saveDesign(phone, it) }
        } as MyDesignActivity
        waitUntil { count(a) > 0 }
        return a
    }

    /** Opens the preview of the first design of My designs. */
    private fun openWorks(a: MyDesignActivity): MyWorksActivity {
        // A tap on the row's root opens the preview, which openWorks builds next.
        item(a, 0, 0).findViewById<View>(R.id.scl_rootlayout).performClick()
        return openNext(a) as MyWorksActivity
    }

    /**
     * Collects every TextView under the indicator, empty ones included, which is why callers
     * filter out empty strings.
     */
    private fun tabs(a: Activity) = texts(a.findViewById<MagicIndicator>(R.id.magic_indicator_mydesign))

    @Test
    fun myDesignsTabsPagesAndEachDesignsActions() {
        // The spread puts 20 copies of 1001 before 1002 and 1005: 22 designs, which the tabs below
        // split as 21 and 1.
        val a = openMyDesigns("13800150001", *LongArray(20) { 1001 }, 1002, 1005)
        // Only 20 of the first tab's 21 come in the first page; the pull below fetches the 21st.
        assertEquals(20, count(a))
        assertEquals(listOf("手机海报(21)", "公众号首图(1)"), tabs(a).filter { it.isNotEmpty() })
        assertEquals("中秋节手机海报", item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text)
        loadMoreUntil(page(a, 0)!!.findViewById(R.id.refreshLayout)) { count(a) == 21 }

        // copy from the "more" sheet: the server has one more, the tabs and pages reload
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        // The sheet is the latest dialog, so dialogView finds its buttons without a reference to
        // it.
        dialogView<View>(R.id.tv_design_more_copy).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "复制成功" }
        // 21 plus the copy makes 22; the page then reloads from its start, so its count drops back
        // to 20.
        waitUntil { tabs(a).contains("手机海报(22)") }
        waitUntil { count(a) == 20 }
        assertEquals("中秋节手机海报-副本", item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text)

        // rename
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        dialogView<View>(R.id.tv_design_more_rename).performClick()
        dialogView<EditText>(R.id.et_entry).setText("门店海报")
        dialogView<View>(R.id.tv_confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Safe calls throughout, since the list may be rebinding between the toast and the new
        // name.
        waitUntil { items(a, 0)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text == "门店海报" }

        // delete, confirmed
        item(a, 0, 0).findViewById<View>(R.id.iv_design_more).performClick()
        dialogView<View>(R.id.tv_design_more_delete).performClick()
        dialogView<View>(R.id.tv_confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // The renamed copy is gone, so the first tab is back to 21.
        waitUntil { tabs(a).contains("手机海报(21)") }

        // the list view: share opens the share sheet with the design's cover
        a.findViewById<View>(R.id.cb_shape_extarea).performClick()
        // Switching layout rebinds the rows; only the list layout's rows have the share button, so
        // this waits for the rebind.
        waitUntil { items(a, 0)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_design_list_share) != null }
        // The renamed copy was deleted, so the first row is again the original design under its
        // template name.
        assertEquals("中秋节手机海报", item(a, 0, 0).findViewById<TextView>(R.id.tv_design_list_name).text)
        item(a, 0, 0).findViewById<View>(R.id.iv_design_list_share).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_xpop_share_wechat) != null)

        // a design deleted meanwhile on another device: its copy from the "more" sheet is refused, and told so
        val gone = (items(a, 0)!!.adapter as DesignListAdapter).data[0].id
        serverCall("v1_0/my/design/del", serverLogin("13800150001"), mapOf("user_design_id" to "$gone"))
        item(a, 0, 0).findViewById<View>(R.id.iv_design_list_more).performClick()
        dialogView<View>(R.id.tv_design_more_copy).performClick()
        // The app still lists the design; only the server's refusal tells the user it has gone.
        settle { ShadowToast.getTextOfLatestToast() == "作品不存在" }
    }

    @Test
    fun previewOfOneDesignRenamesCopiesSharesAndEdits() {
        val a = openMyDesigns("13800150002", 1009)
        val w = openWorks(a)
        assertEquals("健身打卡小红书配图", w.findViewById<TextView>(R.id.tv_works_name).text)

        w.findViewById<View>(R.id.tv_works_name).performClick()
        dialogView<EditText>(R.id.et_entry).setText("一个很长很长很长的作品名称呀")
        dialogView<View>(R.id.tv_confirm).performClick()
        // The 14-character name is shown as its first 10 characters followed by "...".
        waitUntil { w.findViewById<TextView>(R.id.tv_works_name).text == "一个很长很长很长的作..." }
        // My designs, still open below, reloads from the server
        waitUntil { item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text == "一个很长很长很长的作品名称呀" }

        w.findViewById<View>(R.id.tv_works_copy).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功，返回查看" }
        // The original plus its copy: 2 designs in My designs.
        waitUntil { count(a) == 2 }
        // The copy is listed first and takes the full name, not the shortened one shown on the
        // preview.
        assertEquals("一个很长很长很长的作品名称呀-副本", item(a, 0, 0).findViewById<TextView>(R.id.tv_name).text)

        // deleted meanwhile on another device: a rename or a copy is refused and told so, and the name stays
        serverCall("v1_0/my/design/del", serverLogin("13800150002"), mapOf("user_design_id" to "${w.myDesignBean.id}"))
        w.findViewById<View>(R.id.tv_works_name).performClick()
        dialogView<EditText>(R.id.et_entry).setText("门店海报")
        dialogView<View>(R.id.tv_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "作品不存在" }
        // A refused rename leaves the shortened name the preview showed before.
        assertEquals("一个很长很长很长的作...", w.findViewById<TextView>(R.id.tv_works_name).text)
        // The refusal toast is already the latest one, so the wait below counts toasts instead of
        // comparing text.
        val toasts = ShadowToast.shownToastCount()
        w.findViewById<View>(R.id.tv_works_copy).performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast())

        w.findViewById<View>(R.id.iv_works_share).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_xpop_share_wechat) != null)

        // nextStartedActivity takes the intent off the recorded starts without building the
        // editor.
        w.findViewById<View>(R.id.tv_works_edit).performClick()
        val editor = shadowOf(w).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        // The editor is given the design's own id under "tid", as a Long.
        assertEquals(w.myDesignBean.id.toLong(), editor.getLongExtra("tid", 0))
        assertTrue(editor.getBooleanExtra("isFromMyEditor", false))
    }

    @Test
    fun downloadWaitsForTheImageThenSavesItToTheAlbum() {
        val w = openWorks(openMyDesigns("13800150003", 1017))
        w.findViewById<View>(R.id.tv_works_down).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // The loading dialog shows at once and stays while the app waits for the image to be
        // ready.
        assertTrue(loading.isShowing)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // single() also checks that exactly one row was inserted into the media store.
        val saved = shadowOf(w.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"))
        // The loading dialog closes after the save, not before the toast.
        waitUntil { !loading.isShowing }
    }

    @Test
    fun downloadWhoseImageNeverGetsReadyGivesUpAfterFifteenPolls() {
        val phone = "13800150004"
        val w = openWorks(openMyDesigns(phone, 1017))
        // From here on the server never reports this phone's image as ready, so the app's polling
        // has to give up by itself.
        TestServer.server.stallRendering(phone)
        w.findViewById<View>(R.id.tv_works_down).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // utilcode's ToastUtils shows its text in a view of its own
        waitUntil(30000) { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf("下载失败") }
        waitUntil { !loading.isShowing }
        // Giving up inserts nothing into the media store.
        assertTrue(shadowOf(w.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun myCollectionPagesOpensTheEditorAndUncollects() {
        // Templates 1001 to 1016 are collected while logged in: 16 in all.
        val c = openFromPersonalCentre(R.id.wil_persion_my_collection, "13800150005") {
            // the user collects templates elsewhere in the app
            runBlocking { (1001L..1016L).forEach { NetworkApi.apiService.collect(it) } }
        } as MyCollectionActivity
        val list = c.findViewById<RecyclerView>(R.id.recycleview)
        // The first page holds 15 of the 16; pulling up fetches the last one.
        waitUntil { list.adapter?.itemCount == 15 }
        loadMoreUntil(c.findViewById(R.id.refreshLayout)) { list.adapter?.itemCount == 16 }

        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editor = shadowOf(c).nextStartedActivity
        assertEquals(EditorWebActivity::class.java.name, editor.component!!.className)
        // The first row is 1016, the last one collected, so the newest collection is listed first.
        assertEquals(1016L, editor.getLongExtra("tid", 0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvPoint).performClick()
        // The sheet is a DialogFragment found by its tag; the cast fails if another fragment holds
        // the tag.
        val sheet = c.supportFragmentManager.findFragmentByTag("Dialog_ShareAndCollect") as Dialog_ShareAndCollect
        sheet.requireDialog().findViewById<View>(R.id.tvCollect).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        waitUntil { list.adapter?.itemCount == 15 }
        // After 1016 is uncollected the list reloads and 1015 leads it.
        assertEquals(1015L, (list.adapter as CollectionListAdapter).data[0].designerTemplateId.toLong())
    }

    /** Answers the picture selector, once it has opened [screen], as the user's choice of [file] would. */
    private fun pick(from: Activity, screen: (Intent) -> Boolean, file: File) {
        // Waits because the selector's screen is started asynchronously after the tap.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val started = shadowOf(from).nextStartedActivity
        // nextStartedActivity removes the intent it checks, so a later pick sees only the next
        // start.
        assertTrue(screen(started))
        val media = LocalMedia().apply { realPath = file.path; path = file.path }
        // Answers through the selector's own result listener, as the library does once the user
        // has chosen, so the app's handling runs unchanged.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    private fun tile(m: Activity, i: Int): View {
        val list = m.findViewById<RecyclerView>(R.id.rv_material)
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun materialLibraryUploadsViewsAndDeletes() {
        val m = openFromPersonalCentre(R.id.wil_persion_my_material_library, "13800150006") as MyMaterialLibraryActivity
        val list = m.findViewById<RecyclerView>(R.id.rv_material)
        // One tile before any upload: the one that opens the photo sheet.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("0.0M/100M", m.findViewById<TextView>(R.id.tv_progress).text)
        shadowOf(m.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // the device's camera app
        val camera = ComponentName("com.example.camera", "Camera")
        // With a camera app registered, an ACTION_IMAGE_CAPTURE intent resolves to an activity, so
        // the camera path can be reached.
        shadowOf(m.packageManager).addActivityIfNotPresent(camera)
        shadowOf(m.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // 300 × 1024 = 307,200 bytes, filled with the repeating byte values 0 to 255.
        val photo = File(m.cacheDir, "photo.png").apply { writeBytes(ByteArray(300 * 1024) { it.toByte() }) }

        // "+" → the photo sheet → gallery, then camera: each picture is uploaded and the list reloads
        tile(m, 0).findViewById<View>(R.id.tv_mymaterial_top).performClick()
        val sheet = m.supportFragmentManager.findFragmentByTag("dialogSelectPhoto") as Dialog_SelectPhoto
        sheet.requireDialog().findViewById<View>(R.id.btn_pick_photo).performClick()
        // The gallery is the library's own activity, so it is matched by class name.
        pick(m, { it.component!!.className == PictureSelectorSupporterActivity::class.java.name }, photo)
        // Each upload reloads the list: the "+" tile plus one picture makes 2.
        waitUntil { list.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the selector ignores a second call within 600 ms
        sheet.requireDialog().findViewById<View>(R.id.btn_take_photo).performClick()
        // The camera path starts the system capture intent, so it is matched by action instead.
        pick(m, { it.action == MediaStore.ACTION_IMAGE_CAPTURE }, photo)
        waitUntil { list.adapter?.itemCount == 3 }
        // Two uploads of 307,200 bytes make 614,400 bytes, shown as 0.59M.
        assertEquals("0.59M/100M", m.findViewById<TextView>(R.id.tv_progress).text)

        tile(m, 1).findViewById<View>(R.id.iv_mymaterial_l).performClick()
        val viewer = ShadowDialog.getLatestDialog()
        // The viewer is an XPopup inside a Dialog, so its popup view is the content view's first
        // child.
        assertTrue(viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ImageViewerPopupView)
        // Back closes the viewer; the wait below lets its dismissal run.
        viewer.onBackPressed()
        waitUntil { !viewer.isShowing }

        tile(m, 1).findViewById<View>(R.id.iv_mymaterial_l_delete).performClick()
        dialogView<View>(R.id.tv_confirm).performClick()
        // The delete asks for confirmation first; the toast and the count of 2 both come once the
        // server has answered.
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && list.adapter?.itemCount == 2 }

        m.findViewById<View>(R.id.tvRight).performClick()
        dialogView<View>(R.id.tv_confirm).performClick()
        // The toolbar's right action, confirmed, leaves only the first tile, and usage reads 0.0M
        // again.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("0.0M/100M", m.findViewById<TextView>(R.id.tv_progress).text)
    }

    @Test
    fun materialTipDismissedStaysDismissed() {
        val m = openFromPersonalCentre(R.id.wil_persion_my_material_library, "13800150007")
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.lin_material_toptips).visibility)
        m.findViewById<View>(R.id.iv_material_toptips_close).performClick()
        assertEquals(View.GONE, m.findViewById<View>(R.id.lin_material_toptips).visibility)
        // A second instance, built fresh, still hides the tip, so the dismissal is kept outside
        // the activity.
        val again = Robolectric.buildActivity(MyMaterialLibraryActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.lin_material_toptips).visibility)
    }
}
