/*
 * OkHttp interceptor that serves only cached responses when offline and rewrites response
 * Cache-Control so OkHttp's cache keeps them.
 */
package com.qualeria.network.interceptor

import android.content.Context
import com.qualeria.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 无网络时只读缓存；有网络时缓存保留 maxAge 秒，无网络时可用 day 天内的旧缓存
 */
class CacheInterceptor(var context: Context, var day: Int = 7, var maxAge: Int = 60) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = NetworkUtil.isNetworkAvailable(context)
        if (!online) {
            // FORCE_CACHE makes OkHttp answer from the cache or fail with a 504, without touching
            // the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        val cacheControl = if (online) "public, max-age=$maxAge"
        else "public, only-if-cached, max-stale=${60 * 60 * 24 * day}"
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
