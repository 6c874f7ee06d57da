/*
 * Shows the message of a payment failure as a toast.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.common.utils.WmToastUtil
import com.qualeria.network.AppException

internal class PayFailureToastObserver(
    private val fragment: MemberFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The fragment must still have a context here, because the non-null assertion throws
        // otherwise.
        WmToastUtil.showToast(fragment.context!!, it.message)
    }

}
