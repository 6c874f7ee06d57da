/*
 * Declares one callback that maps a request URL to header names and values.
 */
package com.qualeria.www.network

interface HeaderInjector {

    fun addHeaders(url: String): Map<String, String>
}
