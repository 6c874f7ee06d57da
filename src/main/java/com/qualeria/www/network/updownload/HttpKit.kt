package com.qualeria.www.network.updownload

import retrofit2.Retrofit

object HttpKit{

    val retrofit = Retrofit.Builder()
        .baseUrl("http://www.xxx.com")
        .validateEagerly(true)
        .build()

    val apiService = retrofit.create(DownloadApiService::class.java)
}
