/*
 * Moshi-parsed response envelope for download data, exposing status, message and the payload
 * unchanged through BaseResponse.
 */
package com.qualeria.www.network

import com.qualeria.network.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDownloadDataResponse<T>(val status: Int, val message: String, val data: T) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {
        // Statuses 0, -1 and 1 all count as success; any other status, for example 2, is a
        // failure.
        if (status == 0 || status == -1 || status == 1) {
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
