/*
 * Lets each server response type define success, code, data and message for shared request
 * handling.
 */
package com.qualeria.network

/**
 * 服务器返回数据的基类：子类说明何为成功，以及状态码、数据和消息从哪里取
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T?

    abstract fun getResponseMsg(): String
}
