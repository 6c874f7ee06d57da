/*
 * Given a product id, places an order through the payment channel currently held in the view
 * model's payType.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.viewmodel.request.RequestMemberViewModel

internal class PayTypeStringObserver(
    private val fragment: MemberFragment
) : (String?) -> Unit {
    override fun invoke(productId: String?) {
        // Only 1 and 2 are handled; any other value, including null, places no order.
        when ((fragment.mViewModel as RequestMemberViewModel).payType.value) {
            1 -> {
                //微信
                fragment.mViewModel.wxPayOrder(productId.toString())
            }

            2 -> {
                //支付宝
                fragment.mViewModel.payCreateOrder(productId.toString())
            }
        }
    }

}
