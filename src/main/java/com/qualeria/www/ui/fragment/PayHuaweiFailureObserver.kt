/*
 * Only logs the Huawei payment failure's error message at debug level; nothing is shown to the
 * user.
 */
package com.qualeria.www.ui.fragment

import com.apkfuns.logutils.LogUtils
import com.qualeria.network.AppException

internal object PayHuaweiFailureObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.d(" 示例服务端payHuawei failed =${it.errorMsg}")
    }

}
