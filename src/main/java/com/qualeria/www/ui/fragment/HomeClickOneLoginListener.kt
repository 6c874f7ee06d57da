/*
 * Passes a one-key login token and its fromeType on to the fragment's
 * requestLoginEntryViewModel.loginOperator.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.login.OneLoginOperatorListener

class HomeClickOneLoginListener(
    private val fragment: HomeFragment
) : OneLoginOperatorListener {
    /**
     *  登录
     */
    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
        fragment.requestLoginEntryViewModel.loginOperator(token, fromeType)
    }
}
