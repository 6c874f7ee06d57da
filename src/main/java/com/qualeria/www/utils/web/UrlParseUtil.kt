/*
 * Turns a URL string into an ordered map of decoded query parameters. stringToURL first makes the
 * string parseable by java.net.URL, and getUrlParams then splits its query. Everything after
 * "url=" is kept whole as one value.
 */
package com.qualeria.www.utils.web

import java.net.URL
import java.net.URLDecoder

/**
 * url参数解析
 */
object UrlParseUtil {
    /**
     * String转URL，协议统一替换为http
     */
    private fun stringToURL(strUrl: String?): URL? {
        if (strUrl == null || strUrl.length == 0 || !strUrl.contains("://")) return null
        var url: URL? = null
        // A malformed address throws inside runCatching, which leaves url null.
        kotlin.runCatching {
            var content = strUrl.substring(strUrl.indexOf("://"))
            content = "http$content"
            url = URL(content)
        }
        return url
    }

    fun getUrlParams(url: String?): Map<String, String> {
        var strUrl = url
        var params: MutableMap<String, String> = LinkedHashMap()
        val uri = stringToURL(strUrl)
        if (uri == null) return params
        kotlin.runCatching {
            var query = uri.query ?: return params
            if (query.contains("url=")) {
                val index = query.indexOf("url=")
                val subStr = query.substring(index + 4)
                var value: String = URLDecoder.decode(subStr, "UTF-8")
                params["url"] = value
                query = query.substring(0, index)
            }
            if (query.length > 0) {
                for (s in query.split("&").toTypedArray()) {
                    val i = s.indexOf("=")
                    // Only pairs with both a key and a value are kept, so "a=", "=1" and "flag"
                    // are skipped. A repeated key keeps its first position but takes the later
                    // value; a decoding error stops parsing and keeps the pairs read so far.
                    if (i > 0 && i < s.length - 1) {
                        val subStr = s.substring(0, i)
                        var key: String = URLDecoder.decode(subStr, "UTF-8")
                        val subStr1 = s.substring(i + 1)
                        var value: String = URLDecoder.decode(subStr1, "UTF-8")
                        params[key] = value
                    }
                }
            }
        }
        return params
    }
}
