/*
 * Hosts the app's main screen: four bottom tabs, a Flutter page on tab 1, the app-update flow and
 * the Flutter calls that need native screens. Tab clicks and onNewIntent only write
 * mViewModel.mainTabUIState, and its observer calls switchMainTab, which swaps the fragment and
 * marks the tab button. The main Flutter engine, built when the main thread first goes idle or
 * when tab 1 is first opened, carries two method channels through which Flutter opens dialogs,
 * search and the editor and asks for the token. Actions that need a login keep their arguments in
 * UserManager.loginMap and open the login dialog with code 13, 14 or 15; the login result posts
 * that code back to appViewModel.loginSuccessAndcloseLoginDialog, whose observer resumes the
 * action. Update checks go through HMS on Huawei devices and through the server version everywhere
 * else.
 */
package com.qualeria.www.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.os.PersistableBundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.huawei.hms.jos.AppParams
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmLogUtils
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import com.qualeria.common.utils.logi
import com.qualeria.network.AppException
import com.qualeria.www.BuildConfig
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.data.model.download.VersionLatestBean
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.home.TemplateClassBean
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.databinding.ActivityMainBinding
import com.qualeria.www.dialog.Dialog_MoreSearch
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.dialog.UpdateAppPopupView
import com.qualeria.www.eventViewModel
import com.qualeria.www.ext.checkHuaweiState
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.isNewerVersion
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.activity.home.DialogStyleNewTemplateActivity
import com.qualeria.www.ui.activity.home.IdPhotoFlutterFragmentActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.fragment.HomeFragment
import com.qualeria.www.ui.fragment.MemberFragment
import com.qualeria.www.ui.fragment.PersonalCenterFragment
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.utils.WmDevicesManager
import com.qualeria.www.viewmodel.request.RequestDownLoadViewModel
import com.qualeria.www.viewmodel.request.RequestFlutterCollectViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.request.RequestTemplateClassViewModel
import com.qualeria.www.viewmodel.state.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * mViewModel carries the tab state, the template list and the id-photo trigger; mDatabind is the
 * layout binding whose click target is ProxyClick.
 */
