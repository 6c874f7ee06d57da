/*
 * Wraps a single-object reply: status 0 means success, and status, message and data are exposed
 * through the BaseResponse accessors.
 */
package com.qualeria.network.response

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<out T : Any>(val status: Int, val message: String, val data: T) : BaseResponse<T>() {
    override val isSucces: Boolean
        get() = status == 0
    override val responseCode: Int
        get() = status
    override val responseData: T?
        get() = data
    override val responseMsg: String
        get() = message
}
