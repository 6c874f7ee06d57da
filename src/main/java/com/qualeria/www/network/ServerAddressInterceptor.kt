/*
 * OkHttp interceptor that swaps the request's origin at call time, leaving the method, headers and
 * body as they were.
 */
package com.qualeria.www.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property "qualeria.server" holds a base URL (e.g. http://127.0.0.1:8080/), every
 * request of the client that carries this interceptor goes to that address instead: scheme, host
 * and port replaced, path and query kept. Unset, requests go out unchanged.
 */
class ServerAddressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a change to the property applies to the next call; a value
        // that is not an http or https URL counts as unset.
        val server = System.getProperty("qualeria.server")?.toHttpUrlOrNull()
            ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
