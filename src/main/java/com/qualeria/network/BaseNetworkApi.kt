/*
 * Builds Retrofit service interfaces through two subclass hooks that customise the OkHttp and
 * Retrofit builders.
 */
package com.qualeria.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 子类配置 OkHttp 和 Retrofit，getApi 按 baseUrl 造出接口
 */
abstract class BaseNetworkApi {

    /**
     * Each call builds a fresh OkHttpClient and Retrofit instance; nothing here is cached between
     * calls.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(setHttpClientBuilder(OkHttpClient.Builder()).build())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
