/*
 * Builds one shared Retrofit whose OkHttp client sends every request through
 * ServerAddressInterceptor, and exposes the DownloadApiService created from it as apiService.
 */
package com.qualeria.www.network.updownload

import com.qualeria.www.network.ServerAddressInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object HttpKit{

    val retrofit = Retrofit.Builder()
        .baseUrl("http://www.xxx.com")
        .client(OkHttpClient.Builder().addInterceptor(ServerAddressInterceptor()).build())
        .validateEagerly(true)
        .build()

    val apiService = retrofit.create(DownloadApiService::class.java)
}
