/*
 * Configures the app's OkHttp client and Retrofit by overriding the two builder hooks of
 * BaseNetworkApi. The client gets a disk cache, a persistent cookie jar, four interceptors and
 * timeouts, and Retrofit gets a Moshi converter. The companion holds one lazily created NetworkApi
 * and two ApiService instances built through it for different base URLs.
 */
package com.qualeria.www.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.qualeria.base.appContext
import com.qualeria.network.BaseNetworkApi
import com.qualeria.network.MoshiListJsonAdapter
import com.qualeria.network.interceptor.logging.LogInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

open class NetworkApi : BaseNetworkApi() {
    /**
     * KotlinJsonAdapterFactory is added last so that factories added earlier take precedence over
     * reflection.
     */
    private val moshi = Moshi.Builder()
        .add(MoshiListJsonAdapter.FACTORY)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Cookies are kept in memory and persisted to SharedPreferences, so sessions survive restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(
                appContext
            )
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache is capped at 10L * 1024 * 1024 = 10,485,760 bytes; interceptors run in the
        // order added on requests and in reverse on responses.
        builder.cache(Cache(File(appContext?.cacheDir, "sampledesign_cache"), 10L * 1024 * 1024))
            .cookieJar(cookieJar) //配置Cookie
            .addInterceptor(MyHeadInterceptor())//自定义头
            .addInterceptor(TokenOutInterceptor()) //token 过期处理
            .addInterceptor(LogInterceptor()) //日志输出
            .addInterceptor(ServerAddressInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Every request and response body goes through the shared Moshi instance.
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        return builder
    }

    companion object {
        /**
         * Both services use the same ApiService interface and differ only in base URL; the first
         * access of either creates INSTANCE.
         */
        val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(ApiService::class.java, "https://www.sampledesign.example/newapp/")
        }

        val apiMiniService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(
                ApiService::class.java, "https://www.sampledesign.example/"
            )
        }

        /**
         * SYNCHRONIZED ensures only one NetworkApi is built even under concurrent first access.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            NetworkApi()
        }
    }
}
