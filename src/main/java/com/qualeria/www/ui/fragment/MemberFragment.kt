/*
 * Runs the membership purchase screen: it lists personal or commercial VIP packages, tracks which
 * package is selected, and takes the user through login and then payment by WeChat, Alipay or
 * Huawei IAP. The view model's LiveData results reach the screen in createObserver and are passed
 * on to small observer classes through one-line private helpers. The selected package is stored in
 * the pay button's tag, and payType chooses the payment path in payGetOrder. Alipay results come
 * back from a worker thread through the handler. Huawei results come back through
 * onActivityResult, then the inAppPurchaseData LiveData, and then payByHuawei. A companion field
 * caches one shared instance, and onDestroy clears it.
 */
package com.qualeria.www.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.util.IapClientHelper
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclick
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.base.ext.util.priceCent2Yuan
import com.qualeria.base.ext.view.visible
import com.qualeria.base.ext.view.visibleOrGone
import com.qualeria.base.livedata.manager.NetState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.network.AppException
import com.qualeria.network.NetworkUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.ContentValuesData
import com.qualeria.www.data.PayResult
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.data.model.VipConfGoodsBean
import com.qualeria.www.data.model.WxPayOrderBean
import com.qualeria.www.data.model.member.CreateOrderBean
import com.qualeria.www.data.model.member.MemberCenterVipBenefitsBean
import com.qualeria.www.data.model.member.MemberVipBean
import com.qualeria.www.databinding.FragMemberBinding
import com.qualeria.www.ext.checkHuaweiState
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.init
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ext.setVipText
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.MemberActivity
import com.qualeria.www.ui.activity.web.NormalWebViewActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.adapter.membercenter.MemberVipBenefitAdapter
import com.qualeria.www.ui.adapter.membercenter.MermberCenterVipCommercialAdapter
import com.qualeria.www.utils.SafeHandler
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.request.RequestMemberViewModel
import com.qualeria.www.viewmodel.request.RequestPersonalCenterViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

/**
 *设计vip  正文
 */
class MemberFragment : WmBaseFragment<RequestMemberViewModel, FragMemberBinding>() {
    /**
     * Pixel distance over which the toolbar fades in during scrolling. It is set in a delayed post
     * after layout. Starting at 1 keeps the scroll ratio finite if a scroll happens before that
     * measurement.
     */
    private var imgTopBgHeight = 1

    private val requestPersonalCenterViewModel: RequestPersonalCenterViewModel by viewModels()
    internal val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()

    companion object {
        // Single cached instance handed out by newInstance. onDestroy resets it only when the
        // instance being destroyed is the cached one.
        var fragment: MemberFragment? = null
        // Empty shared list that initData and the VIP-type toggles pass to getDatas together with
        // the image and title arrays.
        val list: MutableList<MemberCenterVipBenefitsBean> = mutableListOf()
        // Request codes for startResolutionForResult. They are matched in onActivityResult:
        // PAY_INTENT for the Huawei checkout and IS_ENV_READY_INTENT for the Huawei account
        // sign-in.
        const val PAY_PROTOCOL_INTENT = 3001
        const val PAY_INTENT = 3002 // 发起购买

        const val IS_ENV_READY_INTENT = 1 //检查华为支付环境
        const val ALIPAY_TYPE: Int = 1

        @JvmStatic
        fun newInstance(): MemberFragment {
            // Every call after the first returns the same instance with the same arguments bundle.
            // Arguments set by one caller are therefore seen by all later callers.
            if (fragment == null) {
                val bundle = Bundle()
                fragment = MemberFragment()
                fragment?.arguments = bundle
            }
            return fragment!!
        }

    }

    /**
     * Benefit titles for the commercial VIP type. The personal type uses titleDownloadArray below.
     */
    private val titleVipArray by lazy {
        resources.getStringArray(R.array.member_center_vip_benefits)
    }
    private val titleDownloadArray by lazy {
        resources.getStringArray(R.array.member_center_download_benefits)
    }
    private val adatpter by lazy { MemberVipBenefitAdapter() }
    private val mermberCenterVipCommercialAdapter by lazy { MermberCenterVipCommercialAdapter() }

