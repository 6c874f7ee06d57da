/*
 * Moshi-parsed basic envelope that returns data unchanged and treats only status 0 as success.
 */
package com.qualeria.www.network

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(val status: Int, val message: String, val data: T) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {

        // Any nonzero status, including -1 and 1, which ApiDownloadDataResponse accepts, is a
        // failure here.
        if (status == 0) {
            return true
        }
        return false
    }

    override fun getResponseCode(): Int {
        return this.status
    }

    override fun getResponseData(): T? {
        return data
    }

    override fun getResponseMsg(): String {
        return message
    }
}
