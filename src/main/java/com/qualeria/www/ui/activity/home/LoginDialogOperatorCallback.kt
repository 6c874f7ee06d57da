/*
 * Keeps a strong reference to LittleRedBookActivity and reads its requestLoginEntryViewModel on
 * each call, not at construction, so the view model must exist by the time a login arrives.
 */
package com.qualeria.www.ui.activity.home

import com.qualeria.www.login.OneLoginOperatorListener

/**
 * Forwards the one-login token and fromeType of the editor login to the activity's view model.
 */
class LoginDialogOperatorCallback(private val activity: LittleRedBookActivity) : OneLoginOperatorListener {
    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
        activity.requestLoginEntryViewModel.loginOperator(token, fromeType)
    }
}