class MainActivity : WmBaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Holds the download job started from the update popup so that onDestroy can cancel it while
     * it is still running.
     */
    private var updateJob: Job? = null

    /**
     * Built once by showUpdateAppDialog and reused afterwards; the window-mode handler and the
     * download handlers reach the popup through this field.
     */
    var updateAppDialog: UpdateAppPopupView? = null

    /**
     * Given a fresh dialog on every show_more_filter call; reading it before the first such call
     * throws, since it is lateinit.
     */
    lateinit var dialgMoreSearch: Dialog_MoreSearch

    private val requestDownLoadViewModel by viewModels<RequestDownLoadViewModel>()

    private val templateClassViewModel by viewModels<RequestTemplateClassViewModel>()

    private val requestLoginEntryViewModel by viewModels<RequestLoginEntryViewModel>()

    /**
     * Its collectState is observed in initMethodChannel, which pushes the new collect flag back to
     * Flutter.
     */
    private val requestFlutterCollectViewModel by viewModels<RequestFlutterCollectViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        InjectUtil.bindData(this)

        // Loads the template classes at start; the result arrives on templateClass and goes to
        // templateClassSuccessHandler.
        templateClassViewModel.getTemplateClasss()

        // The item widths are stored once per initView, from the screen width at that moment.
        saveItemWidths(WmScreenUtils.getScreenWidth(this))
        mDatabind.click = ProxyClick()
        // A null tab state falls back to the home tab 0.
        switchMainTab(mViewModel.mainTabUIState.value ?:0)

        LogUtils.d("HuaweiSdk "+ WmDevicesManager.getInstance().getUmengChannel() +"   ${DeviceUtils.getManufacturer()}")

        // Huawei builds update through the HMS update client, the others ask the server
        if (checkHuaweiState()){
            initHuaweiSdk()
            checkUpdate()
        }else {
            requestDownLoadViewModel.getVersion()
        }
        // A second back press within two seconds leaves the app
        onBackPressedDispatcher.addCallback(this) {
            // exitTime starts at 0, so the first press always shows the toast. For example, a
            // press at 10,000 ms stores that time; a press at 11,500 ms is 1,500 ms later and
            // exits, while one at 12,500 ms is 2,500 ms later and shows the toast again with a new
            // exitTime.
            if (System.currentTimeMillis() - exitTime > 2000) {
                WmToastUtil.showToast(this@MainActivity, getString(R.string.exit))
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                // Ends the whole process after finishing the activity, not just this screen.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            }
        }
        // Push starts only once the consent flag is stored as true; a missing key reads as false.
        if (MMKV.defaultMMKV().decodeBool("isConsentAgreement", false)){
             PushAgent.getInstance(this).onAppStart();
             logi("友盟推送  registrationId: "+ PushAgent.getInstance(this).registrationId + "  "+PushAgent.getInstance(this).messageChannel+" ")
        }

        // Flutter engines are set up once the main thread is idle
        Looper.myQueue().addIdleHandler(object :MessageQueue.IdleHandler{
            // Returning false removes the handler after its first run, so the Flutter setup runs
            // once per initView.
            override fun queueIdle(): Boolean {
              this@MainActivity.initFlutterEngine()
              // initMethodChannel dereferences mFlutterEngine, so it must follow
              // initFlutterEngine.
              this@MainActivity.initMethodChannel()
                return false
            }
        })

        // The link the app was opened with goes to the page it names
        if (schemeUrl.isNotEmpty()) WebJumpNativeHelper.jumpHandler(this, schemeUrl)

    }

    /**
     * Main engine kept under cache id wm_engine_id; it backs flutterFragment and both method
     * channels, and onDestroy destroys it.
     */
    private var mFlutterEngine: FlutterEngine? = null
    /**
     * Engine started at the idPhoto route and kept in the cache under wm_engine_idphoto.
     */
    private var mFlutterEngineIdPhoto: FlutterEngine? = null
    private var mIdPhotoMethodChannel: MethodChannel? = null
    private var mMethodChannel: MethodChannel? = null
    /**
     * Set once by initFlutterEngine and reused by every later switch to tab 1.
     */
    private var flutterFragment: FlutterFragment? = null

    private fun initFlutterEngine() {
        // Built once: by whichever comes first, the idle setup or the first switch to tab 1.
        if (flutterFragment != null) return
        // Reuses the engine already cached under this id; only on a miss is a new one started and
        // stored.
        mFlutterEngine = FlutterEngineCache.getInstance().get("wm_engine_id");
        if (mFlutterEngine == null) {
            LogUtils.e("flutter: mFlutterEngine is null")
            mFlutterEngine = FlutterEngine(this)
            // The initial route is set before the Dart entrypoint runs, since Flutter reads it
            // when Dart starts.
            mFlutterEngine!!.navigationChannel.setInitialRoute("/");
            mFlutterEngine!!.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            );
            FlutterEngineCache.getInstance().put("wm_engine_id", mFlutterEngine);
        }

        // The same lookup-or-create step for the id-photo engine, which starts at the idPhoto
        // route instead of the root.
        mFlutterEngineIdPhoto = FlutterEngineCache.getInstance().get("wm_engine_idphoto");
        if (mFlutterEngineIdPhoto == null) {
            LogUtils.e("flutter: mFlutterEngine is null")
            mFlutterEngineIdPhoto = FlutterEngine(this)
            mFlutterEngineIdPhoto!!.navigationChannel.setInitialRoute("idPhoto");
            mFlutterEngineIdPhoto!!.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            );
            FlutterEngineCache.getInstance().put("wm_engine_idphoto", mFlutterEngineIdPhoto);
        }


        // withCachedEngine looks the engine up by this id, so the fragment is built only after the
        // engine is in the cache. Tab 1 shows this fragment and builds it itself when it is opened
        // before the idle setup has run.
        flutterFragment = FlutterFragment.withCachedEngine("wm_engine_id")
            .shouldAttachEngineToActivity(true)
            .renderMode(RenderMode.texture)
            .build<FlutterFragment>()

    }

    /**
     * A change of window mode shows the update popup again, unless the user has dismissed it.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        logi("onMultiWindowModeChanged   isInMultiWindowMode: $isInMultiWindowMode     newConfig: $newConfig")
        smallViewStateShowUpdateDialog()
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Saves the current tab under index, with a null state saved as 0.
        outState.putInt("index", mViewModel.mainTabUIState.value ?: 0)
        LogUtils.d("${({}).javaClass.simpleName}   ${outState.get("index")}")
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            // A missing index extra means tab 0; setting the state fires the tab observer, which
            // does the switch.
            val index = intent.getIntExtra("index", 0)
            LogUtils.d("MainActivity   onNewIntent  $index")
            mViewModel.mainTabUIState.value = index
        }
    }

    /**
     * Empty by default; only a non-empty value is handed to WebJumpNativeHelper at the end of
     * initView.
     */
    @Autowired("schemeUrl")
    var schemeUrl: String = ""

    override fun createLiveDataObserver() {
        // Every later tab change, from clicks, onNewIntent or the view model, reaches
        // switchMainTab through this observer.
        mViewModel.mainTabUIState.observe(this) {
            LogUtils.d("MainActivity  切换的index  $it")
            switchMainTab(it)
        }
        templateClassViewModel.templateClass.observe(this){ state->
            parseState(state,templateClassSuccessHandler(this))
        }

        // A true event reloads the template classes; false is ignored.
        eventViewModel.getTemplateClassListEvent.observe(this){
            if (it){
                templateClassViewModel.getTemplateClasss()
            }
        }

        requestDownLoadViewModel.versionState.observe(this){state->
            LogUtils.d("versionState     $state")
            // Errors are only logged; a success may open the update popup through
            // versionSuccessHandler.
            parseState(state,versionSuccessHandler(this),versionErrorHandler)
        }
        // Continue the action that was waiting for the login to finish
        appViewModel.loginSuccessAndcloseLoginDialog.observe(this){
            // Code 14 opens the editor with the template that jump_edit stored; the casts expect
            // the Int and String kept there.
            if (appViewModel.loginSuccessAndcloseLoginDialog.value == 14) {
                val templateId = UserManager.instance.loginMap["templateId"] as Int
                val templateName = UserManager.instance.loginMap["templateName"] as String
                goEditorWebActivity(templateId, templateName)

            } else if (appViewModel.loginSuccessAndcloseLoginDialog.value == 13) {
                // Code 13 repeats the collect request that collectClickHandler stored, its id as a
                // Long.
                val id = UserManager.instance.loginMap["id"] as Long
                val isCollect = UserManager.instance.loginMap["isCollect"] as Int
                requestFlutterCollectViewModel.collectOrunCollectById(id, isCollect)
            }else if (appViewModel.loginSuccessAndcloseLoginDialog.value == 15){
            // Code 15 hides the loading indicator and opens the id-photo page; any other code does
            // nothing.
            dismissLoading()
            MobclickAgent.onEvent(this@MainActivity,"home-idphoto");
            IdPhotoFlutterFragmentActivity.start(this)
            }
        }
        // The one-key login result lands here, and its success handler posts the login code that
        // the observer above acts on.
        requestLoginEntryViewModel.loginthirdUserInfo.observe(this){
            parseState(it,thirdUserInfoSuccessHandler(this))
        }

    }


    override fun onDestroy() {
        // Cancels a download still in progress so that it doesn't keep running after the activity
        // is gone.
        if (updateJob?.isActive == true) {
            updateJob?.cancel()
        }
        LogUtils.e("${({}).javaClass.simpleName}   onDestroy")
        releaseFlutterEngine()
        super.onDestroy()
    }

    private fun releaseFlutterEngine() {
        // Only the main engine is removed from the cache and destroyed; the id-photo engine stays
        // cached. Nothing happens if the idle setup never ran.
        if (mFlutterEngine != null) {
            FlutterEngineCache.getInstance().remove("wm_engine_id")
            mFlutterEngine!!.destroy()
        }
    }

    private fun initHuaweiSdk() {
        val params = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM
        // Initialises the HMS client with the default account parameters; success and failure are
        // only logged.
        JosApps.getJosAppsClient(this).init(AppParams(params))
            .addOnSuccessListener {
                LogUtils.d("HuaweiSdk  init success")
            }
            .addOnFailureListener { e ->
                LogUtils.d("HuaweiSdk init failed,  ${e.message}")
            }
    }

    open fun checkUpdate() {
        // Asks HMS whether an update exists; the answer comes back in onUpdateInfo.
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, object : CheckUpdateCallBack {
            override fun onUpdateInfo(intent: Intent?) {
                if (intent != null) {
                    intent.getIntExtra("status", -99)
                    intent.getIntExtra("failcause", -99)
                    intent.getStringExtra("failreason")
                    val compulsoryUpdateCancel = intent.getBooleanExtra("compulsoryUpdateCancel", false)
                    val updateInfo = intent.getSerializableExtra("updatesdk_update_info")
                    // The HMS update dialog opens only when the extra holds an ApkUpgradeInfo.
                    if (updateInfo is ApkUpgradeInfo) {
                        JosApps.getAppUpdateClient(this@MainActivity)
                            .showUpdateDialog(this@MainActivity, updateInfo, true)
                    }
                    // When the extra says a compulsory update was cancelled, the activity closes.
                    if (compulsoryUpdateCancel) {
                        finish()
                    }
                }
            }

            // The store callbacks are left empty.
            override fun onMarketInstallInfo(intent: Intent?) {}

            override fun onMarketStoreError(responseCode: Int) {}

            override fun onUpdateStoreError(responseCode: Int) {}
        })
    }

    /**
     * Sets up both channels on the main engine together with the observers that answer them; it
     * needs mFlutterEngine already set by initFlutterEngine.
     */
    private fun initMethodChannel() {
        val binaryMessenger =
            mFlutterEngine!!.dartExecutor.binaryMessenger
        val methodChannelCollection = MethodChannel(
            binaryMessenger,
            "com.qualeria.www/method_channel_collection"
        )
        // Every collect result shows its message as a toast; only a success with status 0 updates
        // Flutter.
        requestFlutterCollectViewModel.collectState.observe(
            this
        ) { response ->
            WmToastUtil.showToast(this, response.message)
            if (response.isSuccess) {
                if (response.status == 0) {
                    val msp = mutableMapOf<String, Int>()
                    // The collect-removed message maps to isCollect 0 and the collect message to
                    // 1; any other message sends an empty map.
                    if (response.message == "取消收藏成功") {
                        msp["isCollect"] = 0
                    } else if (response.message == "收藏成功") {
                        msp["isCollect"] = 1
                    }
                    // Sends the new flag to Flutter's refresh handler; the reply is ignored.
                    methodChannelCollection.invokeMethod("refresh", msp,
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                            }

                            override fun error(
                                errorCode: String, errorMessage: String?, errorDetails: Any?
                            ) {
                            }

                            override fun notImplemented() {
                            }
                        })
                    // Clears the arguments kept for a retry after login once the collect has gone
                    // through.
                    UserManager.instance.loginMap.clear()
                }
            }
        }
        val binaryMessenger1 =
            mFlutterEngine!!.dartExecutor.binaryMessenger
        mMethodChannel =  MethodChannel(binaryMessenger1, "com.qualeria.www/method_channel")
        // Dispatches the calls Flutter makes on the main channel; an unknown method name is
        // answered with notImplemented.
        mMethodChannel?.setMethodCallHandler { call, result ->
            Log.d("TAG", "call.method = " + call.method + " _argment ; "+call.arguments)
            when (call.method) {
                "show_share_collect_more" -> {
                    // Missing arguments fall back to 0 or an empty string. The same id fills both
                    // id and designerTemplateId.
                    val id: Int? = call.argument("id")
                    val isCollect: Int? = call.argument("isCollect")
                    val coverUrl: String? = call.argument("coverUrl")
                    val name: String? = call.argument("name")
                    // Opens the share-and-collect dialog with this template and the share and
                    // collect handlers.
                    setDialogListener(
                        TemplateBean(
                            id = id?.toLong() ?: 0, coverUrl = coverUrl ?: "", name = name ?: "",
                            isCollect = isCollect ?: 0,
                            designerTemplateId = id ?: 0,
                        ), shareClickHandler(this),
                        collectClickHandler(this))
                }
                "jump_search_entrance" -> {
                    // Opens the native search page; the call gets no result.
                    val intent = Intent(this, SearchEntranceActivity::class.java)
                    startActivity(intent)
                }
                "get_token" -> {
                    // Answers with the token only when logged in; otherwise the call gets no
                    // result.
                    if (checkLoginState()) {
                        result.success(mutableMapOf<String, String>().apply {
                            put("token", UserManager.instance.token)
                        })
                    }
                }
                "show_more_filter" -> {
                    // A new dialog is made on each call, so its selection comes only from the
                    // call's arguments and the saved list.
                    dialgMoreSearch = Dialog_MoreSearch(ArrayList())
                    // -1 is the value used when Flutter sends no id.
                    var style_type_id = call.argument<Int>("style_type_id") ?: -1
                    var attribute_id = call.argument<Int>("attribute_id") ?: -1
                    // The filter list is parsed from the JSON saved under template_class; with no
                    // saved JSON the dialog is shown without data or a listener.
                    val templateClassJson = MMKV.defaultMMKV().decodeString("template_class") ?: ""
                    if (templateClassJson.isNotEmpty()) {
                        var datas = MoshiUtils.fromJson<MutableList<TemplateClassExtandBean>>(
                                    templateClassJson, Types.newParameterizedType(
                                MutableList::class.java, TemplateClassExtandBean::class.java
                            )
                        ) ?: mutableListOf()
                        WmLogUtils.debugInfo("=====${datas}")
                        WmLogUtils.debugInfo("=====styleTypeIdSave${style_type_id}")
                        WmLogUtils.debugInfo("=====attributeSave${attribute_id}")
                        // The first entry is dropped and industry filters are not offered here
                        if (datas.isNotEmpty()) {
                            datas.removeAt(0)
                            datas = datas.filterNot {
                                it.data?.type == "industryTypeId"
                            }.toMutableList()
                        }
                        // Mark the filters that were already chosen on the Flutter side
                        if (style_type_id!= -1 && attribute_id != -1){
                            // Both ids must be given. For example, style_type_id 5 with
                            // attribute_id 7 selects the styleTypeId entry with id 5 and the
                            // attribute entry with id 7 and clears every other entry of those
                            // types, while style_type_id 5 with attribute_id -1 leaves all marks
                            // as loaded.
                            datas.forEach {
                                if (it.data?.type == "styleTypeId") {
                                    if (it.data?.id == style_type_id.toLong()) {
                                        it.data?.isSelected = true
                                    }else{
                                        it.data?.isSelected = false
                                    }
                                }
                                if (it.data?.type == "attribute") {
                                    if (it.data?.id == attribute_id.toLong()) {
                                        it.data?.isSelected = true
                                    }else{
                                        it.data?.isSelected = false
                                    }
                                }
                            }
                        }
                        WmLogUtils.debugInfo("=====${datas}")
                        dialgMoreSearch.setNewData(datas)
                        dialgMoreSearch.setListener(
                            object :
                                Dialog_MoreSearch.OnMoreSearchConfirmClickListener {
                                // Confirm sends the chosen ids back as the call's result, with
                                // styleTypeId set to 0 when absent and both pre-index values set
                                // to -1.
                                override fun onConfirmClickListener(map: ArrayMap<String, Long>) {
                                    val styleTypeId = map["styleTypeId"] ?: 0L
                                    val attribute = map["attribute"]?.toInt()!!
                                    WmLogUtils.debugInfo("=====${styleTypeId}====${attribute}")
                                    val msp = mapOf(
                                        "style_type_id" to styleTypeId,
                                        "attribute_id" to attribute,
                                        "stylePreIndexX" to -1,
                                        "attributePreIndexX" to -1
                                    )
                                    // These writes only change the local copies that the listener
                                    // captured.
                                    style_type_id = styleTypeId.toInt()
                                    attribute_id = attribute
                                    // The call's result is sent only from here, on confirm.
                                    result.success(msp)
                                }
                            },
                        )
                    }
                    // showNow commits the dialog at once, and only when it isn't already added,
                    // visible or being removed.
                    if (!dialgMoreSearch.isAdded && !dialgMoreSearch.isVisible && !dialgMoreSearch.isRemoving) {
                        dialgMoreSearch.showNow(
                            supportFragmentManager,
                            "dialgMoreSearch"
                        )
                    }
                }
                "jump_edit" -> {
                    // Typed as Number so it accepts whichever integer type the channel delivers;
                    // toInt narrows it.
                    val templateId: Number? = call.argument("templateId")
                    val templateName: String? = call.argument("templateName")
                    if (checkLoginState()) {
                        // Both values must be present to open the editor; otherwise a logged-in
                        // user gets nothing.
                        if (templateId != null && templateName != null) {
                            goEditorWebActivity(
                                templateId.toInt(), templateName
                            )
                        }
                    } else {
                        // Code 14 is the one the login observer answers by opening the editor, with
                        // the template kept in loginMap until then.
                        UserManager.instance.loginMap["templateId"] = templateId?.toInt()
                        UserManager.instance.loginMap["templateName"] = templateName
                        showLoginDialog(this, 14, loginOperatorListener)
                    }
                }
                else -> result.notImplemented()
            }
        }
        // Each trigger opens the id-photo page when logged in, or asks for a login with code 15,
        // which the login observer then resumes.
        mViewModel.idPhotoVieStatew.observe(this){
            if (checkLoginState()) {
                IdPhotoFlutterFragmentActivity.start(this@MainActivity)
            } else {
                showLoginDialog(this@MainActivity,15, loginOperatorListener)
            }
        }
    }


    /**
     * Opens the web editor for the given template.
     */
    private fun goEditorWebActivity(templateId: Int, templateName: String) {
        // The title is the template name; tid carries the Int id as a Long, and isFromMyEditor is
        // false for every entry from here.
        EditorWebActivity.start(this, Bundle().apply {
            putString("url", "https://www.designsite.example/editor-m")
            putString("title", templateName)
            putLong("tid", templateId.toLong())
            putBoolean("isFromMyEditor", false)
        })
    }

    /**
     * Handlers from the last setDialogListener call, replaced on each call.
     */
    private var shareAction: (TemplateBean) -> Unit = {}
    private var collectAction: (TemplateBean) -> Unit = {}
    /**
     * The dialog is created once and reused; each call swaps in new listeners and the template,
     * then shows it.
     */
    fun setDialogListener(
        templateItem: TemplateBean, shareAction: (TemplateBean) -> Unit,
        collectAction: (TemplateBean) -> Unit,
    ) {
        this.shareAction = shareAction
        this.collectAction = collectAction
        MobclickAgent.onEvent(this,"home-func");
        if (dialog == null) {
            dialog = Dialog_ShareAndCollect()
        }
        // The old listener is dropped before the new one, which wraps this call's handlers, is
        // set.
        dialog?.listener = null
        dialog?.listener = shareDialogListener(shareAction,collectAction)
        dialog?.template = templateItem
        showDialog()
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until then.
     */
    var exitTime: Long = 0
    private var dialog: Dialog_ShareAndCollect? = null

    private fun showDialog() {
        // setDialogListener creates the dialog before calling this, so the assertion holds on that
        // path; a dialog that is already visible isn't shown again.
        if (!dialog?.isVisible!!) {
            dialog?.apply {
                showNow(supportFragmentManager, "Dialog_ShareAndCollect")
            }
        }
    }


    /**
     * Set to false when the update popup is dismissed, so the window-mode handler stops showing it
     * again.
     */
    private var isShowUpdateDialog = true

    /**
     * Builds the update popup on first use and decides whether to show it, from the bean's type
     * and its notice interval.
     */
    internal fun showUpdateAppDialog(versionLatestBean: VersionLatestBean){
        val app_name = "designsite.apk"
        // The path is the external files dir plus download/app/designsite.apk; the file is created
        // when it doesn't exist yet.
        val filePath = getExternalFilesDir(null).toString() + File.separator + "download" + File.separator + "app" + File.separator + app_name;
        FileUtils.createOrExistsFile(filePath)
        LogUtils.i("download filePath $filePath")
        // Only the first call builds the popup, so the UpdateAppPopupView keeps the bean it was
        // first given.
        if (null == updateAppDialog ){
            updateAppDialog = XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#80000000"))
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .positionByWindowCenter(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .isDarkTheme(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {}

                    override fun onDismiss(popupView: BasePopupView?) {
                        isShowUpdateDialog = false
                    }

                    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {}
                    override fun beforeShow(popupView: BasePopupView?) {}
                    override fun beforeDismiss(popupView: BasePopupView?) {}
                    // Returning true reports the back press as handled, alongside
                    // dismissOnBackPressed(false).
                    override fun onBackPressed(popupView: BasePopupView): Boolean = true

                    override fun onClickOutside(popupView: BasePopupView?) {}
                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                }).asCustom(UpdateAppPopupView(this,
                    versionLatestBean,{
                        // The download action starts the job and keeps it in updateJob: success
                        // installs the file, failure shows a toast, and progress updates the
                        // popup.
                        updateJob = requestDownLoadViewModel.downloadUpdateApp(downloadUrl = "https://app.designsite.example/designsite.apk", outputFile = filePath, blockSuccess = downloadSuccessHandler(this),
                            blockError = failureHandler(this), blockProcess = downloadProgressHandler(versionLatestBean,this))
                    })
                ) as UpdateAppPopupView
        }
    LogUtils.d("updateAppDialog 2222222  $updateAppDialog")
        // Optional updates are only shown again after the notice interval (in days) has passed
        if(versionLatestBean.type == 2 ){
            // Reads 0 when the key was never stored, which always passes the check below.
            val lastTime = MMKV.defaultMMKV().decodeLong("update_app_time")
            // The interval is in days turned into milliseconds; for example, a noticeime of 3
            // gives 3 × 86,400,000 = 259,200,000 ms, so the popup shows only if more than three
            // days have passed.
            if ( System.currentTimeMillis() - lastTime > versionLatestBean.noticeime *1000*60*60*24 ){
                updateAppDialog?.show()
            }
        }else{
            updateAppDialog?.show()
        }
    }

    /**
     * Shows an existing popup again only when it is hidden and was not dismissed; it does nothing
     * before showUpdateAppDialog has built one.
     */
    internal fun smallViewStateShowUpdateDialog(){
        if (updateAppDialog != null){
            if (updateAppDialog?.dialog?.isShowing == false && isShowUpdateDialog){
                updateAppDialog?.show()
            }
        }
    }



    override fun isNeedActivityResult(): Boolean {
        return true
    }

    // Handlers of the view-model results and the dialogs above
    private fun templateClassSuccessHandler(activity: MainActivity): (TemplateClassBean) -> Unit =
        { activity.lifecycleScope.launch { activity.mViewModel.sortAndSaveMoreSearchDatas(it, activity.mViewModel.templateList) } }

    // The placeholder bean (type -1) and the current version show nothing; versions compare number by number.
    private fun versionSuccessHandler(activity: MainActivity): (VersionLatestBean) -> Unit =
        { if (it.type != -1 && isNewerVersion(it.version, BuildConfig.VERSION_NAME)) activity.showUpdateAppDialog(it) }

    /**
     * Version errors are only logged.
     */
    private val versionErrorHandler: (AppException) -> Unit = { LogUtils.d("versionState error ${it.errorMsg}") }

    /**
     * Saves the user and posts fromeType to loginSuccessAndcloseLoginDialog, whose observer acts
     * on 13, 14 or 15, then closes the one-key login page.
     */
    private fun thirdUserInfoSuccessHandler(activity: MainActivity): (UserInfoResponse) -> Unit = {
        UserManager.instance.setUserInfo(it.data)
        appViewModel.loginSuccessAndcloseLoginDialog.value = it.fromeType
        finishOneKeyLoginActivity()
    }

    /**
     * Passed to showLoginDialog; it hands the operator token and the login code to loginOperator,
     * whose result comes back on loginthirdUserInfo.
     */
    private val loginOperatorListener = object : OneLoginOperatorListener {
        override fun oneLoginOperatorListener(token: String, fromeType: Int) = requestLoginEntryViewModel.loginOperator(token, fromeType)
    }

    /**
     * Passes the cover URL, the id as text and the name to ShareUtils.shareWechat.
     */
    private fun shareClickHandler(activity: MainActivity): (TemplateBean) -> Unit =
        { ShareUtils.instance.shareWechat(activity, it.coverUrl, it.id.toString(), it.name) }

    // Code 13 is the one the login observer answers by repeating this collect.
    private fun collectClickHandler(activity: MainActivity): (TemplateBean) -> Unit = {
        UserManager.instance.loginMap["id"] = it.id
        UserManager.instance.loginMap["isCollect"] = it.isCollect
        if (checkLoginState()) requestFlutterCollectViewModel.collectOrunCollectById(it.id, it.isCollect)
        else showLoginDialog(activity, 13, loginOperatorListener)
    }

    /**
     * Adapts the two lambdas to the dialog's listener interface.
     */
    private fun shareDialogListener(share: (TemplateBean) -> Unit, collect: (TemplateBean) -> Unit) =
        object : Dialog_ShareAndCollect.OnShareClickListener {
            override fun onCollect(template: TemplateBean) = collect(template)
            override fun onShareClick(template: TemplateBean) = share(template)
        }

    /**
     * Hands the downloaded file to WmDevicesManager for installing.
     */
    private fun downloadSuccessHandler(activity: MainActivity): (File) -> Unit = { WmDevicesManager.instance.installApk(activity, it) }

    /**
     * Shows the error text and passes true to updateCloseState on the popup.
     */
    private fun failureHandler(activity: MainActivity): (String) -> Unit = {
        WmToastUtil.showToast(activity, it)
        activity.updateAppDialog?.updateCloseState(true)
    }

    /**
     * Forwards each progress value to the popup.
     */
    private fun downloadProgressHandler(bean: VersionLatestBean, activity: MainActivity): (Int) -> Unit =
        { activity.updateAppDialog?.updateProgress(it) }

    /**
     * Click targets bound to the layout through mDatabind.click; the tab clicks only set the tab
     * state, and the observer does the switch.
     */
    inner class ProxyClick(){
        fun homeClick(){
            MobclickAgent.onEvent(this@MainActivity,"tabbar-home")
            // A click on the tab already shown sets nothing, so its fragment isn't rebuilt.
            if (mViewModel.mainTabUIState.value != 0) {
                mViewModel.mainTabUIState.value = 0
            }
        }

        fun templateClick(){
            MobclickAgent.onEvent(this@MainActivity,"tabbar-classify")
            if (mViewModel.mainTabUIState.value != 1) {
                mViewModel.mainTabUIState.value = 1
            }
        }
        /**
         * The + button opens the new-template page with the slide-in-down animation instead of
         * changing the tab.
         */
        fun addClick(){
            MobclickAgent.onEvent(this@MainActivity,"tabbar-add");
            LogUtils.d("点击了+号")
            DialogStyleNewTemplateActivity.start(this@MainActivity)
            overridePendingTransition(com.qualeria.commonui.R.anim.anim_slide_in_down, com.qualeria.commonui.R.anim.anim_no)
        }
        fun memberClick(){
            MobclickAgent.onEvent(this@MainActivity,"tabbar-member")
            if (mViewModel.mainTabUIState.value != 2) {
                mViewModel.mainTabUIState.value = 2
            }
        }

        fun personalClick(){
            MobclickAgent.onEvent(this@MainActivity,"tabbar-mine")
            if (mViewModel.mainTabUIState.value != 3) {
                mViewModel.mainTabUIState.value = 3
            }
        }
    }

    /**
     * Holds a bare placeholder; as switchMainTab passes it as the current fragment, each tab's
     * fragment differs from it and goes in through replace.
     */
    private var mFragment: Fragment? = Fragment()

    /**
     * Shows the fragment of the given main tab.
     *
     * @param index index
     */
    private fun switchMainTab(index: Int) {
        // Tabs 0, 2 and 3 pass a fragment that is not added yet, which replaces the one shown.
        // Indexes outside 0..3 do nothing.
        when (index) {
            0 -> {
                switchMainTabImgAndText(index)
                // Tabs 0, 2 and 3 create a new fragment on every switch.
                switchContent(mFragment, HomeFragment.newInstance(), "HomeFragment", supportFragmentManager)
            }

            1 -> {
                switchMainTabImgAndText(index)
                if (mFragment != null) {
                    // Builds the engine and the fragment here when tab 1 is opened before the idle
                    // setup has run; otherwise this returns at once.
                    initFlutterEngine()
                    // The same flutterFragment instance is reused on every switch to tab 1.
                    switchContent(mFragment!!, flutterFragment!!, "flutter_fragment", supportFragmentManager)
                }
            }

            2 -> {
                switchMainTabImgAndText(index)
                switchContent(mFragment!!, MemberFragment.newInstance(), "MemberFragment", supportFragmentManager)
            }

            3 -> {
                switchMainTabImgAndText(index)
                switchContent(mFragment!!, PersonalCenterFragment.newInstance(), "PersonalCenterFragment", supportFragmentManager)
            }
        }
    }

    /**
     * Any other fragment, added or not, replaces the container's content; the current fragment
     * itself is only shown, committed at once with state loss allowed.
     */
    fun switchContent(
        mCurrentFragment: Fragment?, toFragment: Fragment, fragmentTag: String?,
        supportFragmentManager: FragmentManager
    ) {
        // replace uses commit, which runs later, while the show path commits at once.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (mCurrentFragment != toFragment) {
            if (fragmentTag != null) {
                ft.replace(R.id.main_content, toFragment, fragmentTag).commit()
            } else {
                ft.replace(R.id.main_content, toFragment).commit()
            }
        } else {
            // Reached only when the fragment passed as current is also the target.
            ft.show(toFragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * Marks the tab with the given index as selected.
     *
     * @param tabIndex tabIndex
     */
    private fun switchMainTabImgAndText(tabIndex: Int) {
        // All tabs are cleared first, so exactly one ends selected for indexes 0 to 3 and none for
        // any other index.
        resetAllTab()
        when (tabIndex) {
            0 -> resetLayoutChildViews(mDatabind.mainBtHome, true)
            1 -> resetLayoutChildViews(mDatabind.mainBtTemplateCenter, true)
            2 -> resetLayoutChildViews(mDatabind.mainBtMember, true)
            3 -> resetLayoutChildViews(mDatabind.mainBtPersonalCenter, true)
        }
    }

    /**
     * Clears the selected state of every tab.
     */
    private fun resetAllTab() {
        resetLayoutChildViews(mDatabind.mainBtHome, false)
        resetLayoutChildViews(mDatabind.mainBtTemplateCenter, false)
        resetLayoutChildViews(mDatabind.mainBtMember, false)
        resetLayoutChildViews(mDatabind.mainBtPersonalCenter, false)
    }

    /**
     * Sets the selected state of the layout and all of its child views.
     *
     * @param parentVeiw parentVeiw
     */
    private fun resetLayoutChildViews(parentVeiw: LinearLayout, selectedStatue: Boolean) {
        // allViews yields the layout itself and every descendant, so the icon and the label change
        // together.
        for (childeView in parentVeiw.allViews) {
            childeView.isSelected = selectedStatue
        }
    }

    // Stores the list item widths derived from the screen width
    private fun saveItemWidths(screenWidths: Int) {
        // screenWidth is read again from WmScreenUtils rather than taken from the parameter.
        MMKV.defaultMMKV().encode(
            "screenWidth",
            WmScreenUtils.getScreenWidth(this)
        )
        // Widths are floats in pixels. For example, a 1080 px screen with a dp_44 of 132 px gives
        // (1080 − 132) / 3 = 316 px per item.
        MMKV.defaultMMKV().encode(
            "itemWidth_3",
            (screenWidths - resources.getDimension(com.qualeria.commonui.R.dimen.dp_44)) / 3
        )
        MMKV.defaultMMKV().encode(
            "itemWidth_2",
            (screenWidths - resources.getDimension(com.qualeria.commonui.R.dimen.dp_34) - 4) / 2
        )
        MMKV.defaultMMKV().encode(
            "itemWidth_4",
            (screenWidths - resources.getDimension(com.qualeria.commonui.R.dimen.dp_50)) / 4
        )
        // The radii are stored as pixel floats from getDimension.
        MMKV.defaultMMKV()
            .encode("radius_6", resources.getDimension(com.qualeria.commonui.R.dimen.dp_6))
        MMKV.defaultMMKV()
            .encode("radius_2", resources.getDimension(com.qualeria.commonui.R.dimen.dp_2))
        MMKV.defaultMMKV().encode(
            "itemWidth_design_2",
            (screenWidths - resources.getDimension(com.chad.library.R.dimen.dp_40)) / 2
        )
    }

}
