/*
 * Implements HeaderInjector by returning a new empty map on every call, adding no headers.
 */
package com.qualeria.www.network

import java.util.HashMap

class EmptyHeadersInjector : HeaderInjector {

    override fun addHeaders(url: String): Map<String, String> {
        return HashMap()
    }
}
