/*
 * Sets isShowInviteState true only when the string parses to 1; non-numeric input makes toInt
 * throw.
 */
package com.qualeria.www.ui.fragment

class HomeInviteStateObserver(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(isOpenInvite: String) {
        fragment.requestInviteViewModel.isShowInviteState.set(isOpenInvite.toInt() == 1)
    }
}
