/*
 * Handles an invite reply. On success it updates the current user and closes the invitation popup,
 * then shows the success dialog.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.data.model.EmptyDataResponse
import com.qualeria.www.utils.UserManager

class HomeInviteSuccessObserver(
    private val fragment: HomeFragment
) : (EmptyDataResponse) -> Unit {
    override fun invoke(it: EmptyDataResponse) {
        // The comparison with true sends a null isSuccess down the failure branch.
        if (it.isSuccess == true) {
            UserManager.instance.userInfo.isReceiveVip = 1
            //关闭弹窗
            fragment.invitationPopupView?.dismiss()
            fragment.showInvitateSuccessDialog()
        } else {
            // On failure, only statuses 10250, 10252 and 10255 show a toast.
            if (it.status == 10250 || it.status == 10252 || it.status == 10255) {
                WmToastUtil.showToast(fragment.context, it.message)
            }
        }
    }
}
