/*
 * Shows a two-column grid of templates for one category, filtered by a sort tab and by industry,
 * style and attribute values chosen in a more-search dialog whose options come from a JSON list
 * cached in MMKV. initView wires the title, dialog, tabs, adapter and pull-to-refresh, and
 * createLiveDataObserver reacts to tab changes, list results, collect results and login events,
 * mostly by calling getData with the current filters. Favoriting an item or opening it in the
 * editor needs login. When the user is logged out, the item's values are parked in UserManager's
 * loginMap and a login dialog is shown. After login succeeds, the loginSuccessAndcloseLoginDialog
 * observer reads the map back to either open the editor or send the collect request.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.intentLong
import com.qualeria.base.ext.intentString
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.commonui.recycleview.WmGridDivider
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.TabState
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.databinding.ActivityHomeClassificationBinding
import com.qualeria.www.dialog.Dialog_MoreSearch
import com.qualeria.www.eventViewModel
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListData
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.home.CommenTemplateItemAdapter
import com.qualeria.www.ui.fragment.HomeFragment
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.state.TabLayoutViewModel
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

/*
* @Desc: 首页(分类-全部)
*/
class HomeClassificationActivity :
    WmBaseActivity<TabLayoutViewModel, ActivityHomeClassificationBinding>() {
    private val requestCollectViewModel by viewModels<RequestCollectViewModel>()

    internal val requestLoginEntryViewModel by viewModels<RequestLoginEntryViewModel>()
    private val mAdatper: CommenTemplateItemAdapter by lazy { CommenTemplateItemAdapter() }
    /**
     * Category id read from the launching intent; it is passed unchanged on every list request.
     */
    private var type: Long = 0L
    /**
     * Sets the tab order; MAJOR is also the tab selected first in initTabs.
     */
    private val tabList = mutableListOf(TabState.MAJOR, TabState.NEW, TabState.HOT)
    /**
     * Adapter position of the last item whose collect button was tapped; -1 means none, so a
     * collect result then changes no row.
     */
    private var mPosition = -1
    /**
     * Sort id derived from the selected tab through getIdByTabState.
     */
    private var orderBy = 0
    /**
     * Filter values filled by initIDs, from either the cached class list or the dialog's confirm;
     * 0 when the key is absent.
     */
    private var industryTypeId: Long = 0L

    private var styleTypeId: Long = 0L
    private var attribute: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.intentString("title")
        type = intentLong(intent, "type")
        mDatabind.layoutTitle.tvTitle.text = title
        mDatabind.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
        initMoreSortDialog()
        // initTabs sets the tab LiveData to MAJOR, and the tab observer then triggers the first
        // load with the loading view shown.
        initTabs()
        initAdapter()
        mDatabind.tablayout.setRightTVClickListener {
            MobclickAgent.onEvent(this, "classify-all")
            // Any exception thrown while showing the dialog is swallowed, so a tap never crashes
            // the screen.
            runCatching {
                //避免多次重复点击叠加相同对话框的问题
                if (!dialgMoreSearch.isAdded && !dialgMoreSearch.isVisible && !dialgMoreSearch.isRemoving) {
                    dialgMoreSearch.showNow(supportFragmentManager, "dialgMoreSearch")
                }
            }
        }
        val layoutRefreshLayout = mDatabind.refreshLayout.refreshLayout
        // Pull-down reloads from the first page without the loading overlay; load-more requests
        // the next page, also without it.
        layoutRefreshLayout.init(
            onRefresh = {
                this.getData(true, false)
            },
            onLoadMore = {
                this.getData(false)
            }
        )

    }

    override fun onDestroy() {
        // Drops any pending-login values so they cannot be replayed by another screen after this
        // one is gone.
        UserManager.getInstance().loginMap.clear()
        super.onDestroy()
    }

    override fun createLiveDataObserver() {
        // Every tab change recomputes orderBy and reloads from the first page with loading shown.
        mViewModel.tabLayoutUIState.observe(this, Observer {
            orderBy = mViewModel.getIdByTabState(it)
            getData(true, true)
        })

        mViewModel.templateClasListUIDataState.observe(this, Observer {

            LogUtils.d("loadingtime   请求结束    " + System.currentTimeMillis())
            // loadListData fills or appends to the adapter and drives the load and refresh
            // layouts; its retry listener reloads from the first page.
            loadListData(
                it,
                mAdatper,
                mDatabind.refreshLayout.loadLayout,
                mDatabind.refreshLayout.recycleview,
                mDatabind.refreshLayout.refreshLayout,
                listener = {
                    this.getData(true, true)
                },
            )

        })

        requestCollectViewModel.collectState.observe(this, Observer {
            //后台数据已经改变的情况下，前台再次点击则为相反数据反向更改即可
            WmToastUtil.showToast(this, it.message)
            // The row is flipped locally instead of reloading, e.g. isCollect 0 becomes 1 and only
            // that item is redrawn.
            if (mPosition != -1) {
                mAdatper.data[mPosition].isCollect =
                    if (mAdatper.data[mPosition].isCollect == 0) 1 else 0
                mAdatper.notifyItemChanged(mPosition)
            }
            // Clearing here also ends the pending collect started by the logged-out path, whose
            // post-login branch does not clear the map itself.
            UserManager.getInstance()
                .loginMap.clear()                                   //清理map的收藏，避免造成重复
        })

        eventViewModel.showMoreSearchDailogEvent.observe(this, Observer {
            if (it) {
                // The dialog is rebuilt before showing, so a class list cached since the last
                // build is picked up.
                initMoreSortDialog()
                if (!dialgMoreSearch.isAdded && !dialgMoreSearch.isVisible && !dialgMoreSearch.isRemoving) {
                    dialgMoreSearch.showNow(supportFragmentManager, "dialgMoreSearch")
                }
            }
        })

        appViewModel.apply {
            loginSuccessAndcloseLoginDialog.observe(this@HomeClassificationActivity,
                Observer {
                    when {
                        // 4 matches the value this screen passes to showLoginDialog and sets in
                        // its own loginthirdUserInfo observer.
                        appViewModel.loginSuccessAndcloseLoginDialog.value == 4 -> {
                            // Expects "id" to have been stored by one of the adapter callbacks
                            // before the login dialog was shown.
                            val tid = UserManager.getInstance()
                                .loginMap["id"] as Long
                            // Only the item-click path stores isFromMyEditor, so its presence
                            // chooses opening the editor over collecting.
                            if (UserManager.getInstance().loginMap["isFromMyEditor"] != null && UserManager.getInstance()
                                    .loginMap["isFromMyEditor"] as Boolean
                            ) {
                                val title =
                                    UserManager.getInstance().loginMap["title"] as String
                                val bundle = Bundle()
                                bundle.apply {
                                    putString("url", "https://www.editor-site.example/editor-m")
                                    putLong("tid", tid)
                                    putString("title", title)
                                    putBoolean("isFromMyEditor", false)
                                }
                                EditorWebActivity.start(this@HomeClassificationActivity, bundle)
                                UserManager.getInstance()
                                    .loginMap.clear()                                   //清理map的收藏，避免造成重复
                            } else {
                                // Replays the collect action that was interrupted by login, using
                                // the isCollect value the item had when tapped.
                                val isCollect =
                                    UserManager.getInstance()
                                        .loginMap["isCollect"] as Int
                                requestCollectViewModel.collectOrunCollectById(
                                    tid,
                                    isCollect
                                )  //收藏用户登录成功以后的登录
                            }
                        }
                        else -> {

                        }
                    }
                })


            // On a successful one-key login, stores the user info, sets 4 to fire the observer
            // above and closes the one-key login screen.
            requestLoginEntryViewModel.loginthirdUserInfo.observe(
                this@HomeClassificationActivity,
                Observer { resultState ->
                    this@HomeClassificationActivity.parseState(resultState, {
                        MobclickAgent.onEvent(this@HomeClassificationActivity, "login-local")
                        LogUtils.d(HomeFragment.javaClass.simpleName + "  一键登录成功     loginthirdUserInfo  " + it)
                        UserManager.getInstance().setUserInfo(if (it.data != null) it.data!! else null)
                        //通知activity进行finish自身登录界面，去掉登录状态
                        appViewModel.loginSuccessAndcloseLoginDialog.value = 4
                        finishOneKeyLoginActivity()
                    })
                })
        }

    }

    private fun getData(isRefresh: Boolean, isShowLoading: Boolean = false) {
        // The search keyword is always empty here; filtering comes only from type, the dialog ids,
        // orderBy and attribute.
        mViewModel.getTemplateList(
            isRefresh,
            isShowLoading,
            type,
            "", //搜索关键字
            industryTypeId,
            styleTypeId,
            orderBy,
            attribute
        )
    }

    private fun initTabs() {
        mDatabind.tablayout.updateData(tabList)
        mDatabind.tablayout.setTabTitleClickListener {
            mViewModel.tabLayoutUIState.value = it
        }
        mViewModel.tabLayoutUIState.value = (TabState.MAJOR)
        // orderBy is also set directly so it is valid even before the tab observer runs.
        orderBy = mViewModel.getIdByTabState(mViewModel.tabLayoutUIState.value!!)
    }


    /**
     * Assigned in initMoreSortDialog during initView, before any click can reach it; replaced by a
     * new instance each time the show event fires.
     */
    lateinit var dialgMoreSearch: Dialog_MoreSearch
    private fun initAdapter() {

        // 8dp gaps both between columns and between rows of the two-column grid.
        val divider =
            WmGridDivider.Builder(this)
                .verSize(this.resources.getDimension(com.qualeria.commonui.R.dimen.dp_8).toInt())
                .horSize(this.resources.getDimension(com.qualeria.commonui.R.dimen.dp_8).toInt())
                .build()
        val lm = GridLayoutManager(this, 2)
        mDatabind.refreshLayout.recycleview.layoutManager = lm
        mDatabind.refreshLayout.recycleview.init(lm, mAdatper, divider)
        // The first callback shares the item to WeChat; the second toggles its favorite state.
        mAdatper.setDialogListener({ bean, view, position ->
            ShareUtils.getInstance().shareWechat(
                this@HomeClassificationActivity,
                bean?.coverUrl ?: "",
                bean?.id.toString(),
                bean?.name ?: ""
            )
        }, { bean, view, position ->
            mPosition = position
            if (checkLoginState()) {
                requestCollectViewModel.collectOrunCollectById(
                    bean?.id ?: 0L,
                    bean?.isCollect ?: 0
                )
            } else {
                // Clearing first removes a stale isFromMyEditor from an earlier item click, which
                // would otherwise send the post-login handler to the editor instead of collecting.
                UserManager.getInstance().loginMap.clear()
                UserManager.getInstance().loginMap["id"] = bean?.id
                UserManager.getInstance().loginMap["isCollect"] = bean?.isCollect
                showLoginDialog(this@HomeClassificationActivity, 4, object : OneLoginOperatorListener {
                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                        requestLoginEntryViewModel.loginOperator(token, fromeType)
                    }
                })
            }
        })
        // Tapping an item opens the editor for its id and name, or stores them and asks for login
        // first.
        mAdatper.setOnItemClickListener { _, _, position ->
            //先判断有无登录，登录了直接进入编辑器，没有登录的话进行登录操作
            if (checkLoginState()) {
                val bundle = Bundle()
                bundle.apply {
                    putString("url", "https://www.editor-site.example/editor-m")
                    putLong("tid", mAdatper.data[position].id)
                    putString("title", mAdatper.data[position].name)
                    putBoolean("isFromMyEditor", false)
                }
                EditorWebActivity.start(this@HomeClassificationActivity, bundle)
            } else {
                UserManager.getInstance().loginMap["id"] = mAdatper.data[position].id
                UserManager.getInstance().loginMap["isFromMyEditor"] = true
                UserManager.getInstance().loginMap["title"] = mAdatper.data[position].name
                showLoginDialog(this@HomeClassificationActivity, 4, object : OneLoginOperatorListener {
                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                        requestLoginEntryViewModel.loginOperator(token, fromeType)
                    }
                })

            }
        }
    }

    private fun initMoreSortDialog() {
        // Starts with an empty list; if no class list is cached yet, it stays empty and no confirm
        // listener is set.
        dialgMoreSearch = Dialog_MoreSearch(arrayListOf())
        val stringBuilder = MMKV.defaultMMKV().decodeString("template_class") ?: ""
        // Only a non-empty cached JSON string is parsed; otherwise a fetch of the class list is
        // requested through eventViewModel.
        if (stringBuilder.isNotEmpty()) {
            val type =
                Types.newParameterizedType(List::class.java, TemplateClassExtandBean::class.java)
            val dataList = MoshiUtils.fromJson<MutableList<TemplateClassExtandBean>>(stringBuilder, type) ?: arrayListOf()
            // The initial filter ids come from the selections recorded in the cached list, so the
            // first loads already honor them.
            initIDs(mViewModel.getSelectedIds(dataList))
            dialgMoreSearch.setNewData(dataList)
            dialgMoreSearch.setListener(object :
                Dialog_MoreSearch.OnMoreSearchConfirmClickListener {
                override fun onConfirmClickListener(selectedIds: ArrayMap<String, Long>) {
                    //拿到新的ids,请求新ids的数据
                    initIDs(selectedIds)
                    // A confirm reloads from the first page with the new ids and shows loading.
                    this@HomeClassificationActivity.getData(true, true)
                }
            })
        } else {
            eventViewModel.getTemplateClassListEvent.value = true
        }
    }

    private fun initIDs(list: ArrayMap<String, Long>) {
        // Missing industry or style ids fall back to 0, but "attribute" is read with !! and must
        // be present in the map.
        industryTypeId = list["industryTypeId"] ?: 0L
        styleTypeId = list["styleTypeId"] ?: 0L
        attribute = list["attribute"]!!.toInt()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, title: String, id: Long) {
            val intent = Intent(context, HomeClassificationActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", id)
            context.startActivity(intent)
        }
    }

}