    /**
     * WeChat API handle created in initView. Because it is lateinit, any access before initView
     * throws.
     */
    lateinit var mApi: IWXAPI
    override fun initView(savedInstanceState: Bundle?) {
        mApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", false)
        val bundle = arguments
        var isPersonalVip = true
        var isFromEditor = false
        // The flags come only from arguments. isFromEditor shows the back button and applies
        // isPersonalVip; otherwise the view model keeps its own VIP type.
        if (bundle != null) {
            isFromEditor = bundle.getBoolean("isFromEditor", false)
            isPersonalVip = bundle.getBoolean("isPersonalVip", true)
            if (isFromEditor) {
                mDatabind.imgBack.visible()
                mViewModel.vipTypePersonal.set(isPersonalVip)
            }
        }

        /*checkHuaweiState 为 true 时使用华为支付*/
        if (checkHuaweiState()) {
            mViewModel.payType.value = 3
            showHuaweiPay(true)
        } else {
            mViewModel.payType.value = 1
            showHuaweiPay(false)
        }
        // Top padding equal to the status bar height, so the toolbar content sits below the status
        // bar.
        mDatabind.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mDatabind.vm = mViewModel

        mDatabind.rcBenefits.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), adatpter
        )
        mDatabind.rcVipCombo.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), mermberCenterVipCommercialAdapter
        )
        // Single selection: clear every flag, mark the tapped package, and store it in tvPay.tag,
        // where the pay click reads it back. A full refresh is needed because the previously
        // selected item must also redraw.
        mermberCenterVipCommercialAdapter.setOnItemClickListener { adapter, view, position ->
            mermberCenterVipCommercialAdapter.data?.forEach {
                it.isSelected = false
            }
            setBottomPrice(position)
            mermberCenterVipCommercialAdapter.data[position]?.isSelected = true
            mDatabind.tvPay.tag = mermberCenterVipCommercialAdapter.data[position]
            mermberCenterVipCommercialAdapter.notifyDataSetChanged()
        }
        initClickListners()
    }

    /**
     * WeChat and Alipay groups are shown together and the Huawei group only on its own, so both
     * sets are never visible at once.
     */
    private fun showHuaweiPay(isHuawei: Boolean) {
        mDatabind.groupWx.visibleOrGone(!isHuawei)
        mDatabind.gropAliPay.visibleOrGone(!isHuawei)
        mDatabind.gropHuaweiPay.visibleOrGone(isHuawei)
    }

    private fun setBottomPrice(position: Int) {
        val trulyPrice = mermberCenterVipCommercialAdapter.data[position]?.trulyPrice
        // The non-null assertion throws if the package at position has no price. position must
        // also be a valid index into the adapter data.
        val prices = mermberCenterVipCommercialAdapter.data[position]?.price!!
        if (prices > 0)
            mermberCenterVipCommercialAdapter.data[position]?.price.priceCent2Yuan()
    }

    override fun initData() {
        mViewModel.vip()
        val imgsDownloadArray = ContentValuesData.imgsDownloadArray
        // The personal (download) benefit list is the initial content, matching the default
        // personal VIP type.
        adatpter.setList(mViewModel.getDatas(list, imgsDownloadArray, titleDownloadArray))
        // Binds three tappable parts of the payment description text to web pages.
        // initClickListners later calls setVipText again with only action3.
        mDatabind.tvPayDesc.setVipText(mActivity, action1 = {
            var bundle = Bundle()
            bundle.putString("url", "https://www.designapp.example/app-h5/#/pages/service/vip")
            WmWebActivity.start(mActivity, bundle)
        }, action2 = {
            var bundle = Bundle()
            bundle.putString("url", "https://www.designapp.example/app-h5/#/pages/service/agreement")
            bundle.putString("title", mActivity.resources.getString(R.string.user_services_agreement))
            NormalWebViewActivity.start(mActivity, bundle)
        }, action3 = {
            var bundle = Bundle()
            bundle.putString("url", "https://www.designapp.example/app-h5/#/pages/service/policy")
            bundle.putString("title", mActivity.resources.getString(R.string.privacy_olicy))
            NormalWebViewActivity.start(mActivity, bundle)
        })
    }

    /**
     * Reloads the VIP configuration and resets the toolbar styling. It runs whenever the screen
     * becomes visible.
     */
    private fun setUIAndgetVipConfigData() {
        mViewModel.vip()
        setTransparentToolbarStatuUi()
    }

    override fun onResume() {
        super.onResume()


        // In MainActivity the reload happens only when mainTabUIState is 2. In MemberActivity it
        // happens on every resume.
        if (activity is MainActivity) {
            if ((activity as MainActivity).mViewModel.mainTabUIState.value == 2) {
                setUIAndgetVipConfigData()
            }
        } else if (activity is MemberActivity) {
            setTransparentToolbarStatuUi()
            setUIAndgetVipConfigData()
        }

        // A logged-in user's profile is fetched again, and its observer updates the header. A
        // logged-out user's header is redrawn at once from UserManager.
        if (checkLoginState()) {
            requestPersonalCenterViewModel.getUserInfo()
        } else {
            checkUserInfoState()
        }
    }

    /**
     * Fragments switched by show/hide do not get onResume, so the same refresh is repeated here
     * when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setUIAndgetVipConfigData()
            if (checkLoginState()) {
                requestPersonalCenterViewModel.getUserInfo()
            } else {
                checkUserInfoState()
            }
        }
    }


    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // The VIP configuration is requested again as soon as the network comes back.
        if (netState.isSuccess) {
            mViewModel.vip()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.vipBeanState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                onVipBeanStateSuccess(it)
            })
        }


        // Each new configuration goes through setData, which keeps the current selection where
        // possible, and then the discount flag is recomputed.
        mViewModel.vipBean.observe(viewLifecycleOwner) {
            setData(it)
            showImgSixDiscount()
        }

        appViewModel.userInfo.observe(viewLifecycleOwner) {
            LogUtils.d("memberfragment   登录信息刷新  ${UserManager.instance.userInfo}")
            checkUserInfoState()
        }


        mViewModel.orderState.observe(viewLifecycleOwner) {
            parseState(it, {
                onOrderStateSuccess(it)
            }, {
                onOrderStateError(it)
            })
        }
        mViewModel.createOrderState.observe(viewLifecycleOwner) {
            parseState(it, {
                onCreateOrderSuccess(it)
            })
        }


        appViewModel.loginSuccessAndcloseLoginDialog.observe(viewLifecycleOwner) {
            LogUtils.d(" ${MemberFragment.javaClass.simpleName} 接收到的消息    data $it")
            checkUserInfoState()
            finishOneKeyLoginActivity()

        }
        requestLoginEntryViewModel.loginthirdUserInfo.observe(viewLifecycleOwner) {
            LogUtils.d(
                    "${MemberFragment.javaClass.simpleName}   一键登录成功     loginthirdUserInfo  " + UserManager.instance.userInfo
            )
            parseState(it, {
                onLoginThirdSuccess(it)
            })
        }
        // The header is redrawn after every result, including failures, so it always reflects
        // UserManager's current state.
        requestPersonalCenterViewModel.userInfoData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState = resultState, onSuccess = {
                onUserInfoSuccess(it)
            })

            checkUserInfoState()
        }
        // Receives the raw purchase JSON posted from onActivityResult. An empty string is ignored.
        // Only purchaseState 0 is sent to the server through payByHuawei; any other state shows an
        // error toast.
        mViewModel.inAppPurchaseData.observe(viewLifecycleOwner) {
            LogUtils.d("支付成功 分发的 数据")

            if (it.isNotEmpty()) {
                try {
                    // Parsing can throw on malformed data. The catch block stops that from
                    // crashing the observer.
                    val inAppPurchaseData = InAppPurchaseData(it)
                    if (inAppPurchaseData.purchaseState == 0) {  //支付成功
                        mViewModel.payByHuawei(
                                inAppPurchaseData.purchaseToken,
                                inAppPurchaseData.productId,
                                inAppPurchaseData.accountFlag,
                                inAppPurchaseData.price
                        )
                    } else {   //支付失败
                        WmToastUtil.showToast(mContext, "网络错误，请重试")
                    }
                } catch (e: Throwable) {
                }


            }
        }

        mViewModel.payHuawei.observe(viewLifecycleOwner) {
            parseState(it, {
                onPayHuaweiSuccess(it)
            }, {
                onPayHuaweiError(it)
            })
        }
        // The flag from appViewModel is applied only while WeChat (payType 1) is selected. After
        // that, handleCanPay runs in the view model's scope.
        appViewModel.isCanPay.observe(viewLifecycleOwner) {
            if (mViewModel.payType.value == 1) {
                isCanPay = it
                mViewModel.viewModelScope.launch {
                    handleCanPay()
                }
            }
        }
        mViewModel.wxPayorderState.observe(viewLifecycleOwner) {
            parseState(it, {
                onWxPayOrderSuccess(it)
            })
        }
    }

    /**
     * Redraws the header from the shared UserManager data and the current VIP type.
     */
    private fun checkUserInfoState() {
        mDatabind.userHeadView.updateData(UserManager.instance.userInfo, mViewModel.vipTypePersonal.get())
    }

    /**
     * Records whether the login dialog was opened from the pay button (true) or from tapping the
     * avatar (false).
     */
    private var isPayLogin = true  //是否点击的支付

    private fun initClickListners() {
        /*点击后，打开VIP特权页面*/
        mDatabind.tvPayDesc.setVipText(context!!, action3 = {
            MobclickAgent.onEvent(mActivity, "member-rights-all")
            var bundle = Bundle()
            bundle.putString("url", "https://www.designapp.example/app-h5/#/pages/service/vip")
            WmWebActivity.start(context!!, bundle)
        })

        // Measurement is delayed because measuredHeight is 0 until layout has run. The fade
        // distance is the background height minus the toolbar and status bar heights.
        mDatabind.imgBg.postDelayed({
            imgTopBgHeight = mDatabind.imgBg.measuredHeight - mDatabind.toolbar.measuredHeight - ImmersionBar.getStatusBarHeight(
                    context!!
            )
        }, 100)
        // 滚动时根据位置调整标题栏背景的透明度
        mDatabind.nestedScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { v, x, y, oldx, oldy ->
            val alpha = (y * 306.0 / imgTopBgHeight).toInt()
            var alphaHex = Integer.toHexString(if (alpha > 255) 255 else alpha)
            // A single hex digit such as "a" is padded to "0a", so the colour string always keeps
            // its #AARRGGBB form.
            alphaHex = if (alphaHex.length <= 1) "0$alphaHex" else alphaHex
            mDatabind.toolbar.setBackgroundColor(Color.parseColor("#${alphaHex}ffffff"))
        })


        //点击头像一键登录
        mDatabind.userHeadView.setJeadviewCLickListener {
            // Tapping the avatar opens login only for logged-out users. It clears isPayLogin so
            // the login result is not treated as the first step of a payment.
            if (!checkLoginState()) {
                isPayLogin = false
                showLoginDialog(mActivity, 2, oneLoginListener(this@MemberFragment))
            }
        }


        mDatabind.run {
            setOnclick(
                    ivLeftBg, ivPersonalIcon, tvPersonTitle, viewLeft, viewRight, ivRightBg, ivMerchantIcon,
                    tvMatcherTitle, tvPay, imgBack, payBg, tvPay
            ) { view ->
                        when (view.id) {
                            R.id.imgBack -> {
                                activity?.finish()
                            }
                            // Switches to personal VIP: the download benefits, the download
                            // package list scrolled to the start, and the first package stored as
                            // the pay target.
                            R.id.ivLeftBg, R.id.ivPersonalIcon, R.id.tvPersonTitle, R.id.viewLeft ->  {  //个人VIP
                                MobclickAgent.onEvent(mActivity, "member-switch-one")
                                mViewModel.vipTypePersonal.set(true)
                                adatpter.setList(
                                        mViewModel.getDatas(
                                                list,
                                                ContentValuesData.imgsDownloadArray,
                                                titleDownloadArray
                                        )
                                )
                                // Nothing happens if the configuration has not loaded yet. In that
                                // case the package list keeps its previous content.
                                mViewModel.vipBean.value?.let {
                                    mViewModel.setVipConfBean(it).apply {
                                        mermberCenterVipCommercialAdapter.setList(download?.detail)
                                        mDatabind.rcVipCombo.scrollToPosition(0)
                                    }
                                }
                                checkUserInfoState()
                                if (mermberCenterVipCommercialAdapter.data.isNotNull()) {
                                    setBottomPrice(0)
                                    mDatabind.tvPay.tag = mermberCenterVipCommercialAdapter.data[0]
                                }
                                showImgSixDiscount()
                            }
                            R.id.ivMerchantIcon, R.id.ivRightBg, R.id.tvMatcherTitle, R.id.viewRight -> { //商业VIP
                                MobclickAgent.onEvent(mActivity, "member-switch-team")
                                mViewModel.vipTypePersonal.set(false)
                                checkUserInfoState()
                                adatpter.setList(mViewModel.getDatas(list, ContentValuesData.imgsVipArray, titleVipArray))
                                mViewModel.vipBean.value?.let {
                                    mViewModel.setVipConfBean(it).apply {
                                        mermberCenterVipCommercialAdapter.setList(copyright?.detail)
                                        mDatabind.rcVipCombo.scrollToPosition(0)
                                    }
                                }
                                if (mermberCenterVipCommercialAdapter.data.isNotNull()) {
                                    setBottomPrice(0)
                                    mDatabind.tvPay.tag = mermberCenterVipCommercialAdapter.data[0]
                                }
                                showImgSixDiscount()
                            }
                            // Checks run in order: the isCanPay gate, network availability, the
                            // level check on the selected package, then login. Each failure
                            // returns early with a toast, except a logged-out user, who gets the
                            // login dialog instead.
                            R.id.tvPay, R.id.payBg -> { //立即支付

                                if (!isCanPay) {
                                    WmToastUtil.showToast(mActivity, mActivity.getString(R.string.vip_loading))
                                    return@setOnclick
                                }

                                if (!NetworkUtil.isNetworkAvailable(context!!)) {
                                    WmToastUtil.showToast(context, getString(R.string.no_network))
                                    return@setOnclick
                                }

                                // The tag is cast to VipConfGoodsBean. If the tag is missing or of
                                // another type, the exception is swallowed and the flow continues
                                // to login and payment without the level check.
                                try {
                                    (mDatabind.tvPay.tag as VipConfGoodsBean).apply {
                                        // A non-empty message from checkPaiedLevel blocks the
                                        // purchase and is shown to the user.
                                        val msg = UserManager.instance.checkPaiedLevel(mViewModel.vipTypePersonal.get(), this.vipLevel)
                                        if (msg.isNotEmpty()) {
                                            WmToastUtil.showToast(mActivity, msg)
                                            return@setOnclick
                                        }
                                    }
                                } catch (e: Throwable) {
                                }
                                isPayLogin = true

                                // A logged-out user gets the login dialog with payLoginListener. A
                                // logged-in user goes straight to payGetOrder.
                                if (!checkLoginState()) {
                                    showLoginDialog(mActivity, 2, payLoginListener(this@MemberFragment))
                                } else {
                                    MobclickAgent.onEvent(mActivity, "member-pay")
                                    payGetOrder()
                                }
                            }


                        }
                    }
            // Sets the payment method: 1 is WeChat, 2 is Alipay, and 3 is Huawei. payGetOrder and
            // the isCanPay observer branch on this value.
            setOnclickNoRepeat(ivPayAli, ivPayWx, tvAliPay, tvWxPay, ivHuawei, ivPayHuawei, tvHuaweiPay) {
                when (it.id) {
                    R.id.ivPayAli, R.id.tvAliPay -> {
                        mViewModel.payType.value = 2
                    }
                    R.id.ivPayHuawei, R.id.tvHuaweiPay -> {
                        mViewModel.payType.value = 3
                    }
                    R.id.ivPayWx, R.id.tvWxPay -> {
                        mViewModel.payType.value = 1
                    }
                }
            }

        }
    }

    /**
     * The six-discount flag is true only when the configuration has a non-empty noticeInfo and the
     * personal VIP type is shown. Nothing changes before the configuration has loaded.
     */
    private fun showImgSixDiscount() {
        mViewModel.vipBean.value?.let {
            mViewModel.sixDiscount.set(it.noticeInfo.length > 0 && mViewModel.vipTypePersonal.get())
        }
    }


    /**
     * Pay-button gate. It is cleared after an Alipay success and set from appViewModel.isCanPay
     * while WeChat is selected.
     */
    var isCanPay = true

    /**
     * Rebuilds the package list from a new configuration while keeping the user's choice where
     * possible. The first selected item's index wins over pos.
     */
    private fun setData(vipBean: MemberVipBean, pos: Int = 0) {
        var position = pos
        // The labelled run lets the repeat loop stop at the first selected item, since a plain
        // return would leave setData itself.
        run breaking@{
            repeat(mermberCenterVipCommercialAdapter.data.size) {
                if (mermberCenterVipCommercialAdapter.data[it]?.isSelected == true) {
                    position = it
                    return@breaking
                }
            }
        }

        val detailSize = if (mViewModel.vipTypePersonal.get()) {
            vipBean.download?.detail?.size ?: 0
        } else {
            vipBean.copyright?.detail?.size ?: 0
        }

        // The kept index is checked against the new list size. Example: index 2 with a new list of
        // 2 packages falls back to 0.
        position = if (position < detailSize) {
            position
        } else {
            0
        }

        // setVipConfBean receives the chosen index. The returned bean supplies the list the
        // adapter shows.
        val vipConfBean = mViewModel.setVipConfBean(vipBean, position)

        mDatabind.rcVipCombo.scrollToPosition(position)
        mermberCenterVipCommercialAdapter.setList(if (mViewModel.vipTypePersonal.get()) vipConfBean.download?.detail else vipConfBean.copyright?.detail)
        // The pay tag and price are updated only when the index exists in the new list. With an
        // empty list, the previous tag stays.
        if (position < mermberCenterVipCommercialAdapter.data.size) {
            mDatabind.tvPay.tag = mermberCenterVipCommercialAdapter.data[position]
            setBottomPrice(position)
        }
    }


    //下单操作
    private fun payGetOrder() {
        // If no package is selected, these defaults are sent on: vipType -1, an empty price and an
        // empty product id.
        var prudictName = ""
        var money = ""
        var vipType = -1

        /*获取选中套餐的会员等级、华为商品id和价格*/
        for (i in 0 until mermberCenterVipCommercialAdapter.data.size) {
            if (mermberCenterVipCommercialAdapter.data[i].isSelected) {
                vipType = mermberCenterVipCommercialAdapter.data[i].vipLevel
                prudictName = mermberCenterVipCommercialAdapter.data[i].huaweiProductId
                // The price is sent as the string form of the package's raw price field, without
                // priceCent2Yuan conversion.
                money = mermberCenterVipCommercialAdapter.data[i].price.toString()
                break
            }
        }

        when (mViewModel.payType.value) {
            // WeChat and Alipay both go through the server order created by generateOrder. Huawei
            // first checks the IAP environment and then starts the purchase.
            1, 2 -> {
                mViewModel.generateOrder(vipType, money)
            }
            3 -> {
                isEnvReady(prudictName)

            }
        }
    }


    /**
     * 调起支付宝
     *
     * @param orderInfo 服务端返回的订单信息
     */
    internal fun toAliPay(orderInfo: String) {
        LogUtils.d("orderInfo   =  $orderInfo")

        // 必须异步调用
        val payRunnable = Runnable {
            val alipay = PayTask(activity!!)
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = 1
            msg.obj = result
            handler?.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Handles Alipay results on the handler's thread. Only resultStatus "9000" counts as success:
     * it refreshes the profile, disables the pay button and runs handlePaySuccess. Any other
     * status shows the result's memo.
     */
    private var handler: SafeHandler<MemberFragment>? = SafeHandler(this) { message ->
        if (message.what == 1) {
            val result = message.obj as Map<String, String?>
            val payResult = PayResult(result)
            LogUtils.d("payResult   $message")
            when (payResult.resultStatus) {
                "9000" -> {
                    WmToastUtil.showToast(context!!, context?.getString(R.string.pay_success))
                    requestPersonalCenterViewModel.getUserInfo()

                    isCanPay = false
                    mViewModel.viewModelScope.launch {
                        handlePaySuccess()
                    }

                }
                else -> {
                    LogUtils.d("alipay   $payResult")
                    WmToastUtil.showToast(context!!, payResult.memo)
                }
            }
        }
    }


    /**
     * 检查华为账号是否登录及存在
     * 应用请在收到isEnvReady为true后，再调用其它方法获取商品信息。
     */
    fun isEnvReady(huaweiProductId: String) {
        // Huawei IAP call chain: isEnvReady, then createPurchaseIntent, then the PAY_INTENT result
        // in onActivityResult. The product id is passed along each step.
        if (mActivity == null) {
            return
        }
        val mClient = Iap.getIapClient(mActivity)
        val isEnvReadyTask = mClient.isEnvReady()

        isEnvReadyTask?.addOnSuccessListener {
            LogUtils.d("isEnvReady: true  carrierId=  " + it.carrierId)
            //创建商品购买订单
            createPurchaseIntent(huaweiProductId)
        }?.addOnFailureListener { e ->
            if (e is IapApiException) {
                val status = e.status
                // For status 60050, the resolution is started if one exists, and its result comes
                // back under IS_ENV_READY_INTENT. The purchase is not retried after it; the user
                // has to tap pay again.
                if (status.statusCode == 60050) {
                    LogUtils.d("order hwId not login")
                    // 未登录华为帐号时拉起登录
                    if (status.hasResolution()) {
                        try {
                            status.startResolutionForResult(activity, IS_ENV_READY_INTENT)
                        } catch (exp: Throwable) {
                        }
                    }
                } else if (status.statusCode == 60054) {
                    // Status 60054 shows this message. Every other failure is only logged.
                    WmToastUtil.showToast(activity, "用户当前登录的华为帐号所在的服务地不在华为IAP支持结算的国家/地区中")
                } else {
                    LogUtils.d("isEnvReady: false, getStatusCode： " + status.statusCode)
                }
            } else {
                LogUtils.d("isEnvReady: false")
            }
        }
    }


    //调起华为支付
    fun createPurchaseIntent(huaweiProductId: String) {
        // priceType 0 is also used by obtainOwnedPurchases, so both calls use the same kind of
        // product.
        val req = PurchaseIntentReq()
        req.productId = huaweiProductId
        req.priceType = 0
        req.developerPayload = "test"
        //Call the createPurchaseIntent interface of the Iap object.
        if (mActivity == null) {
            return
        }
        val mClient = Iap.getIapClient(mActivity)
        val task = mClient.createPurchaseIntent(req)
        task?.addOnSuccessListener {
            val status = it.status
            // Success here only means a checkout page is available. Starting it sends the real
            // result to onActivityResult under PAY_INTENT.
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(mActivity, PAY_INTENT)
                } catch (exp: Throwable) {
                }
            }
        }?.addOnFailureListener { e ->
            if (e is IapApiException) {
                LogUtils.d("createPurchaseIntent failed: " + e.statusCode)
            } else {
                LogUtils.d("createPurchaseIntent failed")
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    //查询已购买但未消耗的商品，并进行消耗
    fun obtainOwnedPurchases() {
        val req = OwnedPurchasesReq()
        req.priceType = 0
        val task = Iap.getIapClient(activity).obtainOwnedPurchases(req)
        task.addOnSuccessListener {
            if (null != it && null != it.inAppPurchaseDataList) {
                for (i in 0 until it.inAppPurchaseDataList.size) {
                    val inAppPurchaseData = it.inAppPurchaseDataList[i] as String
                    val inAppPurchaseDataSignature = it.inAppSignature[i] as String
                    // A parse failure skips only that item; the loop goes on with the rest.
                    try {
                        val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
                        if (inAppPurchaseDataBean.purchaseState == 0) {
                            consumeOwnedPurchase(inAppPurchaseData)
                            LogUtils.d("在obtainOwnedPurchases 失败时调用")
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }.addOnFailureListener { e ->
            if (e is IapApiException) {
                LogUtils.d("obtainOwnedPurchases failed: " + e.statusCode)
            } else {
                LogUtils.d("obtainOwnedPurchases failed")
            }
        }
    }


    /**
     * 消耗商品
     * 应用请在发放商品成功后调用此接口，消耗商品，成功后可用于再次购买
     *
     * @param inAppPurchaseData 商品购买信息
     */
    internal fun consumeOwnedPurchase(inAppPurchaseData: String) {
        try {
            val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
            val consumeOwnedPurchaseReq = ConsumeOwnedPurchaseReq()
            consumeOwnedPurchaseReq.purchaseToken = inAppPurchaseDataBean.purchaseToken
            val task = Iap.getIapClient(activity).consumeOwnedPurchase(consumeOwnedPurchaseReq)
            task.addOnSuccessListener {
                if (it?.returnCode == 0) {
                    LogUtils.d(inAppPurchaseDataBean.productId + ": consumeOwnedPurchase success")

                    //消耗成功，更新订阅状态
                    WmToastUtil.showToast(mContext, context?.getString(R.string.pay_success))
                    if (checkLoginState()) {
                        requestPersonalCenterViewModel.getUserInfo()
                        mViewModel.vip()
                    } else {
                        checkUserInfoState()
                    }
                }
            }.addOnFailureListener { e ->
                if (e is IapApiException) {
                    LogUtils.d(inAppPurchaseDataBean.productId + ": consumeOwnedPurchase failed: " + e.statusCode)
                } else {
                    LogUtils.d(inAppPurchaseDataBean.productId + ": consumeOwnedPurchase failed")
                }
            }
        } catch (e: Throwable) {
        }
    }

    // Results of the view models, handed to the observer and listener classes of this screen
    private fun onVipBeanStateSuccess(bean: MemberVipBean) = VipBeanObserver(this)(bean)
    /**
     * Each helper turns one view-model result into a call on the matching observer or listener
     * object. The fragment itself is passed in as context where needed.
     */
    private fun onOrderStateSuccess(productId: String) = PayTypeStringObserver(this)(productId)
    private fun onOrderStateError(e: AppException) = PayFailureToastObserver(this)(e)
    private fun onCreateOrderSuccess(bean: CreateOrderBean) = AliPayOrderObserver(this)(bean)
    private fun onLoginThirdSuccess(r: UserInfoResponse) = LoginSuccessObserver(this)(r)
    private fun onUserInfoSuccess(u: UserInfo) = UserInfoObserver(u)
    private fun onPayHuaweiSuccess(any: Any?) = PayHuaweiSuccessObserver(this)(any)
    private fun onPayHuaweiError(e: AppException) = PayHuaweiFailureObserver(e)
    private fun onWxPayOrderSuccess(bean: WxPayOrderBean) = WxPayOrderObserver(this)(bean)
    /**
     * These suspend helpers run inside viewModelScope launches from the isCanPay observer and the
     * Alipay handler.
     */
    private suspend fun handleCanPay() = loadCanPay(this)
    private suspend fun handlePaySuccess() = loadCanPayFromHandler(this)
    private fun oneLoginListener(fragment: MemberFragment) = OneLoginListenerOne(fragment)
    private fun payLoginListener(fragment: MemberFragment) = OneLoginListenerTwo(fragment)

    override fun onDestroyView() {
        // Pending Alipay result messages are dropped with the view, so the handler never touches
        // bindings that are already gone.
        handler?.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache only if it still points to this instance, so a newer cached fragment is
        // never reset.
        if (fragment === this) {
            fragment = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {


            // Huawei checkout result. A null intent ends handling here.
            PAY_INTENT -> {

                if (data == null) {
                    LogUtils.d("data is null")
                    return
                }
                val payResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data)
                LogUtils.d("onActivityResult  purchaseResultInfo =${payResultInfo}")
                // Code 0 posts the purchase JSON to inAppPurchaseData, which leads to payByHuawei.
                // Codes -1, 1 and 60051 run obtainOwnedPurchases to consume what is already owned.
                // 60000 and any other code are only logged.
                when (payResultInfo.returnCode) {
                    0 -> {
                        LogUtils.d("onActivityResult    order state success")
                        val inAppPurchaseData = payResultInfo.inAppPurchaseData
                        // 解析失败时抛出异常
                        InAppPurchaseData(inAppPurchaseData)
                        mViewModel.inAppPurchaseData.postValue(inAppPurchaseData)
                        LogUtils.d("onActivityResult 华为sdk支付成功 调用自己的服务器 payByHuawei")
                        LogUtils.d("onActivityResult    inAppPurchaseData received")
                    }
                    -1, 1, 60051 -> {
                        LogUtils.d("onActivityResult    order state code: ${payResultInfo.returnCode}")
                        obtainOwnedPurchases()
                    }
                    60000 -> {
                        LogUtils.d("onActivityResult   order state cancel")
                    }
                    else -> {
                        LogUtils.d("onActivityResult    elseelseelseelseelseelseelseelseelse")
                    }
                }


            }
            // Result of the Huawei account sign-in resolution. The code and carrier id are only
            // logged.
            IS_ENV_READY_INTENT -> {
                if (data == null) {
                    return
                }
                val returnCode = IapClientHelper.parseRespCodeFromIntent(data)
                LogUtils.d("IS_ENV_READY_INTENT  结果 ${IapClientHelper.parseCarrierIdFromIntent(data)}    returnCode= $returnCode")
            }


            else -> {
            }
        }

    }


}
