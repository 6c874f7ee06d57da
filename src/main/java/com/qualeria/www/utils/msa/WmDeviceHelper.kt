/*
 * Calls back synchronously, on the caller's thread, with an empty map and never reads the context,
 * so callers must treat an empty map as no ids.
 */
package com.qualeria.www.utils.msa

import android.content.Context

/**
 * Device ids for the request headers. The OAID comes from the MSA (移动安全联盟) SDK, which this
 * build does not carry, so no id can be read: the ids are reported empty, as the SDK reports them
 * on a device that does not support it, and the stored OAID is kept.
 */
class WmDeviceHelper(private val callback: AppIdsUpdater) {

    fun getDeviceIds(context: Context) {
        callback.onIdsValid(emptyMap())
    }

    interface AppIdsUpdater {
        fun onIdsValid(ids: Map<String, String>)
    }
}
