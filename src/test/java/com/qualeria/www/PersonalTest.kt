/*
 * Drives the personal tab and the screens it opens (settings, profile editing, phone change,
 * feedback and share) against the test server. Tests check both sides: what the views show, read
 * through row and text, and what the server stored, fetched by me with the token the app holds in
 * UserManager. Screens opened by a tap are taken from the shadow's next started activity. Each
 * step must therefore consume the intent it expects before the next tap, or a later read gets the
 * wrong one.
 */
package com.qualeria.www

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.qualeria.www.dialog.Dialog_SelectPhoto
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.persioncenter.PersionMaterialActivity
import com.qualeria.www.ui.activity.persioncenter.PersionModifyPhoneActivity
import com.qualeria.www.ui.activity.persioncenter.SettingAppActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.fragment.MemberFragment
import com.qualeria.www.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalTest {

    /**
     * Runs newProcess before every test, so each test starts from its own process.
     */
    @Before
    fun freshStart() = newProcess()

    /** A row's part as the user sees it: its text while it is on screen, null while it is hidden. */
    private fun row(root: View, id: Int, part: Int) =
        root.findViewById<View>(id).findViewById<TextView>(part).takeIf { it.isShown }?.text?.toString()

    /**
     * Reads the user as the server holds it, using the app's current token, so tests can compare
     * stored values with what the screens show.
     */
    private fun me(): org.json.JSONObject = serverCall("v1_3_0/user/info", UserManager.getInstance().token).getJSONObject("data")

    /** Starts the app and logs [phone] in from the personal tab; returns the main screen, back in front. */
    private fun settings(main: MainActivity): SettingAppActivity {
        // Taps the settings icon on the main screen and returns the SettingAppActivity that the
        // tap starts.
        main.findViewById<View>(R.id.iv_persion_settingß).performClick()
        return openNext(main) as SettingAppActivity
    }

    /**
     * Consumes the next started activity, requires it to be WmWebActivity and returns its url
     * extra. A second call therefore sees the intent after it.
     */
    private fun webUrl(from: android.app.Activity): String {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WmWebActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("url")!!
    }

    /**
     * Guest texts and hidden design and invite rows come first. After login, with a design saved
     * and an invite redeemed on the server, the tab must show the user, one design, the annual VIP
     * tag and the renew label.
     */
    @Test
    fun profileShowsGuestTextsThenTheUserWithVipTagsDesignsAndInviteRows() {
        val main = startApp()
        personalTab(main)
        val root = main.window.decorView
        assertEquals(main.getString(R.string.persion_click_login_register), text(root, R.id.tv_user_login_name))
        assertEquals(main.getString(R.string.persion_login_after_model), text(root, R.id.tv_user_more))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rec_persion_mydesign).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.llInvite).visibility)

        main.findViewById<View>(R.id.stv_login_after_look).performClick()
        loginBySms(main, "13800130101")
        // Done elsewhere: a design saved in the web editor, and a friend's invite code redeemed for a VIP.
        TestServer.server.saveDesign("13800130101", 1001)
        val friend = serverCall("v1_3_0/user/info", serverLogin("13800130102")).getJSONObject("data")
        // Redeeming the friend's code with the logged-in user's token is what gives this user the
        // VIP tag checked below.
        serverCall("v1_1_3/invite", UserManager.getInstance().token, mapOf("invite_code" to friend.getString("invite_code")))
        returnTo(main)

        // The design list reaching one item is the sign that the reload after returnTo has landed.
        waitUntil { main.findViewById<RecyclerView>(R.id.rec_persion_mydesign).adapter!!.itemCount == 1 }
        assertEquals("用户0101", text(root, R.id.tv_user_login_name))
        assertEquals("你还没有填写个人简介哦！", text(root, R.id.tv_user_more))
        assertEquals(View.GONE, main.findViewById<View>(R.id.stv_login_after_look).visibility)
        val tags = main.findViewById<RecyclerView>(R.id.rcVipTags)
        assertEquals(View.VISIBLE, tags.visibility)
        assertEquals(listOf("年费VIP"), (tags.adapter as com.qualeria.www.ui.adapter.PersonnalVipTagAdapter).data)
        assertEquals(main.getString(R.string.renew), text(root, R.id.stv_open_member_now))
        // The server shows invites; the welfare row goes once a VIP was received.
        waitUntil { main.findViewById<View>(R.id.wil_persion_invite_friend).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llInvite).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.wil_persion_receive_welfare).visibility)
    }

    @Test
    fun settingsShowVersionAndLinksAndDeleteTheAccountOnceConfirmed() {
        val main = loggedIn("13800130103")
        val settings = settings(main)
        assertEquals("v1.4.3", row(settings.window.decorView, R.id.wil_persion_version, R.id.tv_item_right))
        settings.findViewById<View>(R.id.wil_persion_privacy).performClick()
        assertTrue(webUrl(settings).endsWith("/pages/service/policy"))
        settings.findViewById<View>(R.id.wil_persion_agreement).performClick()
        assertTrue(webUrl(settings).endsWith("/pages/service/agreement"))

        val token = UserManager.getInstance().token
        // The first confirm, with the checkbox left clear, is refused with a toast. Only after the
        // box is checked does the deletion go through.
        settings.findViewById<View>(R.id.tv_delete_account).performClick()
        dialogView<View>(R.id.tv_confirm).performClick()
        assertEquals("请确认以上信息，确认注销此账号", toast())
        dialogView<CheckBox>(R.id.ckBox).isChecked = true
        dialogView<View>(R.id.tv_confirm).performClick()
        waitUntil { settings.isFinishing }
        assertEquals("注销成功", toast())
        // Afterwards the app holds an empty token, and the server rejects the old token with
        // status 406.
        assertTrue(UserManager.getInstance().token.isEmpty())
        assertEquals(406, serverCall("v1_3_0/user/info", token).getInt("status"))
    }

    @Test
    fun profileEditsNicknameIntroAndHeadImageOnTheServer() {
        val main = loggedIn("13800130104")
        val settings = settings(main)
        settings.findViewById<View>(R.id.wil_persion_data).performClick()
        val material = openNext(settings) as PersionMaterialActivity
        val root = material.window.decorView
        // The nickname row is read once it fills from the loaded user. The account row must match
        // the server's isj_number.
        waitUntil { row(root, R.id.wil_persion_data_nickname, R.id.tv_item_center) == "用户0104" }
        assertEquals(me().getString("isj_number"), row(root, R.id.wil_persion_data_account, R.id.tv_item_center))

        material.findViewById<View>(R.id.wil_persion_data_nickname).performClick()
        dialogView<EditText>(R.id.et_entry).setText("一二三四五六七八九十壹贰叁肆伍陆柒")
        dialogView<View>(R.id.tv_confirm).performClick()
        waitUntil { toast() == "修改成功" }
        // Seventeen characters were typed and fifteen are stored and shown, so the nickname is cut
        // to its first 15.
        assertEquals("一二三四五六七八九十壹贰叁肆伍", me().getString("nick_name"))
        assertEquals("一二三四五六七八九十壹贰叁肆伍", row(root, R.id.wil_persion_data_nickname, R.id.tv_item_center))

        ShadowToast.reset()
        // the placeholder is shown in the row only: the intro dialog opens empty
        assertEquals("你还没有填写个人简介哦", row(root, R.id.wil_persion_data_intro, R.id.tv_item_center))
        material.findViewById<View>(R.id.wil_persion_data_intro).performClick()
        assertEquals("", dialogView<EditText>(R.id.et_entry).text.toString())
        dialogView<EditText>(R.id.et_entry).setText("简".repeat(60))
        dialogView<View>(R.id.tv_confirm).performClick()
        waitUntil { toast() == "修改成功" }
        // Sixty characters were typed and fifty are stored, so the intro keeps its first 50.
        assertEquals("简".repeat(50), me().getString("intro"))
        assertEquals("简".repeat(50), row(root, R.id.wil_persion_data_intro, R.id.tv_item_center))

        // A picture from the gallery: Dialog_SelectPhoto, the permission, then PictureSelector's own screen.
        material.findViewById<View>(R.id.lin_persion_data_head).performClick()
        idle(100)
        val choose = material.supportFragmentManager.fragments.filterIsInstance<Dialog_SelectPhoto>().single()
        // The read-images permission is granted before the tap, and the tap then starts
        // PictureSelector's screen directly.
        shadowOf(material.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        choose.requireDialog().findViewById<View>(R.id.btn_pick_photo).performClick()
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
            shadowOf(material).nextStartedActivity.component!!.className)
        val picture = File(material.cacheDir, "head.png")
        // Copies the test resource into the cache so the picked media has a real file path. The !!
        // fails the test if the resource is absent.
        picture.writeBytes(javaClass.getResourceAsStream("/qualeria-server/files/avatar.png")!!.readBytes())
        // The user picks the picture: PictureSelector hands it to the listener the screen gave it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            arrayListOf(LocalMedia().apply { realPath = picture.path })
        )
        // After the success toast, the server's image_url must sit under its uploads path and
        // match what UserManager keeps.
        waitUntil { toast() == "头像修改成功" }
        val image = me().getString("image_url")
        assertTrue(image.startsWith(TestServer.server.baseUrl() + "uploads/"))
        assertEquals(image, UserManager.getInstance().userInfo.imageUrl)
    }

    /**
     * Local checks come first: an empty number and a seven-digit number are refused before any
     * request, and so is a three-digit code. Only a six-digit code reaches the server.
     */
    @Test
    fun changingThePhoneSendsACodeAndBindsTheNewNumber() {
        val main = loggedIn("13800130105")
        val settings = settings(main)
        settings.findViewById<View>(R.id.wil_persion_phone).performClick()
        val change = openNext(settings) as PersionModifyPhoneActivity
        val root = change.window.decorView
        assertEquals("13800130105", text(root, R.id.tv_persion_now_phonenum))
        val phone = change.findViewById<EditText>(R.id.et_persion_new_phonenum)
        val code = change.findViewById<EditText>(R.id.et_persion_new_phonemsg)
        val getCode = change.findViewById<View>(R.id.stv_persion_phone_getmsg)
        val confirm = change.findViewById<View>(R.id.stv_persion_confirm_phonnum)

        getCode.performClick()
        assertEquals("手机号码不能为空", toast())
        phone.setText("1380013")
        getCode.performClick()
        assertEquals("请输入的正确手机号码", toast())
        phone.setText("13800130106")
        getCode.performClick()
        // The code counts as sent once the server has one recorded for the new number. The button
        // then shows a countdown such as 59s.
        waitUntil { TestServer.server.lastSmsCode("13800130106") != null }
        assertTrue(text(root, R.id.stv_persion_phone_getmsg).matches(Regex("\\d+s")))

        confirm.performClick()
        assertEquals("请输入验证码", toast())
        code.setText("123")
        confirm.performClick()
        assertEquals("请输入正确的验证码", toast())
        val sent = TestServer.server.lastSmsCode("13800130106")!!
        // This builds a wrong code in the same format: the sent code plus one, wrapped at a
        // million and padded to six digits. So 000123 becomes 000124 and 999999 becomes 000000. It
        // passes the local check, and the server rejects it.
        code.setText("%06d".format((sent.toInt() + 1) % 1_000_000))
        confirm.performClick()
        waitUntil { toast() == "验证码错误或已过期" }
        code.setText(sent)
        confirm.performClick()
        // With the real code the binding succeeds, the screen finishes and the server holds the
        // new number.
        waitUntil { toast() == "更换绑定成功" }
        assertTrue(change.isFinishing)
        assertEquals("13800130106", me().getString("mobile"))
    }

    @Test
    fun feedbackFollowContactAndOpenMemberRowsDoWhatTheirCodeSays() {
        val main = startApp()
        personalTab(main)
        // Logged out, feedback and contact ask for login first (codes 3 and 5).
        main.findViewById<View>(R.id.wil_persion_feedback).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(3, shadowOf(main).nextStartedActivity.getIntExtra("fromType", 0))
        main.findViewById<View>(R.id.wil_persion_contact).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity consumed the feedback intent above, while peek leaves the contact
        // intent queued instead of consuming it.
        assertEquals(5, shadowOf(main).peekNextStartedActivity().getIntExtra("fromType", 0))
        loginBySms(main, "13800130107")
        returnTo(main)

        main.findViewById<View>(R.id.wil_persion_feedback).performClick()
        // Logged in, feedback opens a web page whose url carries the current token and the user's
        // nickname as query values.
        assertEquals("https://www.design-app.example/app-h5/#/pages/opinion/index?token=" +
            UserManager.getInstance().token + "&nick=用户0107", webUrl(main))
        main.findViewById<View>(R.id.wil_persion_follow).performClick()
        assertEquals("https://www.design-app.example/app-h5/#/pages/followOfficial/index", webUrl(main))
        // Contacting the service has nothing more to do once logged in.
        main.findViewById<View>(R.id.wil_persion_contact).performClick()
        idle(500)
        // Half a second after the contact tap, no activity has been started.
        assertNull(shadowOf(main).nextStartedActivity)

        idle(300)
        // Open member switches the main screen to the member tab rather than starting an activity.
        main.findViewById<View>(R.id.stv_open_member_now).performClick()
        waitUntil { main.supportFragmentManager.fragments.last() is MemberFragment }
    }

    @Test
    fun shareTheAppOffersItsLinkToTheShareApps() {
        val main = startApp()
        personalTab(main)
        main.findViewById<View>(R.id.wil_persion_share).performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Idling 400 ms lets the popup finish opening before it is checked, and later lets it
        // finish closing.
        idle(400)
        assertTrue(popup.isShowing)
        // No WeChat here: the share stand-in reports it missing, which the app leaves unanswered; the popup closes.
        dialogView<View>(R.id.tv_xpop_share_wechat).performClick()
        idle(400)
        assertFalse(popup.isShowing)
        // Closing without an answer means no success toast was shown.
        assertFalse(ShadowToast.showedToast("分享成功"))
    }
}
