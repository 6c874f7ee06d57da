/*
 * Suspends to fetch whether paying is allowed, stores that flag, then requests member-centre
 * information.
 */
package com.qualeria.www.ui.fragment

suspend fun loadCanPay(fragment: MemberFragment) {
    fragment.isCanPay = fragment.mViewModel.delayGet()
    //获取会员中心信息
    fragment.mViewModel.vip()
}
