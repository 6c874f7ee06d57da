/*
 * Carries the error code, the user-facing message and a log string for a failed request; the
 * secondary constructor fills them from a NetError and the causing throwable.
 */
package com.qualeria.network

/**
 * 请求失败：errCode 是服务器的状态码，或 [NetError] 里的一个码；errorMsg 给用户看，errorLog 记原因
 */
class AppException(errCode: Int, error: String?, errorLog: String? = "") : Exception(error) {

    var errCode: Int = errCode

    var errorMsg: String = error ?: NetError.UNKNOWN.msg

    /**
     * Passing null for errorLog makes it repeat errorMsg, while the default empty string is kept
     * as is.
     */
    var errorLog: String? = errorLog ?: errorMsg

    constructor(error: NetError, e: Throwable?) : this(error.code, error.msg, e?.toString())
}
