/*
 * NetworkApi subclass that configures the OkHttp client for the registration and login calls with
 * a disk cache, cookie jar, interceptor chain and timeouts. Its companion holds the singleton and
 * a lazily created ApiService bound to a base URL.
 */
package com.qualeria.www.network

import com.qualeria.base.appContext
import com.qualeria.network.interceptor.CacheInterceptor
import com.qualeria.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * @desc 注册和登录模块
 *
 */
class LoginSmsNetworkApi() : NetworkApi(){
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val cacheFile = File(appContext?.cacheDir, "qualeria_cache")
        // 1024 * 1024 * 10 = 10,485,760 bytes.
        builder.cache(Cache(cacheFile, 1024 * 1024 * 10)) //设置缓存 10M

        // Application interceptors run in the order added, so LoginSmsInterceptor's headers are
        // already on the request when the later interceptors see it.
        builder.cookieJar(cookieJar)
            .addInterceptor(LoginSmsInterceptor())
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor(CacheInterceptor(appContext!!))
            .addInterceptor(LogInterceptor())
            .addInterceptor(ServerAddressInterceptor())

        with(builder) {
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(10,TimeUnit.SECONDS)
            writeTimeout(10,TimeUnit.SECONDS)
        }
        return builder
    }

    companion object{

        val INSTANCE: NetworkApi by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { LoginSmsNetworkApi() }
        )

        /**
         * Created on first access by asking INSTANCE for an ApiService at this base URL; later
         * reads reuse it.
         */
        val apiService : ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(ApiService::class.java, "https://www.appmaker.example/newapp/")
        }
    }
}
