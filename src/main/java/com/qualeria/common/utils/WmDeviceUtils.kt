/*
 * The channel is read from the application's manifest meta-data. toString also accepts numeric
 * values, and a missing bundle or key gives the fallback.
 */
package com.qualeria.common.utils

import android.content.Context
import android.content.pm.PackageManager

object WmDeviceUtils {

    /**
     * 渠道名：清单 meta-data UMENG_CHANNEL，没有时为 "unknown"
     */
    @Suppress("DEPRECATION")
    fun getAppChannelName(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: "unknown"
    }
}
