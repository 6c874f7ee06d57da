/*
 * Receives WeChat payment results: initView and onNewIntent pass the current intent to an IWXAPI,
 * which calls back onResp on this activity. For type 5 responses, errCode 0 shows a success toast
 * and clears appViewModel.isCanPay, -2 shows a cancel toast, and any other code shows nothing. The
 * activity then finishes after a short delay with no transition animation. Requests that reach
 * onReq are ignored.
 */
package com.qualeria.www.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityWxPayBinding
import com.qualeria.www.viewmodel.state.EmptyViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WXPayEntryActivity : WmBaseActivity<EmptyViewModel, ActivityWxPayBinding>(),
    IWXAPIEventHandler {

    /**
     * Created in initView and null before that, so the safe calls skip handling until then.
     */
    var api: IWXAPI? = null

    override fun layoutId() = 0

    override fun initView(saveInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent reflects the latest callback before it is handled.
        this.intent = intent
        api?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        //微信支付回调
        if (resp != null) {
            // 5: 支付回调
            if (resp.type == 5) {
                when (resp?.errCode) {
                    0 -> {
                        WmToastUtil.showToast(this, getString(R.string.pay_success))
                        //支付成功，需要重置可支付状态，改为false
                        appViewModel.isCanPay.value = false
                    }
                    -2 -> {
                        WmToastUtil.showToast(this, getString(R.string.pay_cancel))
                    }
                }
                // Finishes 100 ms later on the view model's scope, whatever the errCode was.
                mViewModel.viewModelScope.launch {
                    delay(100)
                    finish()
                }
                //去除页面切换动效
                overridePendingTransition(com.qualeria.commonui.R.anim.anim_no, com.qualeria.commonui.R.anim.anim_no)
            }
        }
    }
}
