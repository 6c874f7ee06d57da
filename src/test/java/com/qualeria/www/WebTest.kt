/*
 * Exercises the screens that host web pages: the X5 editor, its export screen, the push-opened
 * page and the plain agreement page. The page side is reached through the Robolectric shadow of
 * the system WebView that the X5 view wraps. Tests read the last loaded URL, call the chrome
 * client directly, and feed protocol messages into the JS bridge object as the page would. The
 * protocol's actions are checked against one table of target screens and extras, once from the
 * page and once from a push click. Every test logs in as its own user, so no login or stored value
 * is shared between tests.
 */
package com.qualeria.www

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.HomeClassListAllActivity
import com.qualeria.www.ui.activity.HomeClassificationActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.MemberActivity
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.SelectedWallPapersListActivity
import com.qualeria.www.ui.activity.StartActivity
import com.qualeria.www.ui.activity.home.IdPhotoFlutterFragmentActivity
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.qualeria.www.ui.activity.home.NewTemplateActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.persioncenter.MyCollectionActivity
import com.qualeria.www.ui.activity.persioncenter.MyDesignActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.activity.web.EditorWebExportActivity
import com.qualeria.www.ui.activity.web.NormalWebViewActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.web.IWebNativeInterFace
import com.tencent.smtt.sdk.WebView
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /**
     * Base URL the editor loads, before the app appends its own query.
     */
    private val editorUrl = "https://www.designsite.example/editor-m"

    // each test starts as in a new process and leaves none of its state to the next
    @Before
    @After
    fun startFresh() = newProcess()

    /** Logs in from the home tab; each test has its own user (phone 1380017001x). */
    private fun loggedIn(user: Int): MainActivity = startApp().also {
        waitUntil { it.findViewById<View>(R.id.tvLogin) != null }
        it.findViewById<View>(R.id.tvLogin).performClick()
        loginBySms(it, "1380017001$user")
    }

    /**
     * The url is always the editor base; the pairs add template or custom-size extras to the same
     * bundle, and openNext returns the editor that was started.
     */
    private fun editor(from: Activity, vararg extras: Pair<String, Any>): EditorWebActivity {
        EditorWebActivity.start(from, bundleOf("url" to editorUrl, *extras))
        return openNext(from) as EditorWebActivity
    }

    /** The page side of a screen's web view: the system WebView that the X5 view wraps here. */
    private fun page(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webView).view as android.webkit.WebView)

    /** The page hands the app a protocol message through the JS bridge. */
    private fun pageSends(activity: Activity, protocol: String) =
        (page(activity).getJavascriptInterface("WebViewJavascriptBridge") as IWebNativeInterFace)
            .qualeRiaUnifiedProtocoldentifier("{\"protocol\":\"$protocol\"}", null)

    /**
     * The user part that ends every editor URL, built from the logged-in UserManager so each
     * test's own token and id appear.
     */
    private fun params(user: UserManager) = "token=${user.token}&uid=${user.userInfo.id}&share=false"

    @Test
    fun editorLoadsTheTemplateAndAsksToSaveWhenThePageSaidSo() {
        val editor = editor(loggedIn(1), "title" to "开学季手机海报", "tid" to 1001L, "isFromMyEditor" to false)
        val user = UserManager.getInstance()
        // A template not opened from My Designs gives mode=2 and system=1, followed by the user
        // part.
        assertEquals("$editorUrl?platform=4&tid=1001&mode=2&system=1&${params(user)}", page(editor).lastLoadedUrl)
        assertEquals("开学季手机海报", editor.findViewById<TextView>(R.id.tvTitle).text.toString())

        // need_save with value 1 marks unsaved changes, so back asks for confirmation instead of
        // leaving.
        pageSends(editor, "wm://qualeria/params?action=need_save&value=1")
        editor.findViewById<View>(R.id.imgBack).performClick()
        assertFalse(editor.isFinishing)
        dialogView<TextView>(R.id.tv_confirm).performClick()
        // Confirming asks the page to save by evaluating JavaScript; the editor then waits for the
        // page's bridge response.
        assertTrue(page(editor).lastEvaluatedJavascript.contains("native.save"))
        // the editor stays until the page answers that it has saved
        assertFalse(editor.isFinishing)
        // The only pending bridge callback is the save request. Answering it through the bridge's
        // response method and idling the looper lets the editor finish.
        val saved = editor.findViewById<BridgeWebView>(R.id.webView).callbacks.keys.single()
        (page(editor).getJavascriptInterface("WebViewJavascriptBridge") as IWebNativeInterFace).response("", saved)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun editorUrlsForMyDesignAndCustomSize() {
        val main = loggedIn(2)
        val user = UserManager.getInstance()
        val mine = editor(main, "tid" to 7L, "isFromMyEditor" to true)
        // Opened from My Designs: mode=1 and system=2.
        assertEquals("$editorUrl?platform=4&tid=7&mode=1&system=2&${params(user)}", page(mine).lastLoadedUrl)
        val custom = editor(main, "ckey" to "custom", "cw" to 640, "ch" to 960)
        // Custom size: mode=3, with cw and ch taken from the extras and placed after ckey.
        assertEquals("$editorUrl?platform=4&ckey=custom&mode=3&cw=640&ch=960&${params(user)}", page(custom).lastLoadedUrl)
        // without a size the editor keeps its own 500 × 800
        assertEquals("$editorUrl?platform=4&ckey=custom&mode=3&cw=500&ch=800&${params(user)}", page(editor(main, "ckey" to "custom")).lastLoadedUrl)
        // with nothing to save, back leaves at once
        custom.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(custom.isFinishing)
    }

    @Test
    fun editorFileChooserAnswersWithThePickedImage() {
        val editor = editor(loggedIn(3), "tid" to 1001L)
        // Set by the value callback passed to onShowFileChooser.
        var answer: Array<Uri>? = null
        // A single-file request for images, with capture disabled.
        val chooser = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        val system = editor.findViewById<WebView>(R.id.webView).view as android.webkit.WebView
        // The chrome client must accept the request (true); idling then lets it show its picker
        // dialog.
        assertTrue(page(editor).webChromeClient.onShowFileChooser(system, { answer = it }, chooser))
        shadowOf(Looper.getMainLooper()).idle()

        // Granted just before the pick button is tapped, so the pick can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        dialogView<View>(R.id.btn_pick_photo).performClick()
        // Any bytes will do; only the resulting URI is checked.
        val picked = File(Environment.getExternalStorageDirectory(), "DCIM/poster.png")
        picked.parentFile!!.mkdirs()
        picked.writeBytes(ByteArray(16))
        pickPicture(editor, picked)
        // The answer is a FileProvider content URI under the external path.
        assertEquals(listOf(Uri.parse("content://com.qualeria.www.fileprovider/external/DCIM/poster.png")), answer?.toList())
    }

    /** Each action of the protocol, the screen it opens and the extras that screen reads. */
    private val actions: List<Triple<String, Class<*>, Map<String, Any>>> = listOf(
        Triple("jump_icon_list&id=3&name=海报", HomeClassificationActivity::class.java, mapOf("title" to "海报", "type" to 3L)),
        Triple("jump_icon_list&id=0&name=分类", HomeClassListAllActivity::class.java, mapOf("title" to "分类")),
        Triple("jump_my_collect", MyCollectionActivity::class.java, mapOf()),
        Triple("jump_search&key=开学季", SearchResultActivity::class.java, mapOf("searchContext" to "开学季", "type" to 0)),
        Triple("jump_xiaohongshu", LittleRedBookActivity::class.java, mapOf()),
        Triple("jump_template_center", MainActivity::class.java, mapOf("index" to 1)),
        Triple("jump_new_template", NewTemplateActivity::class.java, mapOf()),
        Triple("jump_home", MainActivity::class.java, mapOf("index" to 0)),
        Triple("jump_member&type=1", MemberActivity::class.java, mapOf()),
        Triple("jump_member&type=2", MainActivity::class.java, mapOf("index" to 2)),
        Triple("jump_export&url=https://img.example/1.png", EditorWebExportActivity::class.java, mapOf("url" to "https://img.example/1.png")),
        Triple("jump_invite", InviteActivity::class.java, mapOf()),
        Triple("jump_feature_list&id=5&name=电商", HomeTemplateTabLayoutActivity::class.java, mapOf("id" to 5L, "title" to "电商")),
        Triple("jump_wall_paper", SelectedWallPapersListActivity::class.java, mapOf()),
    )

    /**
     * For each case, sends the action through the given channel, takes the next started intent and
     * checks its target class and extras. The action string is the failure message. Extras are
     * compared with equals on boxed values, so Long 3 and Integer 3 would not match.
     */
    private fun assertEachActionOpens(cases: List<Triple<String, Class<*>, Map<String, Any>>>, send: (String) -> Unit, next: () -> Intent?) {
        for ((action, screen, extras) in cases) {
            // Each action is wrapped in the same protocol URL form the page sends.
            send("wm://qualeria/params?action=$action")
            val intent = next()
            assertEquals(action, screen.name, intent?.component?.className)
            extras.forEach { (key, value) -> assertEquals("$action $key", value, intent!!.extras!!.get(key)) }
        }
    }

    @Test
    fun eachPageActionOpensItsScreen() {
        val editor = editor(loggedIn(4), "tid" to 1001L)
        // The editor starts these screens itself, so each intent is read from the editor's shadow.
        assertEachActionOpens(actions, { pageSends(editor, it) }) { shadowOf(editor).nextStartedActivity }
        // jump_back closes the editor itself instead of opening a screen.
        pageSends(editor, "wm://qualeria/params?action=jump_back")
        assertTrue(editor.isFinishing)
    }

    @Test
    fun eachPushActionOpensItsScreen() {
        val main = loggedIn(5)
        val app = RuntimeEnvironment.getApplication()
        val click = PushAgent.getInstance(app).notificationClickHandler
        // A click on a push whose custom field holds the protocol URL goes through the push
        // library's click handler.
        val push = { custom: String -> click.dealWithCustomAction(app, UMessage().apply { this.custom = custom }) }
        // Push handles one action more than the page table, jump_id_photo. Its starts come from
        // the application context, so they are read from the application's shadow.
        assertEachActionOpens(actions + Triple("jump_id_photo", IdPhotoFlutterFragmentActivity::class.java, mapOf()), push) {
            shadowOf(app).nextStartedActivity
        }
        val editor = editor(main, "tid" to 1001L)
        // A pushed jump_back closes the editor that was opened after the table ran.
        push("wm://qualeria/params?action=jump_back")
        assertTrue(editor.isFinishing)
    }

    @Test
    fun exportedImageIsShownSharedAndSaved() {
        val editor = editor(loggedIn(6), "tid" to 1001L)
        // An image served by the test server, so the export screen can load it.
        val image = "${TestServer.server.baseUrl()}cover-1.png"
        pageSends(editor, "wm://qualeria/params?action=jump_export&url=$image")
        val export = openNext(editor) as EditorWebExportActivity
        // Waiting for the drawable keeps the share and save taps from running before the image is
        // loaded.
        waitUntil { export.findViewById<ImageView>(R.id.ivExport).drawable != null }

        export.findViewById<View>(R.id.tvWx).performClick()
        // Sharing shows a dialog that must close again before the test goes on.
        val sharing = ShadowDialog.getLatestDialog()
        assertTrue(sharing.isShowing)
        waitUntil { !sharing.isShowing }

        export.findViewById<View>(R.id.tvSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }

        // tvRight leads to My Designs.
        export.findViewById<View>(R.id.tvRight).performClick()
        assertEquals(MyDesignActivity::class.java.name, shadowOf(export).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushedLinkOpensAWebPageWithItsTitleAndProgress() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        val url = "https://www.design-app.example/app-h5/#/pages/followOfficial/index"
        // openUrl with a message carrying the link starts WmWebActivity from the application; the
        // test builds that activity from the recorded intent.
        PushAgent.getInstance(app).notificationClickHandler.openUrl(app, UMessage().apply { this.url = url })
        val web = Robolectric.buildActivity(WmWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = page(web)
        assertEquals(url, page.lastLoadedUrl)
        val system = web.findViewById<WebView>(R.id.webView).view as android.webkit.WebView
        val progress = web.findViewById<ProgressBar>(R.id.pb_loading)
        // Progress below 100 shows the bar with that value. At 100 the bar is hidden, and the
        // title received earlier is in the toolbar.
        page.webChromeClient.onProgressChanged(system, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        page.webChromeClient.onReceivedTitle(system, "关注公众号")
        page.webChromeClient.onProgressChanged(system, 100)
        assertEquals(View.GONE, progress.visibility)
        assertEquals("关注公众号", web.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun plainWebPageOpensTheScreenItsPageAsksFor() {
        val main = startApp()
        WmWebActivity.start(main, bundleOf("url" to "https://www.design-app.example/app-h5/#/pages/followOfficial/index"))
        val web = openNext(main)
        pageSends(web, "wm://qualeria/params?action=jump_search&key=招聘")
        val search = openNext(web) as SearchResultActivity
        assertEquals("招聘", search.findViewById<TextView>(R.id.et_complex_search).text.toString())
    }

    @Test
    fun agreementLinkOpensThePlainWebPage() {
        // Reads TestServer.server only so that it is created before the launcher starts, since
        // this test does not call startApp.
        TestServer.server
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The consent dialog is posted to the main looper; idling shows it.
        shadowOf(Looper.getMainLooper()).idle()
        val content = dialogView<TextView>(R.id.tv_start_content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).first().onClick(content)
        val web = openNext(start) as NormalWebViewActivity
        // This screen uses the system WebView directly, without the X5 wrapper, so its shadow is
        // taken without .view.
        val page = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView))
        assertEquals("https://www.design-app.example/app-h5/#/pages/service/agreement", page.lastLoadedUrl)
        assertEquals(web.getString(R.string.user_services_agreement), web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(web.findViewById<android.webkit.WebView>(R.id.webView).settings.javaScriptEnabled)
    }
}
