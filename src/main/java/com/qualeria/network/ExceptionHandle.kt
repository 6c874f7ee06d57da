/*
 * Maps exceptions thrown during a request to an AppException carrying a NetError code and message.
 * An AppException already built from a server status passes through unchanged.
 */
package com.qualeria.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

/**
 * 请求没能拿到服务器状态时的错误码和提示
 */
enum class NetError(val code: Int, val msg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    HTTP_ERROR(1003, "服务器出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时(timeout)，请稍后重试")
}

/**
 * The branches are checked top to bottom. InterruptedIOException, which includes socket timeouts,
 * is a subclass of IOException, so it must stay above the IOException branch or timeouts would be
 * reported as network errors.
 */
object ExceptionHandle {

    /**
     * 把请求中抛出的异常转成 [AppException]。Moshi 的解析异常要先判断：JsonEncodingException 也是 IOException
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is JsonDataException, is JsonEncodingException -> AppException(NetError.PARSE_ERROR, e)
        is HttpException -> AppException(NetError.HTTP_ERROR, e)
        is InterruptedIOException -> AppException(NetError.TIMEOUT_ERROR, e)
        is IOException -> AppException(NetError.NETWORK_ERROR, e)
        else -> AppException(NetError.UNKNOWN, e)
    }
}
