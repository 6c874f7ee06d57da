/*
 * On an AppException, sets the fragment's requestInviteViewModel.isShowInviteState to false.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.network.AppException

class HomeInviteStateErrorObserver(
    private val fragment: HomeFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.requestInviteViewModel.isShowInviteState.set(false)
    }
}
