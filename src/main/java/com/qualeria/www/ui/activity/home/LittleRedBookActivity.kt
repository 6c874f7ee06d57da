/*
 * Shows a two-column staggered list of templates under a header whose toolbar fades in as the page
 * scrolls. Loading goes through the page view model via getData with one shared request bean, and
 * the xhsData observer fills the header texts and hands each page to loadListDataPB. Share,
 * collect and open actions come from the adapter. When the user is not logged in, the item data
 * the action needs is parked in UserManager's loginMap and a login dialog is shown; the
 * loginSuccessAndcloseLoginDialog observer later reads that map to finish the action. mPosition
 * carries the tapped row from the collect click to the collectState observer.
 */
package com.qualeria.www.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclick
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.persioncenter.RequestCollectionListBean
import com.qualeria.www.databinding.ActivityLittleRedBookBinding
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListDataPB
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.home.XHSListAdapter
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestLittleRedBooklViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.umeng.analytics.MobclickAgent
import unnamed.RecyclerViewSpacing
import kotlin.jvm.JvmStatic

class LittleRedBookActivity : WmBaseActivity<RequestLittleRedBooklViewModel, ActivityLittleRedBookBinding>() {

    /**
     * Starts at 1 so the scroll formula never divides by zero before the real height is measured.
     */
    private var imgTopBgHeight = 1
    private var mPosition = -1
    private lateinit var mAdapter: XHSListAdapter
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    internal val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()
    private var requestCollectionListBean = RequestCollectionListBean()
    override fun initView(savedInstanceState: Bundle?) {
        // Posted with a delay so the header, toolbar and status bar have been measured; the result
        // is the scroll distance over which the toolbar fades, and until it runs scrolling uses
        // the initial value of 1.
        mDatabind.clRedbookTop.postDelayed({
            imgTopBgHeight =
                mDatabind.clRedbookTop.measuredHeight - mDatabind.toolbar.measuredHeight - ImmersionBar.getStatusBarHeight(
                    this
                )
        }, 100)
        mDatabind.nestedScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //随滚动距离改变标题栏背景和文字的透明度
            val alpha = (scrollY * 306.0 / imgTopBgHeight).toInt()
            var alphaHex = Integer.toHexString(if (alpha > 255) 255 else alpha)

            // Color.parseColor needs two hex digits for the alpha, so 9 becomes "09", giving
            // "#09ffffff".
            if (alphaHex.length <= 1) {
                alphaHex = "0$alphaHex"
            }
            mDatabind.toolbar.setBackgroundColor(Color.parseColor("#" + alphaHex + "ffffff"))
            mDatabind.tvTitle.setTextColor(Color.parseColor("#" + alphaHex + "3B3946"))
        })

        initRecycyleView()
        getData(true)

        // The first load shows the dialog by default, while pull-to-refresh and load-more pass
        // false; the refresh header is told to finish after 1000 ms, not when the response
        // arrives.
        mDatabind.refreshLayout.init(onRefresh = {
            getData(true, false)
            it.finishRefresh(1000)
        }, onLoadMore = {
            getData(false, false)
        })
        setOnclick(mDatabind.imgBack) {
            when (it.id) {
                R.id.imgBack -> {
                    finish()
                }
            }
        }
    }

    /**
     * The same request bean is reused for every call, so only isRefresh changes here and any other
     * fields keep their values between refresh and load-more.
     */
    fun getData(isRefresh: Boolean, isShowDialog: Boolean = true) {
        requestCollectionListBean.run {
            this.isRefresh = isRefresh
        }
        mViewModel.getXHSList(requestCollectionListBean, isShowDialog)
    }


    /**
     * 初始化列表
     */
    fun initRecycyleView() {
        mAdapter = XHSListAdapter()
        mAdapter.setHasStableIds(true)
        mDatabind.rvLittleredbook.setHasFixedSize(true)
        mDatabind.rvLittleredbook.setItemViewCacheSize(0)
        // Two vertical columns with gap handling turned off, so items are not moved between
        // columns on their own; span assignments are instead recomputed whenever the scroll state
        // changes, in the listener below.
        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        //禁用item交换位置
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mDatabind.rvLittleredbook.itemAnimator = null
        mDatabind.rvLittleredbook.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //重新分配span，避免出现空白
                layoutManager.invalidateSpanAssignments()
            }
        })
        mDatabind.rvLittleredbook.layoutManager = layoutManager
        mDatabind.rvLittleredbook.addItemDecoration(
            RecyclerViewSpacing(
                8f,
                5f
            )
        )
        mDatabind.rvLittleredbook.adapter = mAdapter
        mAdapter.setDialogListener(
            { bean, v, i ->
                MobclickAgent.onEvent(this, "home-func-wx")
                ShareUtils.getInstance().shareWechat(
                    this,
                    bean?.coverUrl ?: "",
                    bean?.id.toString(),
                    bean?.name ?: ""
                )
            },
            { bean, v, i ->
                MobclickAgent.onEvent(this, "home-func-collect")
                // Remembered so the collectState observer knows which row to toggle; it stays set
                // through the login flow when the user must log in first.
                mPosition = i
                // When logged in, the current isCollect is sent along with the id; a missing bean
                // sends id 0 and state 0.
                if (checkLoginState()) {
                    //收藏
                    requestCollectViewModel.collectOrunCollectById(
                        bean?.id ?: 0,
                        bean?.isCollect ?: 0
                    )
                } else {
                    // Cleared first so keys left from an earlier pending action, such as
                    // isFromMyEditor, cannot steer the post-login observer into the editor branch.
                    UserManager.getInstance().loginMap.clear()
                    UserManager.getInstance().loginMap.put("id", bean?.id)
                    UserManager.getInstance().loginMap.put("isCollect", bean?.isCollect)
                    // The code 7 is the same value the loginSuccessAndcloseLoginDialog observer
                    // checks before resuming the action.
                    showLoginDialog(
                        this,
                        7,
                        OneLoginOperatorCallback(this)
                    )
                }
            }
        )
        mAdapter.setOnItemClickListener { adapter, view, i ->
            //鉴权
            val checkLoginState = checkLoginState()
            if (checkLoginState) {
                EditorWebActivity.start(
                    this,
                    Bundle().apply {
                        putString("url", "https://www.design-editor.example/editor-m")
                        // The tapped row is cast to TemplateBean to read the id and name that the
                        // editor receives.
                        putLong("tid", (mAdapter.data[i] as TemplateBean).id)
                        putString("title", (mAdapter.data[i] as TemplateBean).name)
                        putBoolean("isFromMyEditor", false)
                    }
                )
            } else {
                // Setting isFromMyEditor to true marks the pending action as opening the editor,
                // which the post-login observer checks.
                UserManager.getInstance().loginMap["id"] = (mAdapter.data[i] as TemplateBean).id
                UserManager.getInstance().loginMap["isFromMyEditor"] = true
                UserManager.getInstance().loginMap["title"] = (mAdapter.data[i] as TemplateBean).name
                showLoginDialog(
                    this,
                    7,
                    LoginDialogOperatorCallback(this)
                )
            }
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.xhsData.observe(this, Observer {
            // Each emission first copies the header texts from xhsDataBean, which the view model
            // keeps beside the list state.
            mDatabind.tvContentDesc.text = mViewModel.xhsDataBean.desc
            mDatabind.tvContentIntro.text = mViewModel.xhsDataBean.intro
            mDatabind.tvContentTitle.text = mViewModel.xhsDataBean.title
            mDatabind.tvTitle.text = mViewModel.xhsDataBean.title

            if (it.isRefresh) {
                // Setting the adapter again makes the RecyclerView discard its laid-out views and
                // lay out from the first item, so a refresh starts from the top of the grid.
                mDatabind.rvLittleredbook.adapter = mAdapter
            }
            //使用通用方法 loadListDataPB，传入对应参数，自动对页面做加载处理
            loadListDataPB(
                it, mAdapter,
                mDatabind.loadLayout,
                mDatabind.rvLittleredbook,
                mDatabind.refreshLayout,
                listener = {
                    getData(false, false)
                }
            )
        })
        requestCollectViewModel.collectState.observe(this, Observer {
            WmToastUtil.showToast(this, it.message)
            // The row is toggled locally only when one was recorded and the request succeeded: 0
            // becomes 1, any other value becomes 0, and just that row is rebound.
            if (mPosition != -1 && it.isSuccess) {
                mAdapter.data[mPosition].isCollect =
                    if (mAdapter.data[mPosition].isCollect == 0) {
                        1
                    } else {
                        0
                    }
                mAdapter.notifyItemChanged(mPosition)
            }
            // Reset on every response, success or not, so a later login success does not replay
            // this action.
            mPosition = -1
            UserManager.getInstance().loginMap.clear()
        })
        appViewModel.loginSuccessAndcloseLoginDialog.observe(this) {
            // The observer fires for any value, but only 7, the code passed to showLoginDialog in
            // this class, resumes a pending action from loginMap.
            if (appViewModel.loginSuccessAndcloseLoginDialog.value == 7) {
                val id = UserManager.getInstance().loginMap["id"] as Long
                val isFromMyEditor = UserManager.getInstance().loginMap["isFromMyEditor"]
                val title = UserManager.getInstance().loginMap["title"] as? String ?: getString(R.string.editor_title)
                // The marker stored by the item click selects the editor branch; otherwise the id
                // and isCollect saved by the collect click are resent, and the collectState
                // observer clears the map once the response arrives.
                if (isFromMyEditor != null && isFromMyEditor as Boolean) {
                    EditorWebActivity.start(
                        this,
                        Bundle().apply {
                            putString("url", "https://www.design-editor.example/editor-m")
                            putLong("tid", id)
                            putString("title", title)
                            putBoolean("isFromMyEditor", false)
                        }
                    )
                    UserManager.getInstance().loginMap.clear()
                } else {
                    val isCollect = UserManager.getInstance().loginMap["isCollect"] as Int
                    requestCollectViewModel.collectOrunCollectById(id, isCollect)
                }
            }
        }
        requestLoginEntryViewModel.loginthirdUserInfo.observe(this, Observer { resultState ->
            parseState(resultState, { loginResponse ->
                //登录成功

            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the transparent status bar and dark status icons are
        // restored each time the activity returns to the foreground.
        setToolbarStatuUi()
    }

    private fun setToolbarStatuUi() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent) //顶部沉浸
            .statusBarDarkFont(true, 0.2f) //设置状态栏字体为深色 透明度0.2
            .transparentStatusBar()
            .init()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // A plain intent with no extras, since the page loads all its content through getData.
            val intent = Intent(context, LittleRedBookActivity::class.java)
            context.startActivity(intent)
        }
    }
}
