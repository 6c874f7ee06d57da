/*
 * Wires process-wide observers once. Each created Activity is pushed onto WmActivityManger and
 * removed again when it is destroyed. Connectivity changes become NetState events on the shared
 * EventLiveData of NetworkStateManager, which WmBaseVmFragment observes per view. Only the create
 * and destroy callbacks matter; the other lifecycle callbacks are left empty.
 */
package com.qualeria.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import com.qualeria.base.ext.lifecycle.WmActivityManger
import com.qualeria.base.livedata.manager.NetState
import com.qualeria.base.livedata.manager.NetworkStateManager
import com.qualeria.network.NetworkUtil

/**
 * 库的初始化（由 KtxContentProvider 调用）：Activity 生命周期喂给 WmActivityManger，网络变化喂给 NetworkStateManager
 */
object Ktx {

    fun init(context: Context) {
        // Registering on the Application means every Activity of the process reports here,
        // whichever context init was given.
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                WmActivityManger.pushActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                WmActivityManger.popActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        registerNetworkCallback(app)
    }

    /**
     * 网络连上或断开时，状态和上次不同才发出 NetState
     */
    private fun registerNetworkCallback(app: Application) {
        // If the connectivity service is unavailable, the method returns and no network event is
        // ever posted.
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        // Seeded with the current state so that a first callback which confirms this state posts
        // nothing; the callback object captures and updates this variable.
        var connected = NetworkUtil.isNetworkAvailable(app)
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Both gain and loss recheck overall availability instead of using the single Network,
            // so losing one network while another stays up posts nothing.
            override fun onAvailable(network: Network) = onChanged()
            override fun onLost(network: Network) = onChanged()

            private fun onChanged() {
                val now = NetworkUtil.isNetworkAvailable(app)
                if (now != connected) {
                    connected = now
                    // postValue is used because ConnectivityManager callbacks do not run on the
                    // main thread; the value reaches setValue on the main thread, where
                    // EventLiveData bumps its version.
                    NetworkStateManager.getInstance().mNetworkStateCallback.postValue(NetState(now))
                }
            }
        }
        // The callback is never unregistered in this code, so it stays active for the life of the
        // process.
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }
}

fun getAppContext(): Context = appContext
