package com.qualeria.www

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.qualeria.www.dialog.Dialog_Login
import com.qualeria.www.login.LoginEntryActivity
import java.time.Duration
import com.qualeria.server.ReplacementServer
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.StartActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The replacement server, started once for the whole test run, and the app pointed at it. */
object TestServer {
    val server: ReplacementServer by lazy {
        ReplacementServer().also {
            it.start()
            System.setProperty("qualeria.server", it.baseUrl())
        }
    }
}

/**
 * Lets time pass on the main looper (its clock only moves when told to), running what is due and what background
 * work posts to it, until [done] holds.
 */
fun waitUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        assertTrue("timed out waiting", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Runs the main looper's tasks due within [ms]. */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun toast() = ShadowToast.getTextOfLatestToast()

/** The text of [root]'s view with [id]. */
fun text(root: View, id: Int) = root.findViewById<android.widget.TextView>(id).text.toString()

/** Every text under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The latest dialog's view with [id], as a popup shows it. */
fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

/** The app of the test that last started it: each test gets a new one, as if from a new process. */
private var lastApp: Application? = null

/**
 * Starts the app from its launcher activity as a user would (or from one of the app's own [link]s), agreeing on a
 * first start; returns the main screen.
 */
fun startApp(link: String? = null): MainActivity {
    TestServer.server
    val app = RuntimeEnvironment.getApplication()
    if (app !== lastApp) newProcess()
    lastApp = app
    // A device creates the manifest's providers as the process starts; Robolectric leaves that to the test.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
    val launch = if (link == null) null else Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link), app, StartActivity::class.java)
    val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val dialog: Dialog? = ShadowDialog.getLatestDialog()
    if (dialog != null && dialog.isShowing) dialog.findViewById<View>(R.id.stv_start_confirm)!!.performClick()
    return openNext(start) as MainActivity
}

/** Builds the activity that [from] started last, as the system would. */
fun openNext(from: Activity): Activity {
    val intent: Intent = shadowOf(from).nextStartedActivity
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Logs in by SMS code through the login screen that [gate] (the screen asking for login) opened: the one-key login
 * stand-in has no carrier login, so the app falls back to LoginEntryActivity and its Dialog_Login. Returns that
 * login screen once it has closed.
 */
fun loginBySms(gate: Activity, phone: String = "13800000001"): LoginEntryActivity {
    waitUntil { shadowOf(gate).peekNextStartedActivity() != null }
    val entry = openNext(gate) as LoginEntryActivity
    val dialog = entry.supportFragmentManager.fragments.filterIsInstance<Dialog_Login>().single()
    val view = dialog.requireDialog().window!!.decorView
    view.findViewById<EditText>(R.id.etPhone).setText(phone)
    view.findViewById<View>(R.id.tvCoutDownTime).performClick()
    waitUntil { TestServer.server.lastSmsCode(phone) != null }
    view.findViewById<EditText>(R.id.etCode).setText(TestServer.server.lastSmsCode(phone))
    view.findViewById<CheckBox>(R.id.ckBox).isChecked = true
    view.findViewById<View>(R.id.tvLogin).performClick()
    waitUntil { entry.isFinishing }
    return entry
}

/**
 * Starts the app and logs in by SMS code as [phone] through the personal tab's [entry]; returns the main screen once
 * the tab shows the user.
 */
fun loggedIn(phone: String, entry: Int = R.id.stv_login_after_look): MainActivity {
    val main = startApp()
    personalTab(main)
    main.findViewById<View>(entry).performClick()
    loginBySms(main, phone)
    returnTo(main)
    waitUntil { text(main.window.decorView, R.id.tv_user_login_name) == "用户" + phone.takeLast(4) }
    return main
}

/**
 * Brings [activity] (built by Robolectric) back to the front after a screen started on top of it closed: paused,
 * stopped and resumed as the system does, so its fragments' onResume runs.
 */
fun returnTo(activity: Activity) {
    org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(
        shadowOf(activity), "controller"
    ).pause().stop().restart().start().resume()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Drops what a device loses with the app's process but a Robolectric test keeps (static state lives as long as the
 * JVM): the activities still open, the tab fragments MainActivity caches and the logged-in user. startApp() calls it
 * when a test starts the app first; a test calls it itself to start the app again as from a new process.
 */
fun newProcess() {
    // The activities the last test left open (in the app's own list of them) end with its process.
    org.robolectric.util.ReflectionHelpers.getField<List<Activity>>(
        com.qualeria.base.ext.lifecycle.WmActivityManger, "mActivityList"
    ).toList().forEach {
        val controller = org.robolectric.util.ReflectionHelpers.getField<
            org.robolectric.android.controller.ActivityController<*>>(shadowOf(it), "controller")
        // Its window belonged to the last test's looper, which Robolectric has reset: taking it down may throw, after
        // the activity and its fragments have been destroyed.
        runCatching { controller.pause().stop().destroy() }
    }
    com.qualeria.www.ui.fragment.HomeFragment.fragment = null
    com.qualeria.www.ui.fragment.MemberFragment.fragment = null
    com.qualeria.www.ui.fragment.PersonalCenterFragment.fragment = null
    com.qualeria.www.ui.fragment.TemplateCenterFragment.fragment = null
    com.qualeria.www.utils.UserManager.getInstance().loginOut()
    // the app's and the picture selector's guards against double taps remember the last tap
    Class.forName("com.qualeria.base.ext.CommonExtKt").getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, 0L)
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, android.os.SystemClock.elapsedRealtime() - 600)
    com.qualeria.common.utils.NoFastOnClickListener::class.java.getDeclaredField("enabled")
        .apply { isAccessible = true }.setBoolean(null, true)
}

