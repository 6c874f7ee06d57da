/*
 * Moshi-parsed envelope whose payload sits one level down, inside a nullable PageLibraryDataBean.
 */
package com.qualeria.www.network

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagerLibraryResponse<T>(
    val status: Int,
    val message: String,
    var data: PageLibraryDataBean<T>?
) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {

        // Only status 0 is success.
        if (status == 0) {
            return true
        }
        return false
    }

    override fun getResponseCode(): Int {
        return this.status
    }

    override fun getResponseData(): T? {
        // Null data gives null; otherwise the bean's inner data field is returned, not the bean.
        return data?.data
    }

    override fun getResponseMsg(): String {
        return message
    }
}
