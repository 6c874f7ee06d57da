/*
 * Returns a fresh MemberVipBenefitAdapter on each invocation; no instance is cached.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.ui.adapter.membercenter.MemberVipBenefitAdapter

internal object VipBenefitAdapterProvider : () -> MemberVipBenefitAdapter {
    override fun invoke(): MemberVipBenefitAdapter = MemberVipBenefitAdapter()
}
