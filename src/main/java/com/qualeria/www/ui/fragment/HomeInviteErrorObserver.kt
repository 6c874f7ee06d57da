/*
 * On a failed request, shows the error message as a toast for a fixed set of codes and ignores all
 * other errors.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.common.utils.WmToastUtil
import com.qualeria.network.AppException

class HomeInviteErrorObserver(
    private val fragment: HomeFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //请求失败之后的操作

        if (it.errCode == 10250 || it.errCode == 10252 || it.errCode == 10255) {
            WmToastUtil.showToast(fragment.context, it.errorMsg)
        }
    }
}
