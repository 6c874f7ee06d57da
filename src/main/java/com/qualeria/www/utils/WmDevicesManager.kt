/*
 * Holds one process-wide singleton that caches the app channel, OAID and IMEI in memory and starts
 * APK installs. The channel is resolved lazily from the app instance. OAID and IMEI are read from
 * MMKV's default store when the in-memory value is empty. A missing IMEI is replaced by a random
 * digit string, which is saved so later reads return the same value. The path-based install checks
 * the file and then hands off to the File overload, which opens the package archive through a
 * file-provider URI.
 */
package com.qualeria.www.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.apkfuns.logutils.LogUtils
import com.qualeria.common.utils.WmDeviceUtils
import com.qualeria.common.utils.WmFileProviderUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.App
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.LazyThreadSafetyMode

class WmDevicesManager private constructor() {

    private var channel: String = "unknown"
    private var oaid = ""
    private var imei = ""

    companion object {

        /**
         * Created once on first access, and SYNCHRONIZED makes concurrent first calls share one
         * instance.
         */
        val instance: WmDevicesManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WmDevicesManager()
        }

        /** Java-style form of [instance]. */
        @JvmName("obtainInstance")
        fun getInstance(): WmDevicesManager = instance
    }


    fun installApk(context: Context, fileName: String) {
        val file = File(fileName)
        if (fileName.isNullOrEmpty() or !file.exists()) {
            WmToastUtil.showToast(context, "安装包不存在");
            return
        }
        installApk(context, file)
    }

    fun getUmengChannel(): String {
        // Looked up again while empty or "unknown".
        if (channel.isEmpty() || channel == "unknown") {
            App.getInstance().let {
                channel = WmDeviceUtils.getAppChannelName(it)
            }
        }
        return channel
    }


    fun installApk(context: Context, file: File) {
        Log.i("download", file.path + "  " + "file size  " + CacheDataManager.getFormatSize(file.length()))

        if (!file.exists()) {
            WmToastUtil.showToast(context, "安装包不存在");
            return
        }
        val uri = WmFileProviderUtils.uriFromFile(context, file)
        // From API 24 the URI also gets a read grant so the installer can open it, while older
        // versions start the intent without that grant.
        if (Build.VERSION.SDK_INT >= 24) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                ).apply {
                    // NEW_TASK lets the activity start from a non-activity context such as the
                    // application.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            )
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        LogUtils.d("apk  安装成功了")
    }


    /** Property forms read by the request interceptors. */
    val umengChannel: String
        @JvmName("umengChannel") get() = getUmengChannel()
    val IMEI: String
        @JvmName("imeiValue") get() = getIMEI()
    val OAID: String
        @JvmName("oaidValue") get() = getOAID()

    //设置OAID
    fun setOAID(oaid: String?) {
        // A null argument leaves both the cached value and the stored value unchanged.
        oaid?.let {
            this.oaid = it
            MMKV.defaultMMKV().encode("OAID", it)
        }
    }

    fun getOAID(): String {
        if (oaid.isEmpty()) {
            oaid = MMKV.defaultMMKV().decodeString("OAID", "") ?: ""
        }
        return oaid
    }


    fun getIMEI(): String {
        if (imei.isEmpty()) {
            MMKV.defaultMMKV().decodeString("IMEI", "").also {
                // A null read turns into the text "null" here, but the check below still replaces
                // it with a random value.
                imei = it.toString()
                if (it.isNullOrEmpty()) {
                    imei = getRandomIMEI()
                    MMKV.defaultMMKV().encode("IMEI", imei)
                }
            }
        }
        return imei
    }

    private fun getRandomIMEI(): String {
        val buffer = StringBuffer()
        // Picks a length from 8 to 64 inclusive, and each position is a digit from 0 to 9.
        val height = (8..64).random()
        (1..height).forEach { index ->
            val i = (0..9).random()
            buffer.append(i)
        }
        LogUtils.d("getRandomIMEI   height = $height  imei:  $buffer")
        return buffer.toString()
    }



}
