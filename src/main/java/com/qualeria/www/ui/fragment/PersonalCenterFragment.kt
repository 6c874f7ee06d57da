/*
 * Drives the personal-center screen, which shows a logged-in or a logged-out header, member texts,
 * VIP tags, invite and welfare entries and a grid preview of the user's designs. `onResume` and
 * `onHiddenChanged` call `refreshUI`. When logged in, it asks `mViewModel` for fresh user info,
 * and the `userInfoData` observer stores the result in `UserManager` and redraws through
 * `refrehLogin`, which also requests the design list. Most click handlers open a login dialog when
 * logged out, and its callback passes the token to `requestLoginEntryViewModel.loginOperator`.
 * That result comes back through `loginthirdUserInfo`, which saves the user, refreshes and posts 0
 * to the app-wide login signal, whose observer re-queries invite visibility and closes the one-key
 * login page. A companion field caches one shared instance until it is destroyed.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.transform.CircleCropTransformation
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.base.ext.view.visibleOrGone
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.databinding.FragPersonalCenterBinding
import com.qualeria.www.dialog.ShareUrlXpopupView
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.init
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.invite.ReceiveWelfareActivity
import com.qualeria.www.ui.activity.persioncenter.MyCollectionActivity
import com.qualeria.www.ui.activity.persioncenter.MyDesignActivity
import com.qualeria.www.ui.activity.persioncenter.MyMaterialLibraryActivity
import com.qualeria.www.ui.activity.persioncenter.SettingAppActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.ui.adapter.PersonnalVipTagAdapter
import com.qualeria.www.ui.adapter.mydesign.PersionCenterDesignListAdapter
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestInviteViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.request.RequestMyDesignViewModel
import com.qualeria.www.viewmodel.request.RequestPersonalCenterViewModel
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.isActive
import unnamed.RecyclerViewSpacing

/**
 *
 * 个人中心
 *
 */
class PersonalCenterFragment : WmBaseFragment<RequestPersonalCenterViewModel, FragPersonalCenterBinding>() {

    //个人中心页面缓存
    companion object {
        /**
         * Static reference to the instance handed out by `newInstance`; it holds that fragment
         * until its `onDestroy` clears it.
         */
        var fragment: PersonalCenterFragment? = null

        /**
         * Returns the cached fragment when there is one, so repeated calls reuse it. Otherwise it
         * creates a fragment with an empty Bundle as arguments and caches it.
         */
        @JvmStatic
        fun newInstance(): PersonalCenterFragment {
            if (fragment == null) {
                val bundle = Bundle()
                fragment = PersonalCenterFragment()
                fragment?.arguments = bundle
                return fragment as PersonalCenterFragment
            } 
            return fragment as PersonalCenterFragment
        }
    }

    /**
     * Assigned in `initClickViews`; the `myDesignListData` observer calls `setList` on it, so that
     * observer must not deliver before `initClickViews` has run.
     */
    private lateinit var designAdapter: PersionCenterDesignListAdapter
    /**
     * Rebuilt on every `getMyDesignList` call, so it always describes the first page.
     */
    private lateinit var myDesignRequestBean: MyDesignRequestBean

    /**
     * Assigned first thing in `initView`, then replaced by the user-info result or by the cached
     * user; `refrehLogin`, `memberViews` and the settings click read it.
     */
    lateinit var userInfoBean: UserInfo

    val requestLoginEntryViewModel by viewModels<RequestLoginEntryViewModel>()
    private val requestMyDesignViewModel by viewModels<RequestMyDesignViewModel>()
    val requestInviteViewModel by viewModels<RequestInviteViewModel>()

    /**
     * Adapter for the horizontal VIP tag strip, created on first use in `initView` or
     * `refrehLogin`.
     */
    private val mPersonnalVipTagAdapter by lazy { PersonnalVipTagAdapter() }

