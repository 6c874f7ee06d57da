/*
 * Runs the home screen: a pull-to-refresh list whose header holds a banner carousel and a
 * horizontal icon row, above feature sections of templates, plus a bottom login bar and an
 * invitation badge. Cached JSON in MMKV fills the banner, icons and sections at startup, then
 * RequestHomeViewModel fetches fresh data that returns through the LiveData observers registered
 * in createObserver. Actions that need a signed-in user first stash the template id and flags in
 * UserManager's loginMap and open the login dialog. The app-wide login event observer then reads
 * that map, resumes the action and clears the map. Results from RequestInviteViewModel decide
 * whether the bottom badge shows, and the badge's position anchors the invitation popup.
 */
package com.qualeria.www.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.base.livedata.manager.NetState
import com.qualeria.common.utils.AnimUtil
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.model.home.HomeBannerListBean
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.data.model.home.HomeQuickListBean
import com.qualeria.www.databinding.FragHomeBinding
import com.qualeria.www.databinding.LayoutAppHomeRecycleviewHeadViewBinding
import com.qualeria.www.dialog.InvitateSuccessPopupView
import com.qualeria.www.dialog.InvitationPopupView
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishRefreshExt
import com.qualeria.www.ext.init
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.HomeClassListAllActivity
import com.qualeria.www.ui.activity.HomeClassificationActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.SearchEntranceActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.adapter.home.HomeAdapter
import com.qualeria.www.ui.adapter.home.HomeBannerAdapter
import com.qualeria.www.ui.adapter.home.HomeIconAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestHomeViewModel
import com.qualeria.www.viewmodel.request.RequestInviteViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.state.MainViewModel
import com.qualeria.www.weight.HomeHeadFunctionAreaLayout
import com.qualeria.www.weight.idicator.BannerIndicatorView
import com.qualeria.www.weight.recycleview.SpaceItemDecoration
import com.qualeria.www.getAppViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The header binding and both adapters are created in initView, so the lifecycle callbacks and
 * observers that touch them rely on initView having run first.
 */
@Suppress("DEPRECATION")
class HomeFragment : WmBaseFragment<RequestHomeViewModel, FragHomeBinding>() {

    /**
     * Inflated in initRecycleview and added as mHomeAdapter's header; onHiddenChanged, initBVP and
     * itemClick all go through it.
     */
    lateinit var headViewBinding: LayoutAppHomeRecycleviewHeadViewBinding
    /**
     * Holds the feature sections. onNetworkStateChanged treats an empty data list as the sign that
     * it must reload or show the load layout.
     */
    lateinit var mHomeAdapter: HomeAdapter
    lateinit var mHomeIconAdapter: HomeIconAdapter
    /**
     * Adapter position of the last template whose collect icon was tapped; the collect result
     * observer redraws only this row.
     */
    private var mHolderPosition = 0
    /**
     * Built lazily on the first badge tap and then kept, so the type and anchor point passed to
     * its constructor are the values at that first build.
     */
    var invitationPopupView: InvitationPopupView? = null

    /**
     * Its dismiss callback sets it back to null, so the next showInvitateSuccessDialog after a
     * dismiss builds a new popup.
     */
    private var invitateSuccessDialog: InvitateSuccessPopupView? = null

    /**
     * These request models are scoped to this fragment, while mainViewModel is scoped to the host
     * activity and shared with its other fragments.
     */
    internal val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    internal val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()
    internal val requestInviteViewModel: RequestInviteViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Passed to the invitation popup when it is built, and set to 1 each time that popup is
     * dismissed.
     */
    private var type = 0
    /**
     * Center of the bottom badge, recomputed by showBottomPointView; these defaults apply only if
     * the popup is built before that method has run.
     */
    private var pointX = 100
    private var pointY = 200
    /**
     * Slide distance in pixels for the login bar; initView replaces the default with the dp_80
     * resource.
     */
    private var dimension = 160f

