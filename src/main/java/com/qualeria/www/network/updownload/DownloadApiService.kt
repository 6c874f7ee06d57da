/*
 * Retrofit GET to a URL given per call; @Streaming leaves the body unbuffered so it can be read as
 * a stream.
 */
package com.qualeria.www.network.updownload

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApiService {

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
