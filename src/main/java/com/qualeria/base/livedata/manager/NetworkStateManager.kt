/*
 * Process-wide holder, created lazily under a lock on the first getInstance; its single
 * EventLiveData means late subscribers miss earlier changes.
 */
package com.qualeria.base.livedata.manager

import com.qualeria.base.livedata.event.EventLiveData

/**
 * 网络变化通知，Ktx 注册的网络回调发出，页面的 onNetWorkStateChanged 接收
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        private val INSTANCE: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }

        @JvmStatic
        fun getInstance(): NetworkStateManager = INSTANCE
    }
}
