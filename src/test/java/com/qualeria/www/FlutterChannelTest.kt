/*
 * Plays the Dart side of the app's Flutter method channels with no Dart code running: a call made
 * with invokeMethodFromDart on an engine's DartExecutor reaches the app's native handler, and its
 * reply is checked through answered, result and errorCode. The engines are looked up by the ids
 * under which the app caches them in FlutterEngineCache, one for the template centre and one for
 * the ID photo screen. Each test runs between two newProcess calls and signs in with a phone
 * number of its own, so no login, cached fragment or tap guard carries over to the next test.
 * Calls that need a login go through loginBySms before their effect is checked.
 */
package com.qualeria.www

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.adapter.MoreSearchItemAdapter
import com.qualeria.www.ui.activity.home.IdPhotoFlutterFragmentActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.utils.UserManager
import com.tencent.mmkv.MMKV
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FlutterChannelTest {
    /** Each test has its own user. */
    private fun phone(user: Int) = "1380017002$user"
    /**
     * The channel the template centre's calls come in on; the ID photo screen has a channel of its
     * own.
     */
    private val channel = "com.qualeria.www/method_channel"

    // each test starts as in a new process and leaves none of its state to the next
    @Before
    @After
    fun startFresh() = newProcess()

    /** The Dart side of an engine that MainActivity made. */
    private fun dart(engine: String = "wm_engine_id") = FlutterEngineCache.getInstance().get(engine)!!.dartExecutor

    /**
     * The sheets are DialogFragments found by tag; the cast fails if the tag is missing.
     */
    private fun sheet(activity: androidx.fragment.app.FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun templateTabAsksForTheSearchEntrance() {
        val main = startApp()
        main.findViewById<View>(R.id.main_bt_template_center).performClick()
        // The engine is used by the template tab's FlutterFragment, so the tests wait for that
        // fragment before calling through it.
        waitUntil { main.supportFragmentManager.fragments.last() is FlutterFragment }
        dart().invokeMethodFromDart(channel, "jump_search_entrance", null)
        assertEquals(SearchEntranceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tokenIsGivenOnlyToALoggedInUser() {
        val main = startApp()
        // Without a user, the handler leaves the call unanswered.
        assertFalse(dart().invokeMethodFromDart(channel, "get_token", null).answered)
        waitUntil { main.findViewById<View>(R.id.tvLogin) != null }
        main.findViewById<View>(R.id.tvLogin).performClick()
        loginBySms(main, phone(1))
        // After login the same call is answered with the user's token under "token".
        assertEquals(mapOf("token" to UserManager.getInstance().token), dart().invokeMethodFromDart(channel, "get_token", null).result)
    }

    @Test
    fun shareThenCollectAfterLoginThenUncollectRefreshTheTemplateCentre() {
        val main = startApp()
        val refreshes = mutableListOf<Any?>()
        // Records the refresh calls the app sends back to Dart on the collection channel, and
        // answers each so the app's call completes.
        dart().setDartMethodCallHandler("com.qualeria.www/method_channel_collection") { call, result ->
            refreshes += call.arguments
            result.success(null)
        }
        val more = { isCollect: Int ->
            dart().invokeMethodFromDart(channel, "show_share_collect_more",
                mapOf("id" to 1002, "isCollect" to isCollect, "coverUrl" to "cover-2.png", "name" to "中秋节手机海报"))
            sheet(main, "Dialog_ShareAndCollect").requireDialog()
        }
        // isCollect 0 opens the sheet as for a template not yet collected.
        val shared = more(0)
        shared.findViewById<View>(R.id.tvShare).performClick()
        waitUntil { !shared.isShowing }

        more(0).findViewById<View>(R.id.tvCollect).performClick()
        // Collecting while logged out opens the login screen; the collect completes after it
        // closes, and only then is Dart told to refresh.
        loginBySms(main, phone(2))
        waitUntil { refreshes.size == 1 }
        assertEquals(mapOf("isCollect" to 1), refreshes[0])
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        val collected = more(1)
        // Passing isCollect 1 opens the sheet already marked as collected.
        assertTrue(collected.findViewById<View>(R.id.imgColloct).isSelected)
        collected.findViewById<View>(R.id.tvCollect).performClick()
        waitUntil { refreshes.size == 2 }
        assertEquals(mapOf("isCollect" to 0), refreshes[1])
    }

    @Test
    fun moreFilterOffersTheSavedClassesAndAnswersTheChoice() {
        val main = startApp()
        // The filter is built from the classes the app saves in MMKV after start, so the call
        // waits until they are saved.
        waitUntil { !MMKV.defaultMMKV().decodeString("template_class").isNullOrEmpty() }
        // The reply stays pending until the user confirms a choice in the dialog.
        val reply = dart().invokeMethodFromDart(channel, "show_more_filter", mapOf("style_type_id" to 2, "attribute_id" to 1))
        val dialog = sheet(main, "dialgMoreSearch").requireDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rcMoreSearch)
        waitUntil { list.childCount > 0 }
        val rows = (list.adapter as MoreSearchItemAdapter).data
        // the industries are left out; the filters chosen in Flutter are marked
        assertEquals(listOf("风格", "全部风格", "简约", "商务", "可爱", "中国风", "科技", "价格", "全部", "会员免费", "免费"),
            rows.map { it.data?.name ?: it.name })
        assertEquals(listOf("商务", "会员免费"), rows.filter { it.data?.isSelected == true }.map { it.data!!.name })

        // Picks the row at adapter position 5 of the list checked above; the reply carries its id
        // 4, as a Long, while attribute_id stays the Int 1 that came in.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(mapOf<String, Any>("style_type_id" to 4L, "attribute_id" to 1, "stylePreIndexX" to -1, "attributePreIndexX" to -1), reply.result)
    }

    @Test
    fun editAsksForLoginThenOpensTheEditor() {
        val main = startApp()
        // Logged out, the call opens the login screen first; the editor is started only after
        // login.
        dart().invokeMethodFromDart(channel, "jump_edit", mapOf("templateId" to 1003, "templateName" to "618大促手机海报"))
        loginBySms(main, phone(3))
        val editor = openNext(main) as EditorWebActivity
        assertEquals(1003L, editor.intent.getLongExtra("tid", 0))
        assertEquals("618大促手机海报", editor.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun idPhotoAsksForLoginThenUploadsThePickedPhoto() {
        val main = startApp()
        waitUntil { main.findViewById<View>(R.id.go_id_photo_list) != null }
        main.findViewById<View>(R.id.go_id_photo_list).performClick()
        loginBySms(main, phone(4))
        val idPhoto = openNext(main) as IdPhotoFlutterFragmentActivity
        val idChannel = "com.qualeria.www/method_channel_idphoto"
        val dart = dart("wm_engine_idphoto")
        // The ID photo engine also gives the token once the user is logged in.
        assertEquals(mapOf("token" to UserManager.getInstance().token), dart.invokeMethodFromDart(idChannel, "get_token", null).result)

        // without the permission, Dart is answered with no picture
        val denied = dart.invokeMethodFromDart(idChannel, "get_album_image", null)
        assertTrue(denied.answered && denied.result == null)
        // Granted on the application, so the next request finds both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
        val photo = File(idPhoto.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val uploaded = dart.invokeMethodFromDart(idChannel, "get_album_image", null)
        pickPicture(idPhoto, photo)
        waitUntil { uploaded.answered }
        // The returned url serves back exactly the bytes of the picked file.
        assertArrayEquals(photo.readBytes(), URL((uploaded.result as Map<*, *>)["url"] as String).readBytes())
        dart.invokeMethodFromDart(idChannel, "save_idphoto", null)
        // Saving is checked only through the analytics event it logs.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").any { it.msg == "event home-idphoto-save" })

        // a moment later, the camera's shot, too large for the server
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // setLength makes a file of 20 shl 20 = 20,971,520 bytes without writing its content.
        val shot = File(idPhoto.cacheDir, "shot.png").apply { RandomAccessFile(this, "rw").use { it.setLength(20L shl 20) } }
        val refused = dart.invokeMethodFromDart(idChannel, "get_image", null)
        pickPicture(idPhoto, shot)
        waitUntil(15000) { ShadowToast.getTextOfLatestToast() == "上传失败，单张图片大小不能超过20M" }
        waitUntil { refused.answered }
        // The refused upload answers Dart with an error whose code is "upload_failed", after the
        // toast.
        assertEquals("upload_failed", refused.errorCode)

        // backing out of the picker answers with no picture too
        val backedOut = dart.invokeMethodFromDart(idChannel, "get_image", null)
        pickPicture(idPhoto, null)
        // Backing out makes pickPicture call onCancel, which answers at once with no result.
        assertTrue(backedOut.answered && backedOut.result == null)
    }
}
