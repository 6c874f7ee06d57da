/*
 * Passes a one-login token and its type code to the home fragment's login view model.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.login.OneLoginOperatorListener

class ItemClickLoginListener(private val fragment: HomeFragment) : OneLoginOperatorListener {
    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
        fragment.requestLoginEntryViewModel.loginOperator(token, fromeType)
    }
}
