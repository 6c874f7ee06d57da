/*
 * Wraps a paged reply: status 0 counts as success, and responseData unwraps the inner page's data,
 * or gives null when no page was sent.
 */
package com.qualeria.network.response

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagerResponse<T>(val status: Int, val message: String, var data: PageDataBean<T?>?) :
    BaseResponse<T?>() {
    override val isSucces: Boolean
        get() = status == 0
    override val responseCode: Int
        get() = status
    override val responseData: T?
        get() = data?.data
    override val responseMsg: String?
        get() = message
}
