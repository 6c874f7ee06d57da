/*
 * Moshi-parsed paged envelope that carries a per_page count and unwraps its payload from a
 * nullable PageDataBean.
 */
package com.qualeria.www.network

import com.qualeria.network.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagerResponse<T>(
    val status: Int,
    val message: String,
    @Json(name = "per_page")
    val perPage: Int = -1,
    var data: PageDataBean<T>?
) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {

        if (status == 0) {
            return true
        }
        return false
    }

    override fun getResponseCode(): Int {
        return this.status
    }

    override fun getResponseData(): T? {
        // Null data gives null; otherwise the bean's inner data is returned.
        return data?.data
    }

    override fun getResponseMsg(): String {
        return message
    }
}
