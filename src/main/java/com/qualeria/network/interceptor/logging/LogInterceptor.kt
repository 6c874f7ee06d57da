/*
 * OkHttp interceptor that logs each request and its response through LogUtils, timing the call in
 * between.
 */
package com.qualeria.network.interceptor.logging

import com.apkfuns.logutils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 打印请求（方法、地址、请求体）和响应（状态码、耗时、响应体），不消耗响应体
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Multipart and one-shot bodies are logged as empty; a one-shot body could not be written
        // again when sent, and others are copied into a buffer.
        val requestBody = request.body?.let { body ->
            // 上传文件的请求体不打印
            if (body.contentType()?.type == "multipart" || body.isOneShot()) "" else Buffer().also { body.writeTo(it) }.readUtf8()
        } ?: ""
        LogUtils.d("--> ${request.method} ${request.url} $requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.e("<-- HTTP FAILED: $e")
            // The failure is logged and rethrown unchanged, so callers see the original exception.
            throw e
        }
        // nanoTime differences are divided by 1,000,000 to give whole milliseconds.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_LOG_BODY bytes, so the caller can still read the whole body
        // afterwards.
        LogUtils.d("<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(MAX_LOG_BODY).string()}")
        return response
    }

    companion object {
        private const val MAX_LOG_BODY = 64L * 1024
    }
}
