/*
 * Signs a user in by phone number and SMS code, or through WeChat, QQ, Weibo or Huawei, and
 * switches to a bind-phone form when a third-party account comes back without a mobile number.
 * create wires the inputs, clicks and LiveData observers. Clicks call RequestLoginEntryViewModel,
 * and its results come back through createLiveDataObserver and parseState. On success the user is
 * saved with UserManager, appViewModel.loginSuccessAndcloseLoginDialog receives fromeType, and the
 * dialog dismisses. isLogined, read from arguments or set by updateLoginState, decides on each
 * request whether to log in or bind, and isCountDownIng, kept by MyCountdownTimer, blocks SMS
 * resends.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.apkfuns.logutils.LogUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.qualeria.base.ext.setOnclick
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.textString
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.commonui.dialog.BaseDialog
import com.qualeria.network.AppException
import com.qualeria.network.state.ResultState
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.databinding.DialogLoginBinding
import com.qualeria.www.ext.afterTextChanged
import com.qualeria.www.ext.checkHuaweiState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.setContent
import com.qualeria.www.ext.showLoadingExt
import com.qualeria.www.login.LoginEntryActivity
import com.qualeria.www.login.ThirdLoginCallback
import com.qualeria.www.login.ThirdLoginManager
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

/**
 * 登录 / 绑定手机号弹窗
 */
class Dialog_Login : BaseDialog<DialogLoginBinding>(), ThirdLoginCallback {
    /**
     * Built in create with this dialog as its callback, so QQ and Weibo results come back through
     * getTokenByThirdLoginType.
     */
    var loginManager: ThirdLoginManager? = null

    /**
     * Holds the account returned by a third-party login. In bind mode its tokens feed sms and
     * bindMobile, and after a bind it is what gets stored.
     */
    var userInfo: UserInfo? = null

    /**
     * 是否已经登录
     */
    private var isLogined: Boolean = false

    /**
     * 请求
     */
    private val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()

    /**
     * 是否正在倒计时
     */
    private var isCountDownIng = false

    /**
     * Created on first use. getSMSCode, the third-party click handler and onDismiss all share this
     * one timer.
     */
    private val customTimer: MyCountdownTimer by lazy {
        MyCountdownTimer()
    }
    /**
     * Built in create. Only the auth request goes out here; the returned code arrives later
     * through appViewModel.wxLoginCode.
     */
    var mApi: IWXAPI? = null

