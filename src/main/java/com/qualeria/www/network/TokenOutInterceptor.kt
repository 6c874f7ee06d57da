/*
 * Checks each response for an expired token or forced logout. The body is read into a string and
 * rebuilt so it can be inspected and still returned. An HTTP 401 or a JSON status of 400000
 * triggers a blocking token refresh, then retries the request with a Bearer header. HTTP 406 logs
 * the user out.
 */
package com.qualeria.www.network

import com.apkfuns.logutils.LogUtils
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.UserManager
import com.squareup.moshi.Types
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Per-thread flag marking a refresh in progress, so expiry seen during a refresh on the same
 * thread does not start another.
 */
private val refreshInProgress = ThreadLocal<Boolean>()

class TokenOutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.body == null && response.body!!.contentType() == null) {
            return response
        }
        val mediaType = response.body!!.contentType()
        // string() consumes the body, so a new body built from the same text must replace it
        // before the response is returned.
        val content = response.body!!.string()
        val body = ResponseBody.create(mediaType, content)
        return when {
            (isTokenExpired(response) || isTokenExpired(content)) && refreshInProgress.get() != true -> {
                // token 过期
                // 获取新的accessToken,通过拦截器返回给调用者
                val token = newToken
                // header() replaces any existing Authorization value rather than adding a second
                // one.
                val request = chain.request()
                    .newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
                LogUtils.d(
                    "time2 " + System.currentTimeMillis()
                )
                // The retry's response is returned directly, without being checked for expiry
                // again here.
                chain.proceed(request)
            }
            isLoginOutExpired(response) -> {
                // 强制退出 code==406
                kotlin
                    .runCatching { UserManager.getInstance().loginOut() }
                response.newBuilder().body(body).build()
            }
            else -> {
                response.newBuilder().body(body).build()
            }
        }
    }

    //401 token过期
    private fun isTokenExpired(response: Response): Boolean {
        return response.code == 401
    }

    //406 强制退出
    private fun isLoginOutExpired(response: Response): Boolean {
        return response.code == 406
    }

    @Synchronized
    private fun isTokenExpired(responseBodyStr: String): Boolean {
        // Bodies that are not JSON, such as HTML, fail to parse and yield false. For example,
        // {"status":400000} gives true and {"status":0} gives false.
        runCatching {
            val apiResponse: ApiResponse<*>? =
                MoshiUtils.fromJson(
                    responseBodyStr, Types.newParameterizedType(ApiResponse::class.java, Any::class.java)
                )
            if (apiResponse != null && apiResponse.status == 400000) {
                return true
            }
        }

        return false
    }

    // The refresh runs on every read of this property. If any step fails or yields no token, "" is
    // stored and the retry is sent with "Bearer ".
    private val newToken: String
        get() {
            val apiService = LoginSmsNetworkApi.apiService
            var newToken = ""
            val call =
                apiService.refreshToken(UserManager.getInstance().userInfo.refreshToken)
            // The flag is set before the blocking call and removed afterwards, even when the
            // refresh fails, because runCatching swallows the error.
            refreshInProgress.set(true)
            runCatching {
                val refreshTokenBeanApiResponse = call.execute().body()
                if (refreshTokenBeanApiResponse != null) {
                    val refreshTokenBean = refreshTokenBeanApiResponse.data
                    if (refreshTokenBean != null) {
                        val accessToken = refreshTokenBean.accessToken
                        if (accessToken != null) {
                            newToken = accessToken
                        }
                    }
                }
                UserManager.getInstance().setToken(newToken)
            }
            refreshInProgress.remove()

            LogUtils.d("time1   ${System.currentTimeMillis()}")
            return newToken
        }
}
