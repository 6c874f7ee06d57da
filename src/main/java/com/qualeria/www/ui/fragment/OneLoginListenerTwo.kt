/*
 * Passes the one-tap login token and its source type straight to the fragment's login-entry view
 * model, with no checks or changes.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.login.OneLoginOperatorListener

class OneLoginListenerTwo(
    private val fragment: MemberFragment
) : OneLoginOperatorListener {
    //获取到登录的token
    override fun oneLoginOperatorListener(token: String, fromType: Int) {
        fragment.requestLoginEntryViewModel.loginOperator(token, fromType)
    }
}
