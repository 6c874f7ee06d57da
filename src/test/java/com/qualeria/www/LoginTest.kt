package com.qualeria.www

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.qualeria.www.dialog.Dialog_Login
import com.qualeria.www.login.LoginEntryActivity
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.persioncenter.SettingAppActivity
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.utils.UserManager
import com.qualeria.www.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls the replacement server as another device would (a form POST, or a GET without [form]); returns its answer. */
internal fun serverCall(path: String, token: String, form: Map<String, String>? = null): JSONObject {
    val request = Request.Builder().url(TestServer.server.baseUrl() + "newapp/" + path).header("Authorization", "Bearer $token")
    if (form != null) request.post(FormBody.Builder().apply { form.forEach { add(it.key, it.value) } }.build())
    return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string())
}

/** Logs [phone] in by SMS code on "another device"; returns its access token. */
internal fun serverLogin(phone: String): String {
    serverCall("v1_0/send/smsFree", "", mapOf("mobile" to phone, "type" to "1"))
    val answer = serverCall("v1_0/login/sms", "", mapOf("mobile" to phone, "vercode" to TestServer.server.lastSmsCode(phone)!!))
    return answer.getJSONObject("data").getString("access_token")
}

/** Opens the personal tab of [main]. */
internal fun personalTab(main: MainActivity): PersonalCenterFragment {
    main.findViewById<View>(R.id.main_bt_personal_center).performClick()
    waitUntil { main.supportFragmentManager.fragments.last() is PersonalCenterFragment }
    return main.supportFragmentManager.fragments.last() as PersonalCenterFragment
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun freshStart() = newProcess()

    /** The personal tab's name asks for login; returns the login screen and its dialog's view. */
    private fun openLogin(main: MainActivity): Pair<LoginEntryActivity, View> {
        personalTab(main)
        main.findViewById<View>(R.id.tv_user_login_name).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val entry = openNext(main) as LoginEntryActivity
        val dialog = entry.supportFragmentManager.fragments.filterIsInstance<Dialog_Login>().single()
        return entry to dialog.requireDialog().window!!.decorView
    }

    private fun requestCode(view: View, phone: String): String {
        view.findViewById<EditText>(R.id.etPhone).setText(phone)
        view.findViewById<View>(R.id.tvCoutDownTime).performClick()
        waitUntil { TestServer.server.lastSmsCode(phone) != null }
        return TestServer.server.lastSmsCode(phone)!!
    }

    /** The codes logins broadcast from now on to the waiting screens (appViewModel outlives a test: its value may be old). */
    private fun broadcasts() = mutableListOf<Int>().also { codes ->
        appViewModel.loginSuccessAndcloseLoginDialog.observeForever { codes += it }
    }

    @Test
    fun loginFallsBackToSmsCodeAndTheScreenResumes() {
        val main = startApp()
        val (entry, view) = openLogin(main)
        // No carrier login here: the one-key page gives way to the app's own login screen.
        assertEquals(5, entry.intent.getIntExtra("fromType", 0))
        assertEquals(1, entry.intent.getIntExtra("showDialogType", 0))

        val resumed = broadcasts()
        val code = requestCode(view, "13800130001")
        waitUntil { toast() == "发送成功" }
        assertTrue(text(view, R.id.tvCoutDownTime).matches(Regex("\\d+s")))
        idle(60_000)
        assertEquals(main.getString(R.string.txt_skip), text(view, R.id.tvCoutDownTime))

        view.findViewById<EditText>(R.id.etCode).setText(code)
        view.findViewById<CheckBox>(R.id.ckBox).isChecked = true
        assertTrue(view.findViewById<View>(R.id.tvLogin).isEnabled)
        view.findViewById<View>(R.id.tvLogin).performClick()
        waitUntil { entry.isFinishing }
        assertEquals("13800130001", UserManager.getInstance().userInfo.mobile)
        assertEquals(listOf(5), resumed)

        returnTo(main)
        waitUntil { text(main.window.decorView, R.id.tv_user_login_name) == "用户0001" }
    }

    @Test
    fun smsLoginRefusesEachWrongInputWithItsMessage() {
        val (entry, view) = openLogin(startApp())
        view.findViewById<View>(R.id.tvCoutDownTime).performClick()
        assertEquals("手机号码不能为空", toast())
        view.findViewById<EditText>(R.id.etPhone).setText("2380013000")
        view.findViewById<View>(R.id.tvCoutDownTime).performClick()
        assertEquals("请输入的正确手机号码", toast())

        val code = requestCode(view, "13800130002")
        assertFalse(view.findViewById<View>(R.id.tvLogin).isEnabled)
        view.findViewById<EditText>(R.id.etCode).setText("%06d".format((code.toInt() + 1) % 1_000_000))
        view.findViewById<CheckBox>(R.id.ckBox).isChecked = true
        view.findViewById<View>(R.id.tvLogin).performClick()
        waitUntil { toast() == entry.getString(R.string.check_code) }

        view.findViewById<EditText>(R.id.etCode).setText(code)
        view.findViewById<CheckBox>(R.id.ckBox).isChecked = false
        view.findViewById<View>(R.id.tvLogin).performClick()
        assertEquals("请先勾选协议条款", toast())
        assertFalse(entry.isFinishing)
        assertTrue(UserManager.getInstance().token.isEmpty())
    }

    @Test
    // The Huawei icon belongs to the Huawei channel's build.
    fun thirdPartyIconsEndInTheirNotAvailableOutcome() = asHuaweiBuild {
        val main = startApp()
        run {
            val (entry, view) = openLogin(main)
            Thread.sleep(600) // the icons ignore a second tap within 500 ms
            view.findViewById<View>(R.id.ivLoginQQ).performClick()
            assertEquals(entry.getString(R.string.please_check), toast())

            view.findViewById<CheckBox>(R.id.ckBox).isChecked = true
            for ((icon, platform) in listOf(R.id.ivLoginQQ to "QQ", R.id.ivLoginSina to "SINA")) {
                Thread.sleep(600)
                view.findViewById<View>(icon).performClick()
                waitUntil { toast().endsWith("app not installed): $platform") }
            }
            // WeChat is not installed: the request goes nowhere and the dialog stays.
            Thread.sleep(600)
            ShadowToast.reset()
            view.findViewById<View>(R.id.ivLoginWx).performClick()
            idle(500)
            assertEquals(0, ShadowToast.shownToastCount())

            // No HMS Core: silent sign-in fails, the HUAWEI ID page is asked for and comes back empty.
            Thread.sleep(600)
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivLoginHuawei).visibility)
            view.findViewById<View>(R.id.ivLoginHuawei).performClick()
            idle(100)
            val signIn = shadowOf(entry).nextStartedActivityForResult
            assertEquals("com.huawei.hms.account.SIGN_IN", signIn.intent.action)
            shadowOf(entry).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
            idle(100)
            assertTrue(view.isShown)
            assertFalse(entry.isFinishing)
            assertTrue(UserManager.getInstance().token.isEmpty())
        }
    }

    @Test
    fun weChatCodeLogsInAndTheAccountWithoutPhoneBindsOne() {
        val main = startApp()
        val (entry, view) = openLogin(main)
        val resumed = broadcasts()
        // WeChat answers the sign-in request by starting the app's WXEntryActivity with the code.
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-13800130004" }.toBundle(it) }
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(answer)).setup().get()
        assertTrue(wx.isFinishing)

        // The server's WeChat user has no phone: the dialog turns to binding one.
        waitUntil { view.findViewById<View>(R.id.tvBindPhoneTip).visibility == View.VISIBLE }
        assertEquals(entry.getString(R.string.sure_bind), text(view, R.id.tvLogin))
        view.findViewById<EditText>(R.id.etCode).setText(requestCode(view, "13800130004"))
        view.findViewById<View>(R.id.tvLogin).performClick()
        waitUntil { entry.isFinishing }
        // the user kept at once, before the main screen asks the server again, has the phone just bound
        assertEquals("13800130004", UserManager.getInstance().userInfo.mobile)
        // (A login screen that an earlier test class left open takes WeChat's answer too, with its own code.)
        assertTrue(5 in resumed)

        returnTo(main)
        waitUntil { UserManager.getInstance().userInfo.mobile == "13800130004" }
        waitUntil { text(main.window.decorView, R.id.tv_user_login_name) == "微信用户" }
    }

    @Test
    fun expiredTokenIsRefreshedOn401AndOnStatus400000AndTheRequestRetried() {
        val main = startApp()
        personalTab(main)
        main.findViewById<View>(R.id.tv_user_login_name).performClick()
        loginBySms(main, "13800130005")
        for (asStatus in listOf(false, true)) {
            val old = UserManager.getInstance().token
            TestServer.server.expireAccessTokens("13800130005", asStatus)
            main.findViewById<TextView>(R.id.tv_user_login_name).text = ""
            returnTo(main)
            waitUntil { text(main.window.decorView, R.id.tv_user_login_name) == "用户0005" }
            assertNotEquals(old, UserManager.getInstance().token)
            assertEquals(0, serverCall("v1_3_0/user/info", UserManager.getInstance().token).getInt("status"))
        }
    }

    @Test
    fun unknownTokenLogsTheUserOut() {
        val main = loggedIn("13800130006", R.id.tv_user_login_name)
        // The account is deleted on another device: the server no longer knows this app's token (406).
        serverCall("v1_0/destroyUser", serverLogin("13800130006"), mapOf())
        returnTo(main)
        waitUntil { UserManager.getInstance().token.isEmpty() }
        // The next time the screen shows (once the refused requests have landed), it shows the guest.
        val guest = main.getString(R.string.persion_click_login_register)
        waitUntil { returnTo(main); text(main.window.decorView, R.id.tv_user_login_name) == guest }
    }

    @Test
    fun logoutFromSettingsShowsTheLoggedOutStateEverywhere() {
        val main = loggedIn("13800130007", R.id.tv_user_login_name)

        main.findViewById<View>(R.id.iv_persion_settingß).performClick()
        val settings = openNext(main) as SettingAppActivity
        assertEquals("13800130007", settings.intent.getStringExtra("args"))
        settings.findViewById<View>(R.id.loginout).performClick()
        assertEquals("登出成功", toast())
        assertTrue(settings.isFinishing)
        assertTrue(UserManager.getInstance().token.isEmpty())
        assertEquals(null, appViewModel.userInfo.value)

        returnTo(main)
        assertEquals(main.getString(R.string.persion_click_login_register), text(main.window.decorView, R.id.tv_user_login_name))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.stv_login_after_look).visibility)
        main.findViewById<View>(R.id.main_bt_member).performClick()
        idle(300)
        waitUntil { main.window.decorView.findViewWithText("登录后查看会员状态") != null }
    }
}

private fun View.findViewWithText(text: String): View? =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
