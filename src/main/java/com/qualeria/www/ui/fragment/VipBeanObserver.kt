/*
 * Relays each member VIP bean into the view model's vipBean via postValue, so it may be called off
 * the main thread.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.data.model.member.MemberVipBean
import com.qualeria.www.viewmodel.request.RequestMemberViewModel

internal class VipBeanObserver(
    private val fragment: MemberFragment
) : (MemberVipBean) -> Unit {
    /**
     * The fragment's mViewModel must be a RequestMemberViewModel, or the cast throws.
     */
    override fun invoke(it: MemberVipBean) {
        (fragment.mViewModel as RequestMemberViewModel).vipBean.postValue(it)
    }
}
