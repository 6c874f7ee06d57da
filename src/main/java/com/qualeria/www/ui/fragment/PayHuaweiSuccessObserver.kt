/*
 * After a Huawei payment succeeds, logs the result and asks the fragment to consume the purchase.
 */
package com.qualeria.www.ui.fragment

import com.apkfuns.logutils.LogUtils
import com.qualeria.www.viewmodel.request.RequestMemberViewModel

internal class PayHuaweiSuccessObserver(
    private val fragment: MemberFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        LogUtils.d(" 示例服务端 payHuawei success  =$it")
        // Purchase data comes from the view model's current inAppPurchaseData, not from the
        // callback argument.
        fragment.consumeOwnedPurchase((fragment.mViewModel as RequestMemberViewModel).inAppPurchaseData.value.toString())
    }
}
