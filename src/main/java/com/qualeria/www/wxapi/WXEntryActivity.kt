/*
 * Routes WeChat callbacks: a type 1 auth response is cast to SendAuth.Resp and its code is posted
 * to appViewModel.wxLoginCode for login, other responses go to the Umeng parent, and the activity
 * finishes either way.
 */
package com.qualeria.www.wxapi

import com.apkfuns.logutils.LogUtils
import com.qualeria.www.appViewModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 自定义微信回调：登录授权结果在这里处理，其他回调交给友盟
 */

class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {

        // 1: 授权登录回调
        if (resp.type == 1) {
            LogUtils.d("WXEntryActivity   自定义wx分发回调 onResp   $resp")
            val code = (resp as SendAuth.Resp).code
            // Logs only whether a code arrived, not its value.
            LogUtils.d("友盟的WXEntryActivity  code received: ${code != null}")
            //登录时传出的是SendAuth.Resp 取出code交给登录流程
            appViewModel.wxLoginCode.value = code
            finish()
        } else {
            super.onResp(resp)
        }
        finish()
    }
}
