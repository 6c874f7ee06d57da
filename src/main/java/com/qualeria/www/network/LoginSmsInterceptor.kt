/*
 * OkHttp interceptor that copies each outgoing request, adds fixed client headers and device
 * details, and passes it down the chain.
 */
package com.qualeria.www.network

import com.blankj.utilcode.util.DeviceUtils
import com.qualeria.www.utils.WmDevicesManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoginSmsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header the request already carries ends up
        // with two values.
        val build = chain.request().newBuilder()
            .addHeader("platform","2")
            .addHeader("refer","native")
            .addHeader("system-name",DeviceUtils.getSDKVersionName())
            .addHeader("system-version", DeviceUtils.getSDKVersionCode().toString()).addHeader("system-model", DeviceUtils.getModel())
            .addHeader("app-bundle","com.qualeria.www")
            .addHeader("app-version","1.4.3")
            .addHeader("app-build","22")
            .addHeader("channel", WmDevicesManager.instance.umengChannel)
            .addHeader("manufacture", DeviceUtils.getManufacturer())

        val request = build
            .build()

        // The response from the rest of the chain is returned unchanged.
        return chain.proceed(request)
    }


}
