/*
 * Receives a created order and passes its Alipay parameters, converted to a string, to the
 * fragment's toAliPay.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.data.model.member.CreateOrderBean

internal class AliPayOrderObserver(
    private val fragment: MemberFragment
) : (CreateOrderBean?) -> Unit {
    override fun invoke(bean: CreateOrderBean?) {
        fragment.toAliPay(bean?.aliParam.toString())
    }

}
