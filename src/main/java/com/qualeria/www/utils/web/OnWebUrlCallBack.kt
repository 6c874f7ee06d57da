/*
 * Declares a callback that receives a URL string, possibly null.
 */
package com.qualeria.www.utils.web

interface OnWebUrlCallBack {
    fun getUrl(url: String?)
}
