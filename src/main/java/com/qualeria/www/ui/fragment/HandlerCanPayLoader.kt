/*
 * Same steps as loadCanPay: suspend for the pay flag, store it, then request member-centre data.
 */
package com.qualeria.www.ui.fragment

suspend fun loadCanPayFromHandler(fragment: MemberFragment) {
    fragment.isCanPay = fragment.mViewModel.delayGet()
    //获取会员中心信息
    fragment.mViewModel.vip()
}