    /**
     * Passed to `UserManager.getVipTagsString`, whose returned list fills the tag adapter.
     */
    private val mVipTags = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Loads the default avatar first, so the header shows an image before any user data arrives.
     * With a non-blank stored token it draws the cached user right away, without waiting for the
     * network, then wires the clicks and the tag list.
     */
    override fun initView(state: Bundle?) {
        userInfoBean = UserInfo()
        mDatabind.vm = requestInviteViewModel
        WmImageLoadUtil.loadExt(mDatabind.ivUserHead, R.mipmap.icon_defaut_user_head, CircleCropTransformation())
        if (!UserManager.getInstance().token.isBlank()) {
            userInfoBean = UserManager.getInstance().userInfo
            refrehLogin()
        } 
        initClickViews()
        // The invite entry's visibility is requested only for a logged-in user; when logged out,
        // `refreshUI` forces it to false instead.
        if (checkLoginState()) {
            requestInviteViewModel.isShowInvite()
        } 
        mDatabind.rcVipTags.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), mPersonnalVipTagAdapter)
    }

    /**
     * Refreshes on every resume, so changes made on other screens, such as login or profile edits,
     * show when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache only while it still points to this instance, so a newer cached fragment
        // is not dropped when an older one dies.
        if (fragment === this) {
            fragment = null
        }
    }

    /**
     * Hide and show transactions do not resume the fragment, so re-showing it must restore the
     * status bar style and refresh the data here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setToolbarStatuUi()
            refreshUI()
        } 
    }

    override fun fragmentInStatuBar() {
        setToolbarStatuUi()
    }

    override fun createObserver() {
        super.createObserver()
        //用户信息请求结果回调
        mViewModel.userInfoData.observe(this, { resultState ->
            parseState(resultState, {
                // A successful result is kept only if the user is still logged in, so a response
                // that lands after logout does not refill `UserManager`.
                if (checkLoginState()) {
                    userInfoBean = it
                    UserManager.getInstance().userInfo = userInfoBean
                } 
            }, {
                // On failure the cached user from `UserManager` is shown instead.
                userInfoBean = UserManager.getInstance().userInfo
            })
            // Runs after both success and failure, so the header is redrawn either way.
            refrehLogin()
        })
        //登录成功后关闭登录页
        appViewModel.loginSuccessAndcloseLoginDialog.observe(viewLifecycleOwner, {
            requestInviteViewModel.isShowInvite()
            // Only the value 5, the same number most click handlers pass to `showLoginDialog`,
            // clears `loginMap`; the 0 posted after one-key login leaves it.
            if (appViewModel.loginSuccessAndcloseLoginDialog.value == 5) {
                UserManager.getInstance().loginMap.clear()
            }
            finishOneKeyLoginActivity()
        })
        requestLoginEntryViewModel.let {
            it.loginthirdUserInfo.observe(viewLifecycleOwner, { resultState ->
                parseState(resultState, {
                    // `Companion.javaClass.simpleName` logs the companion object's class name, not
                    // the fragment's.
                    LogUtils.d("${Companion.javaClass.simpleName}  一键登录成功     loginthirdUserInfo  $it   loginFromeType=  ${it.fromeType}")
                    MobclickAgent.onEvent(context, "login-local")
                    UserManager.getInstance().setUserInfo(it.data)
                    refreshUI()
                    // Posting 0 triggers the `loginSuccessAndcloseLoginDialog` observer above,
                    // which refreshes invite visibility and closes the one-key login page.
                    appViewModel.loginSuccessAndcloseLoginDialog.postValue(0)
                })
            })
        } 
        //我的设计
        requestMyDesignViewModel.myDesignListData.observe(this, Observer {
            // An empty list hides the grid rather than showing an empty area.
            if (it.listData.size > 0) {
                mDatabind.recPersionMydesign.visibility = View.VISIBLE
                designAdapter.setList(it.listData)
            } else {
                mDatabind.recPersionMydesign.visibility = View.GONE
            } 
        })
        //是否显示拉新
        requestInviteViewModel.isShowInviteBean.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // The invite entry shows only when the result converts to the Int 1; any other
                // value, or an error, hides it.
                requestInviteViewModel.isShowInviteState.set(it.toInt() == 1)
            }, {
                requestInviteViewModel.isShowInviteState.set(false)
            })
            // Applied after both branches, so the entry always follows the latest state.
            mDatabind.wilPersionInviteFriend.visibleOrGone(requestInviteViewModel.isShowInviteState.get())
        })
    } 

    /**
     * When logged in, this shows the cached user and fires a request; the visible update happens
     * later, in the `userInfoData` observer. When logged out, it switches to the logged-out layout
     * and clears the invite flag.
     */
    fun refreshUI() {
        if (checkLoginState()) {
            userInfoBean = UserManager.getInstance().userInfo
            mViewModel.getUserInfo()
        } else {
            refrehNoLogin()
            requestInviteViewModel.isShowInviteState.set(false)
        } 
    } 


    /**
     * Fills the header with fallback texts for a blank nickname or an empty intro. It hides the
     * "log in to look" button, works out the invite row and then reloads member texts, designs and
     * VIP tags. `getMyDesignList` runs here, so every user-info reply also reloads the design
     * grid.
     */
    fun refrehLogin() {
        if (!userInfoBean.imageUrl.isBlank()) {
            WmImageLoadUtil.loadExt(mDatabind.ivUserHead, userInfoBean.imageUrl, CircleCropTransformation())
        } else {
            WmImageLoadUtil.loadExt(mDatabind.ivUserHead, R.mipmap.icon_defaut_user_head, CircleCropTransformation())
        }
        if (!userInfoBean.nickName.isBlank()) {
            mDatabind.tvUserLoginName.text = userInfoBean.nickName
        } else {
            mDatabind.tvUserLoginName.text = "还没有昵称呢~"
        } 
        if (userInfoBean.intro.isNullOrBlank()) {
            mDatabind.tvUserMore.text = "你还没有填写个人简介哦！"
        } else {
            mDatabind.tvUserMore.text = userInfoBean.intro
        } 
        mDatabind.stvLoginAfterLook.visibility = View.GONE
        // This is provisional: the checks below can hide the row again.
        mDatabind.llInvite.visible()
        // `isReceiveVip == 1` hides the welfare entry; any other value, including 0, shows it.
        if (userInfoBean.isReceiveVip == 1) {
            mDatabind.wilPersionReceiveWelfare.gone()
        } else {
            mDatabind.wilPersionReceiveWelfare.visible()
        } 
        // The row stays visible if either entry is visible. For example, with `isReceiveVip` 1 and
        // the invite entry gone, both are hidden, so `llInvite` is hidden too.
        if (mDatabind.wilPersionInviteFriend.visibility == View.VISIBLE) {
            mDatabind.llInvite.visible()
        } else {
            if (mDatabind.wilPersionReceiveWelfare.visibility == View.VISIBLE) {
                mDatabind.llInvite.visible()
            } else {
                mDatabind.llInvite.gone()
            } 
        } 
        memberViews()
        getMyDesignList()
        val userInfo = UserManager.getInstance().userInfo
        // VIP data is read from `UserManager` here rather than from `userInfoBean`, and the tag
        // strip shows only when `vipDetail` is non-null.
        mDatabind.rcVipTags.visibleOrGone(userInfo.vipDetail.isNotNull())
        mPersonnalVipTagAdapter.setList(UserManager.getInstance().getVipTagsString(mVipTags))
    } 


    //刷新我的设计列表
    fun getMyDesignList() {
        // Always asks for page 1 with 8 items; in the 4-column grid that is at most two rows.
        myDesignRequestBean = MyDesignRequestBean(pageSize = 8, page = 1, isRefresh = true)
        requestMyDesignViewModel.getMyDesignList(myDesignRequestBean)
    } 

    /**
     * A null `vipDetail` shows the "open member" texts; a non-null one shows the "you are VIP" and
     * renew texts.
     */
    fun memberViews() {
        if (!userInfoBean.vipDetail.isNotNull()) {
            mDatabind.tvPersionMember1.text = mActivity.getString(R.string.persion_open_member)
            mDatabind.stvOpenMemberNow.text = mActivity.getString(R.string.persion_open_now)
        } else {
            mDatabind.tvPersionMember1.text = mActivity.getString(R.string.you_are_vip_now_look_equity)
            mDatabind.stvOpenMemberNow.text = mActivity.getString(R.string.renew)
        } 

    } 

    /**
     * Sets a transparent status bar with dark icons and a white navigation bar. It is called from
     * `fragmentInStatuBar` and each time the fragment is shown again.
     */
    private fun setToolbarStatuUi() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .init()

    } 

    /**
     * Logged-out clicks open the same login dialog and route its token into `loginOperator`; the
     * outcome arrives through `loginthirdUserInfo`. Most handlers pass 5 as the dialog's second
     * argument, while feedback and settings pass 3. The design grid is also set up here, which
     * creates `designAdapter`.
     */
    fun initClickViews() {
        mDatabind.apply {
            ivUserHead.apply {
                //未登录时点击头像去登录
                setOnClickListener {
                    if (!checkLoginState()) {
                        // `activity!!` throws if the fragment is no longer attached when the click
                        // arrives.
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }

            wilPersionShare.apply {
                setOnClickListener {
                    // The share popup opens for any user; it does not check login.
                    XPopup.Builder(mActivity).asCustom(ShareUrlXpopupView(mActivity, "https://www.design-app.example/app/share")).show()
                }
            }

            wilPersionInviteFriend.apply {
                setOnClickListener {
                    if (checkLoginState()) {
                        InviteActivity.start(mActivity)
                    } else {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }

            wilPersionReceiveWelfare.apply {
                setOnClickListener {
                    if (checkLoginState()) {
                        ReceiveWelfareActivity.start(mActivity)
                    } else {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }

            //点击登录
            tvUserLoginName.apply {
                this.setOnClickListener {
                    LogUtils.d("requestLoginEntryViewModel  $requestLoginEntryViewModel" + "   ${requestLoginEntryViewModel.viewModelScope.isActive}")
                    if (!checkLoginState()) {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //登录后再去看看
            stvLoginAfterLook.apply {
                this.setOnClickListener {
                    if (!checkLoginState()) {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }

            //--------------------------------------我的----------------------------------------------------------
            //我的设计
            wilPersionMyDesign.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-design")
                    if (checkLoginState()) {
                        MyDesignActivity.start(mActivity)
                    } else {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //我的素材库
            wilPersionMyMaterialLibrary.apply {
                this.setOnClickListener {
                    if (checkLoginState()) {
                        MyMaterialLibraryActivity.start(mActivity)
                    } else {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //我的收藏
            wilPersionMyCollection.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-collect")
                    if (checkLoginState()) {
                        MyCollectionActivity.start(mActivity)
                    } else {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //联系客服
            wilPersionContact.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-service")
                    // A logged-in click here only records the analytics event; only the logged-out
                    // branch does anything more.
                    if (!checkLoginState()) {
                        showLoginDialog(activity!!, 5, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //关注公众号
            wilPersionFollow.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-wx-public")
                    val bundle2 = Bundle()
                    bundle2.putString("url", "https://www.design-app.example/app-h5/#/pages/followOfficial/index")
                    WmWebActivity.start(mActivity, bundle2)
                }
            }
            //开通会员
            stvOpenMemberNow.apply {
                // Opening membership switches the main tab by writing 2 to `MainActivity`'s
                // `mainTabUIState`; the cast throws if the host is another activity.
                this.setOnClickListener {
                    (activity as MainActivity).mViewModel.mainTabUIState.value = 2
                }
            }
            //反馈
            wilPersionFeedback.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-feedback")
                    if (checkLoginState()) {
                        val bundle2 = Bundle()
                        // The current token and nickname from `UserManager` are appended as query
                        // parameters of the feedback page's URL.
                        bundle2.putString("url", "https://www.design-app.example/app-h5/#/pages/opinion/index?token=${UserManager.getInstance().token}&nick=${UserManager.getInstance().userInfo.nickName}")
                        WmWebActivity.start(mActivity, bundle2)
                    } else {
                        showLoginDialog(activity!!, 3, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }
            //设置
            ivPersionSetting.apply {
                this.setOnClickListener {
                    MobclickAgent.onEvent(mActivity, "mine-setting")
                    if (checkLoginState()) {
                        // Settings receives the phone number from `userInfoBean`, which may be the
                        // cached copy if the last user-info request failed.
                        SettingAppActivity.start(mActivity, userInfoBean.mobile)
                    } else {
                        showLoginDialog(activity!!, 3, object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            } 

                        }) 
                    } 
                }
            }

        }
        // Four-column grid with spacing decoration. `setItemViewCacheSize(0)` keeps no off-screen
        // item views in the cache, so scrolled-out items go straight to the recycled pool.
        mDatabind.recPersionMydesign.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(0)
            designAdapter = PersionCenterDesignListAdapter()
            layoutManager = GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
            addItemDecoration(RecyclerViewSpacing(8f, 5f))
            adapter = designAdapter
        } 
    } 

    //未登录状态
    fun refrehNoLogin() {
        WmImageLoadUtil.loadExt(mDatabind.ivUserHead, R.mipmap.icon_defaut_user_head, CircleCropTransformation())
        mDatabind.tvUserLoginName.text = getString(R.string.persion_click_login_register)
        mDatabind.tvUserMore.text = getString(R.string.persion_login_after_model)
        mDatabind.tvPersionMemberCenter.visibility = View.VISIBLE
        mDatabind.tvPersionMember1.visibility = View.VISIBLE
        mDatabind.tvPersionMemberCenter.text = getString(R.string.persion_member_center)
        mDatabind.tvPersionMember1.text = getString(R.string.persion_open_member)
        mDatabind.stvOpenMemberNow.text = mActivity.getString(R.string.persion_open_now)
        mDatabind.stvLoginAfterLook.visibility = View.VISIBLE
        mDatabind.recPersionMydesign.visibility = View.GONE
        mDatabind.llInvite.gone()
        mDatabind.rcVipTags.gone()
    } 

}
