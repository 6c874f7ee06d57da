/*
 * Application entry point: it keeps the instance, sets up MMKV and app directories,
 * pre-initialises Umeng, and starts the consent-gated SDKs once the user has agreed. The order
 * matters, since MMKV must be ready before the stored consent is read. initAfterAgree runs here on
 * later starts and from the consent screen on the first. The lazy appViewModel and eventViewModel
 * reach appViewModelProvider through getInstance, so they must first be read after onCreate.
 */
package com.qualeria.www

import android.content.Context
import com.apkfuns.logutils.LogUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.qualeria.base.WmBaseApp
import com.qualeria.common.utils.AppDir
import com.qualeria.commonui.MyClassicsHeader
import com.qualeria.www.event.AppViewModel
import com.qualeria.www.event.WmEventViewModel
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.utils.WmDevicesManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig

class App : WmBaseApp() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        private lateinit var app: App

        /** The running Application; set in onCreate, before any screen or provider-less caller. */
        @JvmStatic
        fun getInstance(): App = app

        /**
         * The companion is initialised when App is first used, which comes before onCreate, so
         * these defaults are set before any page is created.
         */
        init {
            // MyClassicsHeader can only be built in code, so every SmartRefreshLayout gets it here.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MyClassicsHeader(context) }
            // Without a footer a SmartRefreshLayout never loads its next page.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that everything below, and any code it starts, can call getInstance.
        app = this
        // StartActivity and UserManager read MMKV first thing.
        MMKV.initialize(this)
        AppDir.getInstance(this)
        // Umeng's pre-init collects nothing; the SDKs themselves start only after consent.
        UMConfigure.preInit(this, BuildConfig.APP_KEY, WmDevicesManager.instance.getUmengChannel())
        // StartActivity calls initAfterAgree only when consent is first given; on later starts the
        // stored consent starts the SDKs here.
        if (MMKV.defaultMMKV().decodeBool("isConsentAgreement", false)) {
            initAfterAgree()
        }
    }

    /**
     * The third-party SDKs that must wait for the privacy agreement: Umeng analytics and push (a
     * tapped push hands its link to WebJumpNativeHelper's push branch), Shanyan one-key login and
     * the WeChat share key.
     */
    fun initAfterAgree() {
        // Uses the same APP_KEY and channel as the pre-init, so both calls refer to one Umeng app.
        UMConfigure.init(this, BuildConfig.APP_KEY, WmDevicesManager.instance.getUmengChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        val pushAgent = PushAgent.getInstance(this)
        // A custom action carries its target in msg.custom and an opened URL in msg.url; both go
        // to the same jump handler marked as coming from push.
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                WebJumpNativeHelper.jumpHandler(context, msg.custom, isFromUPush = true)
            }

            override fun openUrl(context: Context, msg: UMessage) {
                WebJumpNativeHelper.jumpHandler(context, msg.url, isFromUPush = true)
            }
        })
        // Both callbacks only log, and the device token is not stored.
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.d("友盟推送注册成功  deviceToken: $deviceToken")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.d("友盟推送注册失败  $errCode  $errDesc")
            }
        })
        // The init result is only logged, so a failure does not stop start-up.
        OneKeyLoginManager.getInstance().init(this, BuildConfig.APP_ID) { code, result ->
            LogUtils.d("闪验初始化  code $code  result $result")
        }
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
    }
}

/** The app-scoped AppViewModel, shared by every screen. */
val appViewModel: AppViewModel by lazy { App.getInstance().appViewModelProvider[AppViewModel::class.java] }

/** The app-scoped event bus between screens. */
val eventViewModel: WmEventViewModel by lazy { App.getInstance().appViewModelProvider[WmEventViewModel::class.java] }