    override fun initView(savedInstanceState: Bundle?) {
        dimension =
            mActivity.resources.getDimension(com.qualeria.commonui.R.dimen.dp_80)
        setTransparentToolbarStatuUi()
        initTopSearch()
        initRecycleview()
        // Pull-to-refresh reloads all three data sets and closes the indicator after 1200 ms; the
        // feature observer also closes it as soon as that result arrives.
        mDatabind.refreshRc.refreshLayout.init {
            requestHomeViewModel.getBannerData(false)
            requestHomeViewModel.getHomeQuickData(false)
            requestHomeViewModel.getHomeFeatureData(false)
            it.finishRefresh(1200)
        }
        mDatabind.refreshRc.recycleview.setBackgroundColor(
            resources.getColor(
                com.qualeria.commonui.R.color.color_F7F6FA,
                null
            )
        )
        // Signed-in users never see the login bar and get an invite-visibility request, whose
        // answer reaches isShowInviteBean and then showBottomPointView.
        if (checkLoginState()) {
            requestInviteViewModel.isShowInvite()
            mDatabind.groupLogin.gone()
        }
        initClickListener()
    }

    /**
     * The first load passes true, while pull-to-refresh, network recovery and login events pass
     * false; each request fills its own LiveData independently.
     */
    override fun initData() {
        requestHomeViewModel.getBannerData(true)
        requestHomeViewModel.getHomeQuickData(true)
        requestHomeViewModel.getHomeFeatureData(true)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // For signed-out users the login bar slides up by dimension pixels after 400 ms; for
        // example, if dp_80 resolves to 160 px, translationY ends at -160.
        if (!checkLoginState()) {
            lifecycleScope.launch {
                delay(400)
                AnimUtil.startObjectAnim(mDatabind.groupLogin, "translationY", (-1 * dimension))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Signed-in users only need the login bar hidden. The remaining steps run for signed-out
        // users and assume the host is MainActivity, because the cast throws otherwise.
        if (checkLoginState()) {
            mDatabind?.groupLogin?.gone()
            return
        }
        val value1 = (activity as MainActivity).mViewModel.mainTabUIState.value
        if (value1 != null && value1 == 0) {  //主界面并且在第一个tab中才设置
            setTransparentToolbarStatuUi()
            if (!checkLoginState()) {
                if (mDatabind.viewBottom.visibility == View.VISIBLE) {
                    mDatabind.viewBottom.gone()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared field is cleared only while it still points at this instance, so a newer
        // instance stored by newInstance is kept.
        if (fragment === this) fragment = null
    }

    // called when fragment was visible or invisible
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d(" onHiddenChanged  hidden = $hidden  ")
        if (!hidden) {
            setTransparentToolbarStatuUi()
            if (!checkLoginState()) {
                if (mDatabind.viewBottom.visibility == View.VISIBLE) {
                    mDatabind.viewBottom.gone()
                }
            }
            // The banner scrolls automatically only while this tab is shown, and stops when the
            // fragment is hidden.
            headViewBinding.bannerView.startLoop()
        } else {
            headViewBinding.bannerView.stopLoop()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner. The success and error handler objects are
     * built inside each lambda, so every emission gets a fresh handler.
     */
    override fun createObserver() {
        super.createObserver()
        val homeViewModel = requestHomeViewModel
        requestHomeViewModel.bannerData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, bannerSuccessHandler(homeViewModel, this))
        }
        requestHomeViewModel.quickData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, quickSuccessHandler(homeViewModel, this))
        }
        // finishRefreshExt runs before parsing, so the refresh indicator stops on both success and
        // failure.
        requestHomeViewModel.featureData.observe(viewLifecycleOwner) { resultState ->
            mDatabind.refreshRc.refreshLayout.finishRefreshExt()
            parseState(resultState, featureSuccessHandler(this, homeViewModel))
        }
        // On success, every section is searched for a template with the returned id. A collect
        // that follows a login sets isCollect to 0; a normal tap flips it, so 1 becomes 0 and 0
        // becomes 1. Only the row at mHolderPosition is redrawn, and the inner loop stops at the
        // first match.
        requestCollectViewModel.collectState.observe(viewLifecycleOwner, Observer {
            WmToastUtil.showToast(activity, it.message)
            if (it.isSuccess) {
                val longExtra = UserManager.getInstance().loginMap?.get("id") as Long
                mHomeAdapter.data.forEach { homeFeatureListBean ->
                    if (homeFeatureListBean.template.isEmpty()) return@forEach
                    for (templateListBean in homeFeatureListBean.template) {
                        if (it.id == templateListBean.id) {
                            if (it.isFromLogin) {
                                templateListBean.isCollect = 0
                            } else {
                                templateListBean.isCollect =
                                    if (templateListBean.isCollect == 0) 1 else 0
                            }
                            mHomeAdapter.notifyItemChanged(mHolderPosition)
                            break
                        }
                    }
                }
            }
            // loginMap is cleared whatever the outcome, so values stashed before login are used
            // once. After a login-triggered collect, the sections are fetched again from the
            // server.
            UserManager.getInstance().loginMap?.clear()
            if (it.isFromLogin) {
                requestHomeViewModel.getHomeFeatureData(false)
            }
        })
        // Every login event hides the login bar and asks again whether to show the invite. Feature
        // data reloads for every value except 1, because the branch for 1 reloads or collects on
        // its own.
        getAppViewModel().loginSuccessAndcloseLoginDialog.observe(viewLifecycleOwner, Observer {
            mDatabind?.groupLogin?.gone()
            requestInviteViewModel.isShowInvite()
            if (getAppViewModel().loginSuccessAndcloseLoginDialog.value == null ||
                getAppViewModel().loginSuccessAndcloseLoginDialog.value != 1
            ) {
                requestHomeViewModel.getHomeFeatureData(false)
            }
            // Value 1 resumes the action stashed before login. If isFromMyEditor is true, the
            // editor reopens with the stored id and title. Otherwise the stored collect state is
            // resent with the login flag set, so the collect observer sets isCollect to 0.
            if (getAppViewModel().loginSuccessAndcloseLoginDialog.value == 1) {
                val tid = UserManager.getInstance().loginMap?.get("id") as Long
                if (UserManager.getInstance().loginMap?.get("isFromMyEditor") != null &&
                    UserManager.getInstance().loginMap?.get("isFromMyEditor") as Boolean
                ) {
                    //编辑器登录
                    requestHomeViewModel.getHomeFeatureData(false)
                    var title = UserManager.getInstance().loginMap?.get("title") as String
                    if (title == null) title = getString(R.string.editor_title)
                    EditorWebActivity.start(
                        context!!,
                        bundleOf(
                            "url" to "https://www.app.example/editor-m",
                            "tid" to tid,
                            "title" to title,
                            "isFromMyEditor" to false
                        )
                    )
                    UserManager.getInstance().loginMap?.clear()
                } else {
                    //收藏登录
                    val isCollect = UserManager.getInstance().loginMap?.get("isCollect") as Int
                    requestCollectViewModel.collectOrunCollectById(tid, isCollect, true)
                }
            } else if (getAppViewModel().loginSuccessAndcloseLoginDialog.value == 8) {
                // Value 8 resends the invite with the code the popup last stored, or an empty
                // string if none was stored.
                val inviteCode = requestInviteViewModel.inviteCode.value ?: ""
                requestInviteViewModel.invite(inviteCode)
            } else if (getAppViewModel().loginSuccessAndcloseLoginDialog.value == 9) {
                // Value 9 clears the popup's text field, closes it and opens InviteActivity.
                invitationPopupView?.clearEditext()
                invitationPopupView?.dismiss()
                InviteActivity.start(context!!)
            }
        })
        requestLoginEntryViewModel.loginthirdUserInfo.observe(viewLifecycleOwner, Observer {
            parseState(it, thirdLoginSuccessHandler(this))
        })
        requestInviteViewModel.inviteRespBean.observe(
            viewLifecycleOwner,
            Observer { resultState -> parseState(resultState, inviteSuccessHandler(this),inviteErrorHandler(this)) })

        // Every visibility result, success or error, is followed by showBottomPointView, which
        // reads isShowInviteState to hide the badge or pop it in.
        requestInviteViewModel.isShowInviteBean.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, inviteShowSuccessHandler(this),inviteShowErrorHandler(this))
                showBottomPointView()
            }
        )
        // Signing out refetches the sections so per-user fields such as collect state are
        // refreshed.
        getAppViewModel().loginOutEvent.observe(viewLifecycleOwner, Observer {
            requestHomeViewModel.getHomeFeatureData(false)
        })
    }

    /**
     * Acts only while the section list is empty: when the network comes back, all three data sets
     * reload; when it is lost, the load layout is shown in state 1.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            if (mHomeAdapter.data.isNullOrEmpty()) {
                requestHomeViewModel.getBannerData(false)
                requestHomeViewModel.getHomeQuickData(false)
                requestHomeViewModel.getHomeFeatureData(false)
            }
        } else {
            if (mHomeAdapter.data.isNullOrEmpty()) {
                mDatabind.refreshRc.loadLayout.visible()
                mDatabind.refreshRc.loadLayout?.updateLoadSirStateUI(
                    mActivity,
                    1
                )
            }
        }
    }

    private fun initClickListener() {
        // setOnclickNoRepeat routes all four views to one handler, which dispatches on the view
        // id.
        setOnclickNoRepeat(
            mDatabind.viewBottom,
            mDatabind.tvLogin,
            mDatabind.viewBg,
            mDatabind.ivCloase
        ) {
            when (it.id) {
                // The first tap builds the popup. Users whose userInfo has isReceiveVip equal to 1
                // go straight to InviteActivity. Otherwise the popup opens with type 1, unless it
                // is already showing.
                R.id.viewBottom -> {
                    if (invitationPopupView == null) {
                        showInvaitionDialog()
                    }
                    invitationPopupView?.let {
                        if (UserManager.getInstance().userInfo?.isReceiveVip == 1) {
                            InviteActivity.start(mActivity)
                            return@setOnclickNoRepeat
                        }
                        if (invitationPopupView?.isShow == false) {
                            invitationPopupView?.type = 1
                            invitationPopupView?.show()
                        }

                    }
                }
                R.id.tvLogin -> {
                    MobclickAgent.onEvent(context, "home-bottom-login")
                    // Passes -1 to showLoginDialog, whereas collect and editor taps pass 1 and
                    // banner links pass 9.
                    showLoginDialog(
                        mActivity,
                        -1,
                        homeLoginOperator(this)
                    )
                }
                // Both the dim background and the close icon simply hide the login bar.
                R.id.viewBg, R.id.ivCloase -> {
                    MobclickAgent.onEvent(context, "home-bottom-close")
                    mDatabind.groupLogin.gone()
                }
            }
        }
    }


    /**
     * Builds the popup once, anchored at the badge and shifted up 100 px; outside touches and the
     * back key do not close it. Of its callbacks, the one-tap login token goes to loginOperator.
     * On submit, an empty code shows a toast, and any other code is stored and sent (a null code
     * skips the toast and sends an empty string). Text changes only store the code, so a login
     * event with value 8 can resend it.
     */
    private fun showInvaitionDialog() {
        if (invitationPopupView == null) {
            invitationPopupView = XPopup.Builder(context)
                .customHostLifecycle(lifecycle)// lifecycle 跟随 fragment而逝
                .navigationBarColor(Color.parseColor("#80000000"))// 导航栏背景色
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .positionByWindowCenter(true)
                .dismissOnTouchOutside(false) //触摸外部
                .dismissOnBackPressed(false) //触摸返回按钮
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .atView(mDatabind.viewBottom)//弹窗参照系
                .isDarkTheme(false) //是否暗色主题
                .autoFocusEditText(false)
                .offsetY(-100)
                .setPopupCallback(object : SimpleCallback() {
                    // On dismiss, type becomes 1, the badge is re-evaluated and, for signed-in
                    // users, isReceiveVip true is written to MMKV.
                    override fun onDismiss(popupView: BasePopupView?) {
                        type = 1
                        showBottomPointView()
                        if (checkLoginState())
                            MMKV.defaultMMKV().encode("isReceiveVip", true)

                    }
                })
                .asCustom(
                    InvitationPopupView(
                        mActivity,
                        type, Size(pointX, pointY),
                        object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(
                                    token,
                                    fromeType
                                )
                            }
                        }, {
                            if (it?.isEmpty() == true) {
                                WmToastUtil.showToast(
                                    mActivity,
                                    activity?.resources?.getString(R.string.inviation_hint_musbt_not_null)
                                )
                            } else {
                                requestInviteViewModel.inviteCode.value = it
                                requestInviteViewModel.invite(it ?: "")
                            }

                        }, {
                            requestInviteViewModel.inviteCode.value = it
                        })
                ) as InvitationPopupView
        }
    }

    /**
     * Builds the success popup if needed and shows it; if it is already on screen, it is dismissed
     * first and then shown again.
     */
    internal fun showInvitateSuccessDialog() {
        if (invitateSuccessDialog == null) {
            invitateSuccessDialog = XPopup.Builder(context)
                .customHostLifecycle(lifecycle)// lifecycle 跟随 fragment而逝
                .navigationBarColor(Color.parseColor("#80000000"))// 导航栏背景色
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .positionByWindowCenter(true)
                .dismissOnTouchOutside(false) //触摸外部
                .dismissOnBackPressed(false) //触摸返回按钮
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .isDarkTheme(false) //是否暗色主题
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        invitateSuccessDialog = null
                    }
                })
                .asCustom(
                    InvitateSuccessPopupView(
                        context!!
                    )
                ) as InvitateSuccessPopupView
        }
        if (invitateSuccessDialog != null && invitateSuccessDialog!!.isShow) {
            invitateSuccessDialog?.dismiss()
        }
        invitateSuccessDialog?.show()
    }

    /**
     * The badge shows only when the invite state flag is set and the user is signed in; otherwise
     * it is hidden and nothing else happens.
     */
    private fun showBottomPointView() {
        if (!requestInviteViewModel.isShowInviteState.get()) {
            mDatabind.viewBottom.gone()
            return
        }
        if (!checkLoginState()) {
            mDatabind.viewBottom.gone()
            return
        }
        if (mDatabind.viewBottom.visibility == View.GONE) {
            mDatabind.viewBottom.visible()
        }
        // The pop-in lasts 360 ms: the badge scales 0.2 to 1.2 to 1 on both axes while fading from
        // 0 to 1 alpha.
        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(mDatabind.viewBottom, "scaleX", 0.2f, 1.2f, 1f)
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(mDatabind.viewBottom, "scaleY", 0.2f, 1.2f, 1f)
        val alpha: ObjectAnimator =
            ObjectAnimator.ofFloat(mDatabind.viewBottom, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY).with(alpha)
        animatorSet.duration = 360
        animatorSet.start()
        // Stores the badge center in parent coordinates for the popup; for example, left 600 with
        // a measured width of 120 gives pointX 660. Before the first layout pass, the measured
        // size is 0.
        pointX = mDatabind.viewBottom.left + mDatabind.viewBottom.measuredWidth / 2
        pointY = mDatabind.viewBottom.top + mDatabind.viewBottom.measuredHeight / 2

    }

    private fun initTopSearch() {
        mDatabind.layoutTopSearchentrance.homeTopSearch.setOnClickListener {
            context?.let {
                MobclickAgent.onEvent(mActivity, "home-search")
                SearchEntranceActivity.start(it, "", "")
            }
        }
    }

    /**
     * Sets up the section list, the header with icons and banner, and the click paths, then shows
     * cached data so the screen is filled before any request returns.
     */
    private fun initRecycleview() {
        mHomeAdapter = HomeAdapter(this)
        val spaceItemDecoration = SpaceItemDecoration(
            0,
            resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_10),
            false
        )
        // All sections arrive as one list, so load-more is off and only pull-to-refresh reloads.
        mDatabind.refreshRc.refreshLayout.setEnableLoadMore(false)
        val linearLayoutManager = LinearLayoutManager(activity)
        // Prefetching 4 items and caching up to 200 offscreen views let section rows be reused
        // when scrolled back into view without rebinding.
        linearLayoutManager.setInitialPrefetchItemCount(4)
        mDatabind.refreshRc.recycleview.setItemViewCacheSize(200)
        mDatabind.refreshRc.recycleview.init(
            linearLayoutManager, mHomeAdapter, spaceItemDecoration,
            true, false
        )

        // The header is inflated without a parent and then added to the adapter, so it scrolls
        // with the sections.
        headViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_app_home_recycleview_head_view, null, false
        )!!
        mHomeAdapter.addHeaderView(headViewBinding.root)
        mHomeIconAdapter = HomeIconAdapter()
        mHomeIconAdapter.setOnItemClickListener { adapter, view, position ->
            MobclickAgent.onEvent(mActivity, "home-classify-all")
            // The item whose name equals this fixed label opens the full class list; any other
            // item opens its classification page using templateClassId.
            if (mHomeIconAdapter.data[position].name == "分类") {
                HomeClassListAllActivity.start(context!!, mHomeIconAdapter.data[position].name)
            } else {
                HomeClassificationActivity.start(
                    context!!,
                    mHomeIconAdapter.data[position].name,
                    mHomeIconAdapter.data[position].templateClassId
                )
            }
        }
        val linearLayoutManagerIcon = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        headViewBinding.rcIcon.init(linearLayoutManagerIcon, mHomeIconAdapter, true)
        // Icons cached earlier are shown at once. Moshi needs the parameterized list type because
        // the element type is erased at runtime. A null decode shows an empty list, and the row
        // becomes visible only when a cached string exists.
        MMKV.defaultMMKV().decodeString("home_clasifies_json")
            ?.let {
                val listType = Types.newParameterizedType(MutableList::class.java, HomeQuickListBean::class.java)
                val decodeList = MoshiUtils.fromJson<List<HomeQuickListBean>>(it, listType)
                mHomeIconAdapter.setList(decodeList ?: mutableListOf())
                headViewBinding.rcIcon.visible()
            }
        initBVP()


        // Stores the id and current isCollect in loginMap before branching, so the login event
        // observer can replay the request after sign-in; signed-in users send it at once.
        mHomeAdapter.setCollectClickListener { position, bean, iconCollectionRed, tvCollectCount ->
            mHolderPosition = position
            bean?.apply {
                UserManager.getInstance().loginMap?.set("id", bean.id)
                UserManager.getInstance().loginMap?.set("isCollect", bean.isCollect)

                if (checkLoginState()) {
                    requestCollectViewModel.collectOrunCollectById(bean.id, bean.isCollect)
                } else {
                    showLoginDialog(
                        activity!!,
                        1,
                        collectLoginOperator(this@HomeFragment)
                    )
                }
            }
        }
        // Signed-in users open the editor directly. Otherwise the id, title and isFromMyEditor
        // flag are stashed, and the login event observer reopens the editor after sign-in.
        mHomeAdapter.setOnEditorCliclListener { tid, title ->
            MobclickAgent.onEvent(mActivity, "home-template-all")
            if (checkLoginState()) {
                EditorWebActivity.start(
                    context!!,
                    bundleOf(
                        "url" to "https://www.app.example/editor-m",
                        "tid" to tid,
                        "title" to title,
                        "isFromMyEditor" to false
                    )
                )
            } else {
                UserManager.getInstance().loginMap?.set("id", tid)
                UserManager.getInstance().loginMap?.set("isFromMyEditor", true)  //编辑器相关标识
                UserManager.getInstance().loginMap?.set("title", title)
                showLoginDialog(
                    activity!!,
                    1,
                    editorLoginOperator(this@HomeFragment)
                )
            }
        }

        // Only the tvMore child reacts; it opens the tab page for the section at that position.
        mHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvMore) {
                MobclickAgent.onEvent(mActivity, "home-more-all")
                HomeTemplateTabLayoutActivity.start(
                    context!!,
                    mHomeAdapter.data[position].id,
                    mHomeAdapter.data[position].name
                )
            }
        }

        // Sections cached earlier fill the list before the first response; a null decode leaves it
        // empty.
        MMKV.defaultMMKV().decodeString("home_list_json")
            ?.let {
                val listType = Types.newParameterizedType(MutableList::class.java, HomeFeatureListBean::class.java)
                val decodeList = MoshiUtils.fromJson<List<HomeFeatureListBean>>(it, listType)
                mHomeAdapter.setList(decodeList ?: mutableListOf())
            }
    }

    /**
     * Configures the banner before create(), which is called after every setter. The lifecycle
     * registry ties auto-scroll to this fragment, and the detach option stops the loop when the
     * view leaves the window.
     */
    private fun initBVP() {
        headViewBinding.bannerView.setAdapter(HomeBannerAdapter())
        headViewBinding.bannerView.let {
            it.setLifecycleRegistry(lifecycle)
            it.setIndicatorSlideMode(0)
            it.stopLoopWhenDetachedFromWindow(true)
            it.setIndicatorSliderRadius(
                it.resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_1),
                it.resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_1)
            )
            it.setIndicatorMargin(0, 0, 0, it.resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_5))
            it.setIndicatorHeight(it.resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_3))
            it.setIndicatorSliderWidth(it.resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_13))
            it.setIndicatorSliderColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.white_50
                ),
                ContextCompat.getColor(it.context, R.color.white)
            )
            it.setIndicatorSliderGap(0)
            it.setIndicatorView(
                BannerIndicatorView(
                    mActivity,
                    null,
                    0,
                    it.context.resources.getDimension(com.qualeria.commonui.R.dimen.dp_1)
                )
                    .apply {
                        setBackgroundResource(R.drawable.bg_indictor)
                    })
            it.setOnPageClickListener { _: View, position: Int ->
                itemClick(position)
            }
            it.create()
        }

        // Cached banners are shown at once; the banner and its divider line are visible only when
        // the decoded list has items.
        MMKV.defaultMMKV().decodeString("home_banner_json")
            ?.let {
                val listType = Types.newParameterizedType(MutableList::class.java, HomeBannerListBean::class.java)
                val decodeList = MoshiUtils.fromJson<List<HomeBannerListBean>>(it, listType)
                headViewBinding.bannerView.refreshData(decodeList ?: mutableListOf<HomeBannerListBean>())
                if (decodeList?.isNotEmpty() == true) {
                    headViewBinding.bannerView.visible()
                    headViewBinding.viewLine1.visible()
                } else {
                    headViewBinding.bannerView.gone()
                    headViewBinding.viewLine1.gone()
                }
            }
        // A tap on the function area posts 0 to idPhotoVieStatew on the activity-scoped
        // MainViewModel, which other observers in the same activity can read.
        headViewBinding.tabLayout.setFunctionAreaClickListener(object :HomeHeadFunctionAreaLayout.FunctionAreaClickListener{
            override fun onAreaClick() {
                // 设置idPhotoVieStatus 为 0
                mainViewModel.idPhotoVieStatew.postValue(0)
            }
        })
    }

    /**
     * Scrolls to the tapped page if it is not the current one, then opens its link. URLs
     * containing the app's own scheme go to WebJumpNativeHelper with a callback that opens the
     * login dialog with 9; any other URL opens in WmWebActivity. An empty URL is only logged.
     */
    private fun itemClick(position: Int) {
        if (position != headViewBinding.bannerView.currentItem) {
            headViewBinding.bannerView.setCurrentItem(position, true)
        }
        val bean = headViewBinding.bannerView.data[position] as HomeBannerListBean
        MobclickAgent.onEvent(mActivity, "home-cycle-all")
        if (bean?.url?.isNotEmpty()!!) {
            //跳转链接
            if (bean?.url!!.contains("wm://qualeria")) {
                WebJumpNativeHelper.jumpHandler(mActivity, bean.url, {}, {
                    showLoginDialog(
                        activity!!,
                        9,
                        bannerLoginOperator(this@HomeFragment)
                    )
                })
            } else {
                WmWebActivity.start(
                    activity!!,
                    bundleOf("url" to bean?.url!!)
                )
            }
        }
        LogUtils.d("homeBannerData  $bean")
    }

    // The observers and login listeners of this screen
    private fun bannerSuccessHandler(model: RequestHomeViewModel, fragment: HomeFragment) = HomeBannerObserver(model, fragment)
    private fun quickSuccessHandler(model: RequestHomeViewModel, fragment: HomeFragment) = HomeQuickListObserver(model, fragment)
    private fun featureSuccessHandler(fragment: HomeFragment, model: RequestHomeViewModel) = HomeFeatureListObserver(fragment, model)
    private fun thirdLoginSuccessHandler(fragment: HomeFragment) = HomeLoginSuccessObserver(fragment)
    private fun inviteSuccessHandler(fragment: HomeFragment) = HomeInviteSuccessObserver(fragment)
    private fun inviteErrorHandler(fragment: HomeFragment) = HomeInviteErrorObserver(fragment)
    private fun inviteShowSuccessHandler(fragment: HomeFragment) = HomeInviteStateObserver(fragment)
    private fun inviteShowErrorHandler(fragment: HomeFragment) = HomeInviteStateErrorObserver(fragment)
    /**
     * Each factory returns a new listener on every call, so every login dialog gets its own
     * listener holding this fragment.
     */
    private fun homeLoginOperator(fragment: HomeFragment) = HomeClickOneLoginListener(fragment)
    private fun collectLoginOperator(fragment: HomeFragment) = HomeRecycleviewFirstLoginListener(fragment)
    private fun editorLoginOperator(fragment: HomeFragment) = HomeRecycleviewSecondLoginListener(fragment)
    private fun bannerLoginOperator(fragment: HomeFragment) = ItemClickLoginListener(fragment)

    companion object {
        // Shared instance handed out by newInstance
        var fragment: HomeFragment? = null

        @JvmStatic
        fun newInstance(): HomeFragment {
            // The same instance is returned on every call while the static field holds it, and it
            // stays reachable from that field until it is destroyed.
            if (fragment == null) {
                fragment = HomeFragment()
            }
            return fragment!!
        }
    }
}
