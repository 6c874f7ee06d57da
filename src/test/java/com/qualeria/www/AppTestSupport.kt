package com.qualeria.www

import android.app.Activity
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
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        assertTrue("timed out waiting", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** The latest dialog's view with [id], as a popup shows it. */
fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

/** Starts the app from its launcher activity as a user would, agreeing on a first start; returns the main screen. */
fun startApp(): MainActivity {
    TestServer.server
    // A device creates the manifest's providers as the process starts; Robolectric leaves that to the test.
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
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

/** What the system does to [activity] around a screen opened on top of it and closed: pause, then resume. */
fun returnTo(activity: Activity) {
    Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(activity)
    Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(activity, false, "returnTo")
    shadowOf(Looper.getMainLooper()).idle()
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
 * Robolectric keeps the app's process-wide singletons from one test to the next; a new process starts without them:
 * no signed-in user in memory, no last tap that no-repeat buttons count from, no tab fragment still attached to the
 * last test's main screen.
 */
fun newProcess() {
    com.qualeria.www.utils.UserManager.getInstance().loginOut()
    Class.forName("com.qualeria.base.ext.CommonExtKt").getDeclaredField("lastClickTime").apply { isAccessible = true }
        .setLong(null, 0L)
    com.qualeria.www.ui.fragment.HomeFragment.fragment = null
    com.qualeria.www.ui.fragment.MemberFragment.fragment = null
    com.qualeria.www.ui.fragment.PersonalCenterFragment.fragment = null
}
