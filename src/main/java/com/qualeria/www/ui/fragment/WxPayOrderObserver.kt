/*
 * Starts WeChat payment for an order by passing the fragment's WeChat API handle and the order
 * bean to the view model.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.data.model.WxPayOrderBean
import com.qualeria.www.viewmodel.request.RequestMemberViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI

internal class WxPayOrderObserver(
    private val fragment: MemberFragment
) : (WxPayOrderBean?) -> Unit {
    override fun invoke(bean: WxPayOrderBean?) {
        // A null bean makes the non-null assertion throw before payByWx runs.
        val mApi: IWXAPI = fragment.mApi
        (fragment.mViewModel as RequestMemberViewModel).payByWx(mApi, bean!!)
    }
}