    /**
     * 登录类型
     * -1 未确定
     *  0 微信 1qq  2-微博
     */
    var loginType = -1
    override fun getLayoutId(): Int = R.layout.dialog_login
    /**
     * Read from arguments, passed to the third-party login requests, and published to
     * loginSuccessAndcloseLoginDialog on success. It stays -1 when no argument was given.
     */
    var fromeType = -1
    override fun create(savedInstanceState: Bundle?, view: View?) {
        mApi = WXAPIFactory.createWXAPI(activity!!, "YOUR_WX_APP_ID", false)
        loginManager = ThirdLoginManager(activity!!, this)
        // Without arguments, for example when the dialog is not built with newInstance, isLogined
        // stays false and fromeType stays -1.
        arguments?.let {
            isLogined = it.getBoolean("isLogined")
            fromeType = it.getInt("fromeType")
        }
        createLiveDataObserver()
        // A true value switches the layout to bind mode at once; false leaves it as inflated.
        updateLoginState(isLogined)
        mDialogBinding?.loginByOther?.ivLoginHuawei?.visibility =
            if (checkHuaweiState()) View.VISIBLE else View.GONE
        mDialogBinding?.loginByOther?.ivLoginPhone?.gone()
        mDialogBinding?.tvServiceAgreement?.setContent(context!!, {
            WmWebActivity.start(context!!, Bundle().apply {
                putString("url", "https://www.design-app.example/app-h5/#/pages/service/agreement")
            })
        }, {
            WmWebActivity.start(context!!, Bundle().apply {
                putString("url", "https://www.design-app.example/app-h5/#/pages/service/policy")
            })
        })
        //手机号码输入监听
        mDialogBinding?.etPhone?.afterTextChanged {
            // The button is enabled only with exactly 11 phone characters and exactly 6 code
            // characters. For example, a 10-character number keeps it disabled.
            mDialogBinding?.tvLogin?.isEnabled = checkLoginEnable()
        }
        //验证码输入监听
        mDialogBinding?.etCode?.afterTextChanged {
            mDialogBinding?.tvLogin?.isEnabled = checkLoginEnable()
        }
        // Re-evaluated here too, but the agreement box itself is enforced in loginByMobile and in
        // the third-party click handler.
        mDialogBinding?.ckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            mDialogBinding?.tvLogin?.isEnabled = checkLoginEnable()
        }
        mDialogBinding?.layoutclose?.run {
            //点击关闭
            setOnclick(imgClose, viewbg, ctlDialogClose) {
                dismiss()
            }
        }
        // Hands getSMSCode and loginByMobile to the layout's click bindings.
        mDialogBinding?.setClick(ProxyClick())
        setOnclickNoRepeat(
            mDialogBinding?.loginByOther?.ivLoginWx, mDialogBinding?.loginByOther?.ivLoginQQ,
            mDialogBinding?.loginByOther?.ivLoginSina,
            mDialogBinding?.loginByOther?.ivLoginPhone,
            mDialogBinding?.loginByOther?.ivLoginHuawei
        ) {
            // Stops a running countdown before leaving for a third-party login.
            // CountDownTimer.cancel does not call onFinish, so it is called by hand to clear
            // isCountDownIng and reset the label.
            if (customTimer != null && isCountDownIng) {
                customTimer.cancel()
                customTimer.onFinish()
            }
            // Comparing with false means a missing checkbox does not block the click.
            if (mDialogBinding?.ckBox?.isChecked == false) {
                WmToastUtil.showToast(context!!, getString(R.string.please_check))
                return@setOnclickNoRepeat
            }
            when (it.id) {
                R.id.ivLoginWx -> {
                    // loginType is recorded so the success handler can pick the matching analytics
                    // event. The WeChat code later arrives through appViewModel.wxLoginCode.
                    loginType = 0
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    mApi?.sendReq(req)
                }
                R.id.ivLoginQQ -> {
                    loginType = 1
                    // The number passed here comes back as the type in getTokenByThirdLoginType: 1
                    // for QQ, 2 for Weibo.
                    loginManager?.doLoginByUM(1, true)
                }
                R.id.ivLoginSina -> {
                    loginType = 2
                    loginManager?.doLoginByUM(2, true)
                }
                // Sign-in is handed to the host activity. The cast requires that host to be a
                // LoginEntryActivity, and loginType is not changed for this provider.
                R.id.ivLoginHuawei -> {
                    //处理华为登录事件
                    showLoadingExt()
                    (activity as LoginEntryActivity).silentSignIn()
                }
            }
        }

    }


    /**
     * 配置dialog大小以及对齐方式
     */
    override fun builder(): BaseDialog.Builder {
        // Anchored to the bottom at 460dp, converted to pixels. Outside taps do not close the
        // dialog.
        return BaseDialog.Builder().gravity(Gravity.BOTTOM).height(WmScreenUtils.dp2px(context!!, 460f))
            .canceledOnTouchOutside(false)


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The event fires on any close in bind mode, including the dismiss after a successful
        // bind.
        if (isLogined) {
            MobclickAgent.onEvent(context, "login-bind-close")
        }
        if (mOnClickListener != null) {
            mOnClickListener!!.onDismiss(dialog)
        }
        // Stops further ticks from writing into the label of a closed dialog.
        customTimer.cancel()
    }


    override fun isBindLifecycle(): Boolean {
        return false
    }

    /**
     * 三方登录得到的token code等
     * type 1-qq  2-sina
     */
    override fun getTokenByThirdLoginType(type: Int, map: MutableMap<String, String>?) {
        // Type 1 sends access_token and unionid to loginQQ; type 2 sends access_token and uid to
        // loginWeibo. A missing unionid or uid becomes empty. A null map, a missing access_token
        // or any other type sends nothing. The result arrives on loginthirdUserInfo.
        LogUtils.d("thirdLoginSuccess   $map")
        when (type) {
            1 -> {
                map?.let {
                    map.get("access_token")?.let { accessToken ->
                        requestLoginEntryViewModel.loginQQ(
                            accessToken,
                            map.get("unionid") ?: "",
                            fromeType
                        )
                    }
                }
            }
            2 -> {
                map?.let {
                    map.get("access_token")?.let { accessToken ->
                        requestLoginEntryViewModel.loginWeibo(
                            accessToken,
                            map.get("uid") ?: "",
                            fromeType
                        )
                    }
                }
            }
        }
    }

    /**
     * 点击回调
     */
    inner class ProxyClick {
        /**
         * 获取验证码
         */
        fun getSMSCode() {
            // If the binding is missing, text is null and toString yields "null", which then fails
            // the length check.
            val phoneNum = mDialogBinding?.etPhone?.text.toString()
            if (phoneNum.isEmpty()) {
                WmToastUtil.showToast(activity, "手机号码不能为空")
                return
            }
            // Needs at least 11 characters starting with 1. "13800000000" passes, "12345" fails,
            // and longer strings also pass here.
            if (phoneNum.length < 11 || !phoneNum.startsWith("1")) {
                WmToastUtil.showToast(activity, "请输入的正确手机号码")
                return
            }
            // Repeated taps do nothing while counting. The timer starts before the request, so it
            // runs even if sending fails.
            if (!isCountDownIng) {
                if (customTimer != null) {
                    customTimer.start()
                    // Bind mode sends the stored account tokens through sms; login mode uses
                    // smsFree. Their messages are shown as toasts by the observers.
                    if (isLogined) {
                        requestLoginEntryViewModel.sms(
                            phoneNum, userInfo?.accessToken ?: "",
                            userInfo?.refreshToken ?: ""
                        )
                    } else {
                        requestLoginEntryViewModel.smsFree(phoneNum)
                    }
                    // Clears any earlier code so the new one is typed into an empty field.
                    mDialogBinding?.etCode?.setText("")
                    mDialogBinding?.etCode?.requestFocus()
                }
            }

        }

        //验证码登录
        fun loginByMobile() {
            val phoneNum = mDialogBinding?.etPhone?.text.toString()
            val smsCode = mDialogBinding?.etCode?.text.toString()
            val checkLogin = mDialogBinding?.ckBox?.isChecked ?: false
            if (phoneNum.isEmpty()) {
                WmToastUtil.showToast(activity, "手机号码不能为空")
                return
            }
            if (phoneNum.length < 11 || !phoneNum.startsWith("1")) {
                WmToastUtil.showToast(activity, "请输入的正确手机号码")
                return
            }
            if (smsCode.isEmpty()) {
                WmToastUtil.showToast(activity, "请输入验证码")
                return
            }
            // Codes shorter than 6 characters are rejected. Longer ones pass this check, although
            // the button needs exactly 6.
            if (smsCode.length < 6) {
                WmToastUtil.showToast(activity, "请输入正确的验证码")
                return
            }
            // The agreement is required only for login. Bind mode hides the agreement group in
            // updateLoginState.
            if (!isLogined && !checkLogin) {
                WmToastUtil.showToast(activity, "请先勾选协议条款")
                return
            }
            // Binding reports on bindUserInfo; SMS login reports on loginUserInfo.
            if (isLogined) {
                requestLoginEntryViewModel.bindMobile(
                    phoneNum,
                    smsCode,
                    userInfo?.accessToken ?: ""
                )
            } else {
                requestLoginEntryViewModel.loginSms(
                    phoneNum,
                    smsCode
                )
            }
        }

    }

    /**
     * LiveData 绑定
     */
    fun createLiveDataObserver() {
        // This observer uses the dialog itself as lifecycle owner, while the third-party and
        // WeChat observers use viewLifecycleOwner.
        requestLoginEntryViewModel.loginUserInfo.observe(this, Observer {
            parseState(activity!!, it, { it ->
                if (!it.isSuccess) {
                    WmToastUtil.showToast(context, getString(R.string.check_code))
                    return@parseState
                }
                MobclickAgent.onEvent(context, "login-phone")
                val userInfoString =
                    MoshiUtils.moshiBuild.adapter(UserInfo::class.java)
                        .toJson(it.data) ?: ""
                LogUtils.d("userInfoString  $userInfoString")
                // The user is saved only when serialization gives a non-empty string. Otherwise
                // the dialog stays open with no message.
                if (userInfoString.isNotEmpty()) {
                    UserManager.getInstance().setUserInfo(it.data)
                    OneKeyLoginManager.getInstance()
                        .removeAllListener()
                    // Clears the one-key login listeners and closes its auth page before handing
                    // off to the caller.
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    appViewModel.loginSuccessAndcloseLoginDialog.value = fromeType
                    dismiss()
                }
            }, {
                WmToastUtil.showToast(context, getString(R.string.check_code))
            })
        })

        requestLoginEntryViewModel.loginthirdUserInfo.observe(viewLifecycleOwner, Observer {
            LogUtils.d("dialog    三方登录请求结果   $it")
            parseState(activity!!, it, { it ->

                if (!it.isSuccess) {
                    WmToastUtil.showToast(context, it.message)
                    return@parseState
                }
                userInfo = it.data
                LogUtils.d("dialog  三方登录成功了     loginthirdUserInfo  $it")
                // An empty mobile switches to bind mode and keeps userInfo for its tokens. A null
                // mobile makes the comparison false, so it is handled as a finished login.
                if (userInfo?.mobile?.isEmpty() == true) {
                    updateLoginState(true)
                } else {
                    // Chooses the analytics event by provider. With -1, left unchanged by the
                    // Huawei path, no event fires.
                    when (loginType) {
                        0 -> {
                            MobclickAgent.onEvent(context, "login-weixin")
                        }
                        1 -> {
                            MobclickAgent.onEvent(context, "login-qq")
                        }
                        2 -> {
                            MobclickAgent.onEvent(context, "login-sina")
                        }
                    }
                    UserManager.getInstance()
                        .setUserInfo(userInfo)
                    appViewModel.loginSuccessAndcloseLoginDialog.value = fromeType
                    finishOneKeyLoginActivity()
                    dismiss()
                }
            }, {
                WmToastUtil.showToast(context, it.message ?: "登录失败，请重试")
            })
        })
        // Both SMS requests post a message string; null shows an empty toast.
        requestLoginEntryViewModel.sms.observe(this, Observer {
            WmToastUtil.showToast(context, it ?: "")
        })
        requestLoginEntryViewModel.smsFree.observe(this, Observer {
            WmToastUtil.showToast(context, it ?: "")
        })

        requestLoginEntryViewModel.bindUserInfo.observe(this, Observer {
            parseState(context!!, it, {
                if (!it.isSuccess) {
                    WmToastUtil.showToast(context, it.message)
                    return@parseState
                }
                MobclickAgent.onEvent(context, "login-bind-success")
                // Copies the phone number just bound into the kept account before it is stored.
                userInfo?.mobile = mDialogBinding?.etPhone?.textString() ?: ""
                val userInfoString =
                    MoshiUtils.moshiBuild.adapter(UserInfo::class.java)
                        .toJson(userInfo) ?: ""
                LogUtils.d("userInfoString  $userInfoString")
                // This stores the userInfo kept from the third-party result (or set by the
                // caller) with the mobile just bound; with none kept, nothing is stored.
                UserManager.getInstance().setUserInfo(userInfo)
                // The one-key auth page and its listeners are cleared here too, in the reverse
                // order of the SMS login path.
                OneKeyLoginManager.getInstance()
                    .finishAuthActivity()
                OneKeyLoginManager.getInstance()
                    .removeAllListener()
                appViewModel.loginSuccessAndcloseLoginDialog.value = fromeType
                dismiss()
            }, {
                WmToastUtil.showToast(context, it.message ?: "")

                LogUtils.d("error    ${it.message} ${it.errorMsg} ${it.errorLog}")
            })

        })
        // Each WeChat code received starts loginWeiXin. Its result goes to the loginthirdUserInfo
        // observer above.
        appViewModel.wxLoginCode.observe(viewLifecycleOwner, Observer {
            requestLoginEntryViewModel.loginWeiXin(it, fromeType)
        })

    }

    /**
     * 检测登录按钮 是否可以被点击
     */
    fun checkLoginEnable(): Boolean {
        val phoneNum = mDialogBinding?.etPhone?.textString() ?: ""
        val smsCode = mDialogBinding?.etCode?.textString() ?: ""
        // For example, "13800000000" with "123456" returns true, and the same number with "12345"
        // returns false.
        return (phoneNum.isNotEmpty() && phoneNum.length == 11) && (smsCode.isNotEmpty() && smsCode.length == 6)

    }

    /**
     * 更新登录界面
     */
    fun updateLoginState(loginState: Boolean) {
        // The flag is stored before the early return, so later requests follow the bind path or
        // the login path to match it.
        isLogined = loginState
        // A false value only records the state; it does not restore a layout already switched to
        // bind mode.
        if (!loginState) {
            return
        }
        mDialogBinding?.run {
            // Bind mode hides the agreement and the other providers, shows the bind tip and
            // relabels the button.
            groupAgument.visibility = View.GONE
            loginByOther.otherLoginType.gone()
            tvBindPhoneTip.visibility = View.VISIBLE
            tvLogin.text = context?.getString(R.string.sure_bind)
            ivLoginTips.isSelected = loginState
            checkLoginEnable()
        }
        LogUtils.d("执行了   updateLoginState")
        // Clears both fields so the bind form starts empty.
        mDialogBinding?.etPhone?.setText("")
        mDialogBinding?.etCode?.setText("")
    }


    /**
     * 网络返回的处理
     */
    fun <T> parseState(
        context: Context,
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null
    ) {
        // The context must be a WmBaseActivity. Loading shows its message, and success or error
        // dismisses the loading view before the callback runs. onLoading is never called.
        when (resultState) {
            is ResultState.Loading -> (context as WmBaseActivity<*, *>).showLoading(resultState.loadingMessage)
            is ResultState.Success -> {
                (context as WmBaseActivity<*, *>).dismissLoading()
                onSuccess(resultState.data)
            }
            is ResultState.Error -> {
                (context as WmBaseActivity<*, *>).dismissLoading()
                onError?.invoke(resultState.error)
            }
        }
    }

    /**
     * Same routing without a context: Loading is ignored and no loading view is shown or
     * dismissed.
     */
    fun <T> parseState(
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null
    ) {
        when (resultState) {
            is ResultState.Loading -> {

            }
            is ResultState.Success -> onSuccess(resultState.data)
            is ResultState.Error -> onError?.invoke(resultState.error)
        }
    }

    /**
     * 开启60s倒计时
     */
    inner class MyCountdownTimer(
        millisInFuture: Long = 60 * 1000,
        //倒计时的总数，单位毫秒
        countDownInterval: Long = 1000 * 1
        //倒计时的步长，单位毫秒
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * The flag is set on every tick. Seconds come from integer division, so 59999 ms shows
         * "59s".
         */
        override fun onTick(millisUntilFinished: Long) {
            isCountDownIng = true
            val time = millisUntilFinished / 1000
            mDialogBinding?.tvCoutDownTime?.text = "${time}s"
            // At zero the label resets at once and onFinish is called. The timer's own onFinish
            // call follows and sets the same state again.
            if (time == 0L) {
                mDialogBinding?.tvCoutDownTime?.text = getString(R.string.txt_skip)
                onFinish()
            }
        }

        override fun onFinish() {
            isCountDownIng = false
            mDialogBinding?.tvCoutDownTime?.text = getString(R.string.txt_skip)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(isLogined: Boolean = false, fromeType: Int = -1): Dialog_Login {
            // Arguments are kept by the fragment across recreation, and these keys match the ones
            // read in create.
            return Dialog_Login().apply {
                val mBundle = Bundle()
                mBundle.putBoolean("isLogined", isLogined)
                mBundle.putInt("fromeType", fromeType)
                arguments = mBundle
            }
        }


    }

    /**
     * Set by the caller and invoked from onDismiss after the dialog's own handling.
     */
    var mOnClickListener: DialogInterface.OnDismissListener? = null

}
