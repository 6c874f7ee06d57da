/*
 * Holds the member-purchase screen state. It fetches VIP plans, creates orders and runs WeChat and
 * Huawei payments. Each network method passes an apiService call to the base request helper, and
 * its success or error lands as a ResultState in its own LiveData for observers. payByWx takes a
 * WxPayOrderBean, such as the one wxPayorderState delivers, and hands it to the WeChat SDK.
 * setVipConfBean and getDatas prepare plan and benefit lists in place.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.callback.databind.BooleanObservableField
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.AppException
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.WxPayOrderBean
import com.qualeria.www.data.model.member.CreateOrderBean
import com.qualeria.www.data.model.member.MemberCenterVipBenefitsBean
import com.qualeria.www.data.model.member.MemberVipBean
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.network.NetworkApi
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.delay

class RequestMemberViewModel : WmBaseViewModel() {

    /**
     * Carries the generated order as text, because generateOrder stores the response through
     * toString().
     */
    var orderState = MutableLiveData<ResultState<String>>()
    var vipBeanState = MutableLiveData<ResultState<MemberVipBean>>()
    var vipBean = MutableLiveData<MemberVipBean>()
    var createOrderState = MutableLiveData<ResultState<CreateOrderBean>>()
    var payHuawei = MutableLiveData<ResultState<Any>>()
    var inAppPurchaseData = MutableLiveData<String>()
    var wxPayorderState = MutableLiveData<ResultState<WxPayOrderBean>>()

    /**个人版*/
    var vipTypePersonal = BooleanObservableField(true)
    var sixDiscount = BooleanObservableField()
    var payType = MutableLiveData(1)


    fun vip() {
        request({ NetworkApi.apiService.vip() }, vipBeanState)
    }

    fun generateOrder(vipLevel: Int, price: String) {
        request({
            NetworkApi.apiService.generateOrder(
                vipLevel,
                price
            )
        }, {
            // toString() turns whatever the response holds into text, so observers always receive
            // a String.
            orderState.value = ResultState.onAppSuccess(it.toString())
        }, { orderState.value = ResultState.onAppError(AppException(it.errCode, it.errorMsg)) }, true)
    }

    fun wxPayOrder(outTradeNo: String) {
        request({
            NetworkApi.apiService.wxPayOrder(
                outTradeNo
            )
        }, {
            wxPayorderState.value = ResultState.onAppSuccess(it)
        }, { wxPayorderState.value = ResultState.onAppError(AppException(it.errCode, it.errorMsg)) }, true)
    }

    /**
     * 调用创建订单接口
     */
    fun payCreateOrder(outTradeNo: String) {
        // Unlike generateOrder and wxPayOrder, the error goes through as received instead of being
        // rebuilt from errCode and errorMsg.
        request({ NetworkApi.apiService.payCreateOrder(outTradeNo) }
            , { createOrderState.value = ResultState.onAppSuccess(it) }, { createOrderState.value = ResultState.onAppError(it) }, true)
    }

    fun payByHuawei(
        purchaseToken: String, productId: String, accountFlag: Int,
        paid_money: Long
    ) {
        request({
            NetworkApi.apiService.huaweipay(
                purchaseToken, productId, accountFlag
                , paid_money.toInt()
            )
        }, { payHuawei.value = ResultState.onAppSuccess(it) }, { payHuawei.value = ResultState.onAppError(it) }, true)
    }

    fun getDatas(
        list: MutableList<MemberCenterVipBenefitsBean>,
        imgsArray: IntArray, titleArray: Array<String>
    ): MutableList<MemberCenterVipBenefitsBean> {
        // Reuses the caller's list: it is emptied, refilled and returned as the same object.
        list.clear()
        imgsArray.indices.forEach {
            // Pairs images and titles by index. titleArray must be at least as long as imgsArray
            // or this throws; extra titles are ignored.
            list.add(MemberCenterVipBenefitsBean(imgsArray[it], titleArray[it]))
        }
        return list
    }

    suspend fun delayGet(): Boolean {
        // Suspends for 3000 ms, then always returns true.
        delay(3000)
        return true
    }

    fun setVipConfBean(
        it: MemberVipBean,
        index: Int = 0
    ): MemberVipBean {
        // Selects only the entry at index. For example, index 1 over three entries gives false,
        // true, false; an index outside the list leaves none selected.
        if (isNotNull(it.download?.detail)) {
            for (i in 0 until it?.download!!.detail!!.size) {
                (it!!.download!!.detail[i]).isSelected = i == index

            }
        }

        if (isNotNull(it?.copyright?.detail)) {
            for (i in 0 until it!!.copyright!!.detail!!.size) {
                it!!.copyright!!.detail!![i].isVipPersonal = false
                it!!.copyright!!.detail!![i].isSelected = i == index
            }
        }
        return it
    }


    /**微信支付*/
    fun payByWx(api: IWXAPI, wxPayOrderBean: WxPayOrderBean) {
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = PayReq()
        req.appId = wxPayOrderBean!!.appid
        req.partnerId = wxPayOrderBean!!.partnerid //商户号
        req.prepayId = wxPayOrderBean!!.prepayid //预支付交易会话ID
        req.packageValue = wxPayOrderBean!!.packageValue //扩展字段
        req.nonceStr = wxPayOrderBean!!.noncestr //随机字符串
        req.timeStamp = wxPayOrderBean!!.timestamp //时间戳
        req.sign = wxPayOrderBean!!.sign
        // Sends a request whose fields are all copied from the server-issued bean.
        api.sendReq(req) //参数初始化完成进行调起微信支付

    }


}
