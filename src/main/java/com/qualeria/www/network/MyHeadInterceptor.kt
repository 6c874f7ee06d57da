/*
 * OkHttp interceptor that adds a bearer Authorization header built from UserManager's token, plus
 * app and device headers including hardware identifiers, to each request before sending it on.
 */
package com.qualeria.www.network

import com.blankj.utilcode.util.DeviceUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.WmDevicesManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        val request: Request = original.newBuilder()
            .addHeader("Authorization", if (UserManager.instance.getToken().isEmpty()) "" else "Bearer ${UserManager.instance.getToken()}")
            .addHeader("platform","2")
            .addHeader("refer","native")
            .addHeader("system-name",DeviceUtils.getSDKVersionName())
            .addHeader("system-version", DeviceUtils.getSDKVersionCode().toString())
            .addHeader("system-model", DeviceUtils.getModel())
            .addHeader("app-bundle", DeviceUtils.getAndroidID())
            .addHeader("app-version","1.4.3")
            .addHeader("app-build","22")
            .addHeader("channel",WmDevicesManager.instance.umengChannel)
            .addHeader("manufacture",DeviceUtils.getManufacturer())
            .addHeader("imei",WmDevicesManager.instance.IMEI)
            .addHeader("oaid",WmDevicesManager.instance.OAID)
            .build()

        // The response passes back to the caller unchanged.
        return chain.proceed(request)
    }
}
