/*
 * Runs third-party login and phone binding from one screen. The caller passes showDialogType,
 * loginType and fromType as extras. initView then does one of three things: starts a WeChat, QQ,
 * Weibo or Huawei sign-in at once, sends a phone-binding request, or shows Dialog_Login. Tokens
 * and codes from getTokenByThirdLoginType, the WeChat code LiveData and the Huawei tasks go to the
 * view models, and createLiveDataObserver acts on their results. A login whose account has an
 * empty mobile reopens the dialog in bind mode; otherwise the user is stored, appViewModel
 * receives fromType and the screen closes.
 */
package com.qualeria.www.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.apkfuns.logutils.LogUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.dialog.Dialog_Login
import com.qualeria.www.ext.checkHuaweiState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.showing
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

class LoginEntryActivity : WmBaseActivity<RequestLoginEntryViewModel, com.qualeria.www.databinding.ActivityEntryBinding>(),
    ThirdLoginCallback {
    companion object {
        /**
         * Value of showDialogType that opens Dialog_Login in bind-phone mode; any other value,
         * such as the default 1, means login mode.
         */
        const val DIALOG_BIND = 2

        @JvmStatic
        fun start(context: Context, showDialogType: Int, loginType: Int, fromType: Int = -1) {
            val intent = Intent(context, LoginEntryActivity::class.java)
            intent.putExtra("showDialogType", showDialogType)
            intent.putExtra("loginType", loginType)
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }
    }

    /**
     * Picks the action in initView: 0 WeChat, 1 QQ, 2 Weibo, 10 Huawei, 9 phone binding, and any
     * other value shows the login dialog. After a successful third-party login it also picks the
     * analytics event.
     */
    @Autowired("loginType")
    var loginType: Int = -1

    /**
     * Used, together with smsCode, only by the loginType 9 binding request.
     */
    @Autowired("phoneNumber")
    var phoneNumber = ""

    @Autowired("smsCode")
    var smsCode = ""

    @Autowired("showDialogType")
    var showDialogType = 1 // 1为 登录 2 为 绑定手机号

    @Autowired("fromType")
    var fromType = 1 // 登录入口来源
    private val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()
    /**
     * Created only when checkHuaweiState() holds and null otherwise, in which case signInNewWay
     * launches nothing.
     */
    private var huaweiLauncher: ActivityResultLauncher<Intent>? = null
    var userInfo: UserInfo? = null
    /**
     * Built by whichever of silentSignIn or signInNewWay runs first, then reused by both.
     */
    private var mAuthService: AccountAuthService? = null

    lateinit var loginManager: ThirdLoginManager
    lateinit var mApi: IWXAPI
    var dialogLogin: Dialog_Login? = null
    /**
     * Set only for loginType 0, 1 and 2, where no dialog is shown first; a failed third-party
     * login then closes the screen.
     */
    var isFromShanyan = false// 是否是闪验点击过来的
    override fun initView(saveInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(com.qualeria.commonui.R.color.color_transparent)
            .navigationBarColor(R.color.white)
            .navigationBarColorTransform(R.color.white)
            .init()
        // Android 8.0 / 8.1 上不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // 华为设备 注册 授权界面 的结果回调
        if (checkHuaweiState()) {
            // Registered in initView, before any sign-in can launch it. The callback hides the
            // loading indicator and parses the returned intent.
            huaweiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                dismissLoading()
                handleSignInResult(result.data)
            }
        }

        // Must run before the dialog is built and loginType is dispatched, because both of those
        // read the @Autowired fields.
        InjectUtil.bindData(this)
        //初始化话 三方登录 参数
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        loginManager = ThirdLoginManager(this, this)
        // The dialog is created for every loginType, in bind mode when showDialogType is 2, but
        // initView shows it only in the else branch.
        dialogLogin = Dialog_Login.newInstance(showDialogType == DIALOG_BIND, fromType)

        LogUtils.d("loginType  $loginType   phoneNumber: $phoneNumber   showDialogType $showDialogType")
        when (loginType) {
            0 -> {
                isFromShanyan = true
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"

                if (::mApi.isInitialized) {
                    mApi.sendReq(req)
                }
            }
            1 -> {
                isFromShanyan = true
                //调用qq第三方登录
                if (::loginManager.isInitialized) {
                    loginManager.doLoginByUM(1)
                }
            }
            2 -> {
                isFromShanyan = true
                //调用 微博 第三方登录
                if (::loginManager.isInitialized) {
                    loginManager.doLoginByUM(2)
                }
            }
            10 -> {
                //华为快捷登录
                silentSignIn()
            }
            9 -> {
                //绑定 手机号的情况
                val accessToken = userInfo?.accessToken ?: ""
                // Sends the phone number and SMS code that came in as extras.
                mViewModel.bindMobile(phoneNumber, smsCode, accessToken)
            }
            else -> {
                isFromShanyan = false
                dialogLogin?.apply {
                    if (!isAdded) {
                        showing(supportFragmentManager)
                    }
                    // Runs even when the dialog is already added, so a dialog that is already on
                    // screen switches mode.
                    updateLoginState(showDialogType == DIALOG_BIND)
                }
            }
        }
        // Any dismissal of the dialog also finishes this activity.
        dialogLogin?.mOnClickListener = DialogInterface.OnDismissListener {
            LogUtils.d("  dialogLogin  关闭了  ")
            finishActivity()
        }
    }

    override fun onDestroy() {
        if (checkHuaweiState()) {
            huaweiLauncher?.unregister()
        }
        if (dialogLogin != null) {
            dialogLogin = null
        }
        super.onDestroy()
    }

    override fun createLiveDataObserver() {
        mViewModel.loginthirdUserInfo.observe(this, Observer {
            parseState(
                it,
                {
                    // An unsuccessful response shows its message. The screen closes only when a
                    // third-party login was started directly; otherwise the dialog stays.
                    if (!it.isSuccess) {
                        WmToastUtil.showToast(this, it.message)
                        if (isFromShanyan) {
                            finishActivity()
                        }
                        return@parseState
                    }
                    userInfo = it.data
                    LogUtils.d("三方登录成功了     loginthirdUserInfo")
                    // 如果后台返回手机号为空，就弹绑定手机号弹框，否则直接登录
                    if (userInfo?.mobile?.isEmpty() == true) {
                        dialogLogin?.apply {
                            if (!isAdded) {
                                showing(supportFragmentManager)
                            }
                            updateLoginState(true)
                            // Passes the third-party user to the dialog so the bind step has it.
                            this.userInfo = this@LoginEntryActivity.userInfo
                        }
                    } else {
                        // Chooses the analytics event by loginType; Huawei (10) and logins started
                        // from the dialog send none.
                        when (loginType) {
                            0 -> {
                                MobclickAgent.onEvent(this, "login-weixin")
                            }
                            1 -> {
                                MobclickAgent.onEvent(this, "login-qq")
                            }
                            2 -> {
                                MobclickAgent.onEvent(this, "login-sina")
                            }
                        }
                        UserManager.getInstance().setUserInfo(userInfo)
                        // 三方登录成功后同步登录状态
                        appViewModel.loginSuccessAndcloseLoginDialog.value = fromType
                        finishOneKeyLoginActivity()
                        finishActivity()
                    }
                },
                {
                    // Error branch: shows the error message, or empty text when the message is
                    // null.
                    WmToastUtil.showToast(this, it.message ?: "")
                }
            )
        })

        mViewModel.sms.observe(this, Observer {
            WmToastUtil.showToast(this, it ?: "")
        })

        // A success here closes the one-key auth page and clears its listeners, sends fromType as
        // the login-success signal, then dismisses the dialog and finishes the activity.
        requestLoginEntryViewModel.bindUserInfo.observe(this, Observer {
            parseState(
                it,
                {
                    // Stores userInfo only when a third-party login result has already set it.
                    userInfo?.let { info -> UserManager.getInstance().userInfo = info }
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginManager.getInstance().removeAllListener()
                    //绑定成功 通知登录成功
                    appViewModel.loginSuccessAndcloseLoginDialog.value = fromType
                    OneKeyLoginManager.getInstance().removeAllListener()
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    dialogLogin?.dismiss()
                    finishActivity()
                },
                {
                    WmToastUtil.showToast(this, it.message ?: "")
                }
            )
        })

        appViewModel.wxLoginCode.observe(this, Observer {
            //登录弹框未添加或未显示时 用微信返回的 code 登录
            if (dialogLogin?.isAdded == false || dialogLogin?.dialog?.isShowing == false) {
                mViewModel.loginWeiXin(it, fromType)
            }
        })
    }

    /**
     * Callback from ThirdLoginManager. Type 1 sends access_token and unionid to loginQQ; type 2
     * sends access_token and uid to loginWeibo. A null map or a missing access_token skips the
     * request, and a missing unionid or uid is sent as "". Example: type 2 with access_token "t"
     * and uid "42" calls loginWeibo("t", "42", fromType).
     */
    override fun getTokenByThirdLoginType(type: Int, map: MutableMap<String, String>?) {
        LogUtils.d("thirdLoginSuccess   ${map?.keys}")
        when (type) {
            1 -> {
                //qq
                map?.let {
                    it["access_token"]?.let { t1 ->
                        mViewModel.loginQQ(t1, it["unionid"] ?: "", fromType)
                    }
                }
            }
            2 -> {
                //微博
                map?.let {
                    it["access_token"]?.let { t1 ->
                        mViewModel.loginWeibo(t1, it["uid"] ?: "", fromType)
                    }
                }
            }
        }
    }

    /**
     * Calls finish first, then turns off the exit animation only on Android 8.0 and 8.1, the same
     * versions on which initView leaves the orientation unspecified.
     */
    fun finishActivity() {
        finish()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            overridePendingTransition(0, 0)
        }
    }

    //华为静默登录，失败时跳转授权界面
    fun silentSignIn() {
        // The service requests an authorization code, which both the silent and the interactive
        // path pass to loginHuawei.
        if (mAuthService == null) {
            val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode().createParams()
            mAuthService = AccountAuthManager.getService(this, authParams)
        }
        val task = mAuthService!!.silentSignIn()
        // On success the launcher is not used; the code goes straight to loginHuawei with
        // fromType.
        task.addOnSuccessListener(OnSuccessListener<AuthAccount> {
            dismissLoading()
            LogUtils.d(" 静默登录 success  code形式登录")
            requestLoginEntryViewModel.loginHuawei(it.authorizationCode, fromType)
        }).addOnFailureListener {
            // Only an ApiException falls back to the sign-in page; any other failure is ignored.
            if (it is ApiException) {
                signInNewWay()
                LogUtils.d("静默登录  fail  $it")
            }
        }
    }

    //跳转到华为的 授权界面
    fun signInNewWay() {
        if (mAuthService == null) {
            val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode().createParams()
            mAuthService = AccountAuthManager.getService(this, authParams)
        }
        val signInIntent = mAuthService!!.signInIntent
        signInIntent.putExtra("intent.extra.isfullscreen", true)// 华为设置 全屏
        // Does nothing if the launcher was never registered.
        huaweiLauncher?.launch(signInIntent)//执行授权行为
    }

    //处理华为授权结果
    private fun handleSignInResult(data: Intent?) {
        // With a null result intent the flow ends with only a log line: nothing is sent and no
        // message is shown.
        if (null == data) {
            LogUtils.d(" 华为登录   signIn intent is null")
            return
        }
        val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
        // On success this makes the same loginHuawei call as the silent path, so both Huawei paths
        // end in one request.
        if (authAccountTask.isSuccessful) {
            // The sign-in is successful, and the user's ID information and authorization code are obtained.
            val authAccount = authAccountTask.result
            LogUtils.d(" 华为登录  Sign in success.")
            requestLoginEntryViewModel.loginHuawei(authAccount.authorizationCode, fromType)
        } else {
            // The sign-in failed.
            LogUtils.d(" 华为登录  Sign in failed: " + (authAccountTask.exception as ApiException).statusCode)
        }
    }
}
