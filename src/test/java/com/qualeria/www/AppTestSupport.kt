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

/** The screens opened since the last newProcess(), closed by the next one. */
private val openedScreens = mutableListOf<Activity>()

/**
 * Drops what a device loses with the app's process but a Robolectric test keeps (static state lives as long as the
 * JVM): the screens the previous test opened (they would still observe the app-wide view models), the tab fragments
 * MainActivity caches and the logged-in user. Call it before startApp() where that matters.
 */
fun newProcess() {
    openedScreens.toList().forEach { screen ->
        runCatching {
            org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(
                shadowOf(screen), "controller"
            ).destroy()
        }
    }
    openedScreens.clear()
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) { openedScreens += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { openedScreens -= activity }
    })
    com.qualeria.www.ui.fragment.HomeFragment.fragment = null
    com.qualeria.www.ui.fragment.MemberFragment.fragment = null
    com.qualeria.www.ui.fragment.PersonalCenterFragment.fragment = null
    com.qualeria.www.utils.UserManager.getInstance().loginOut()
}
