/*
 * Passes the one-key login token and fromeType to requestLoginEntryViewModel.loginOperator, the
 * same as the other login listeners.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.login.OneLoginOperatorListener

class HomeRecycleviewSecondLoginListener(
    private val fragment: HomeFragment
) : OneLoginOperatorListener {
    /**
     *  登录
     */
    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
        fragment.requestLoginEntryViewModel.loginOperator(token, fromeType)
    }
}
