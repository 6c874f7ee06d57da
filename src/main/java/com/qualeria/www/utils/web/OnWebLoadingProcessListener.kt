/*
 * Declares callbacks for page loading start and finish events.
 */
package com.qualeria.www.utils.web

import com.tencent.smtt.sdk.WebView

interface OnWebLoadingProcessListener {
    fun onPageStarted(view: WebView?, url: String?)
    fun onPageFinished(view: WebView?, url: String?)
}
