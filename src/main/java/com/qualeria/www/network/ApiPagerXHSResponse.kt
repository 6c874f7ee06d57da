/*
 * Moshi-parsed envelope for a nullable PageXHSDataBean payload; only status 0 counts as success.
 */
package com.qualeria.www.network

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagerXHSResponse<T>(
    val status: Int,
    val message: String,
    var data: PageXHSDataBean<T>?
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
        // Null data gives null; otherwise the bean's inner data is returned, not the bean.
        return data?.data
    }

    override fun getResponseMsg(): String {
        return message
    }
}