/**
 * Another person, on their own phone (outside the app under test): signs up on the server by SMS code and, given
 * [inviteCode], enters it. Returns the new user's own invite code.
 */
fun friendSignsUp(phone: String, inviteCode: String? = null): String {
    val http = okhttp3.OkHttpClient()
    fun post(path: String, token: String?, vararg form: Pair<String, String>): com.google.gson.JsonObject {
        val body = okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url(TestServer.server.baseUrl() + "newapp/" + path).post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.newCall(request.build()).execute().use {
            com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
    post("v1_0/send/smsFree", null, "mobile" to phone)
    val user = post("v1_0/login/sms", null, "mobile" to phone, "vercode" to TestServer.server.lastSmsCode(phone)!!)
        .getAsJsonObject("data")
    if (inviteCode != null) post("v1_1_3/invite", user.get("access_token").asString, "invite_code" to inviteCode)
    return user.get("invite_code").asString
}

/**
 * Answers the picture selector that [from] opened (the gallery is the library's activity, the camera its fragment that
 * calls the system camera) as the library does once the user has chosen [file], or has backed out when it is null.
 */
fun pickPicture(from: androidx.fragment.app.FragmentActivity, file: java.io.File?) {
    shadowOf(Looper.getMainLooper()).idle()
    val opened = shadowOf(from).nextStartedActivity?.component?.className ?: from.supportFragmentManager.fragments.last().javaClass.name
    assertTrue(opened, opened.startsWith("com.luck.picture.lib"))
    val listener = com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
    if (file == null) listener.onCancel()
    else listener.onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = file.path }))
}

/**
 * Runs [block] as the Huawei build of the app (manifest channel "huawei", which checkHuaweiState() reads), then
 * goes back to this build's channel. The channel is read afresh, as a new process would.
 */
fun <T> asHuaweiBuild(block: () -> T): T {
    val app = RuntimeEnvironment.getApplication()
    val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
    val cached = com.qualeria.www.utils.WmDevicesManager::class.java.getDeclaredField("channel").apply { isAccessible = true }
    val own = metaData.getString("UMENG_CHANNEL")
    metaData.putString("UMENG_CHANNEL", "huawei")
    cached.set(com.qualeria.www.utils.WmDevicesManager.instance, "unknown")
    try {
        return block()
    } finally {
        metaData.putString("UMENG_CHANNEL", own)
        cached.set(com.qualeria.www.utils.WmDevicesManager.instance, "unknown")
    }
}

/**
 * Pulls [refresh]'s list up until [done] holds: a pull while the list is still settling from its last load is
 * ignored by the layout, and a user would pull again.
 */
fun loadMoreUntil(refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout, done: () -> Boolean) =
    waitUntil { done() || refresh.autoLoadMore() && false }
