/*
 * Shows one page of search results as a two-column staggered grid, with HOT/NEW ordering tabs, a
 * filter dialog built from cached template classes, and pull-to-refresh and load-more. A single
 * SearchRequestBean, read from the arguments in initView, is edited in place by the tabs, the
 * filter dialog, the refresh callbacks and the activity-shared request data, and is then passed to
 * getSearchResultDetails. Results come back through getSearchResultData and are handed to
 * loadListDataPB together with the adapter and the refresh and load layouts. Collecting and
 * opening the editor both need a login. When the user is not logged in, the target is stashed in
 * UserManager.loginMap and the login dialog opens with code 6. After login,
 * loginSuccessAndcloseLoginDialog carries 6 back, and the stashed action is replayed on the
 * current page only.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.TabState
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.databinding.LayoutRefreshSearchRecycleviewBinding
import com.qualeria.www.dialog.Dialog_MoreSearch
import com.qualeria.www.eventViewModel
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListDataPB
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.search.SearchResultAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.request.RequestSearchResultFragmentViewModel
import com.qualeria.www.viewmodel.request.RequestSearchResultViewModel
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import unnamed.RecyclerViewSpacing

/**
 * The type parameters make mViewModel a RequestSearchResultFragmentViewModel and mDatabind the
 * refresh/RecyclerView layout binding. The empty constructor means the only input is the arguments
 * Bundle set by newInstance.
 */
class SearchResultPageFragment() :
    WmBaseFragment<RequestSearchResultFragmentViewModel, LayoutRefreshSearchRecycleviewBinding>() {

    /**
     * 更多排序友情dialog
     */
    private val dialgMoreSearch: Dialog_MoreSearch by lazy { Dialog_MoreSearch(ArrayList()) }

    /**
     * listView Adapter
     */
    private lateinit var mAdapter: SearchResultAdapter

    /**
     * 收藏 vm
     */
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    /**
     * This one query object is shared by every trigger in the fragment. Each trigger edits fields
     * in place and then sends this same instance to getSearchResultDetails.
     */
    private lateinit var mSearchRequestBean: SearchRequestBean

    /**
     * Adapter position of the item whose collect toggle is waiting for a response. The value -1
     * means none, and the collectState observer resets it to -1 after every response.
     */
    private var mCollectPosition = -1

    /**
     * 一键登录vm
     */
    internal val requestLoginEntryViewModel by viewModels<RequestLoginEntryViewModel>()

    //tablayout的栏目
    private val tabList = listOf(
        TabState.HOT,
        TabState.NEW
    ).toMutableList()

    /**
     * 搜索结果界面 vm
     */
    private val requestSearchResultViewModel: RequestSearchResultViewModel by activityViewModels()

    /**
     * 初始化 tabs
     */
    private fun initTabs() {
        mDatabind.tablayout.updateData(tabList)
        mDatabind.tablayout.setTabTitleClickListener {
            mViewModel.tabLayoutUIState.value = it
        }
        // Setting the value also reaches the tabLayoutUIState observer in createObserver, which
        // requests a refreshed list.
        mViewModel.tabLayoutUIState.value = TabState.HOT
        // Also writes HOT's order id straight into the bean, so the id is present before that
        // observer runs.
        mSearchRequestBean.orderBy = mViewModel.getIdByTabState(mViewModel.tabLayoutUIState.value)
    }

    /**
     * 根据默认标签ID 初始化
     */
    private fun initIDs(it: ArrayMap<String, Long>) {
        // A missing key falls back to 0 for industry and style and to 2 for attribute, the same
        // defaults used for mSearchRequestData. For example, the map {industryTypeId=5} gives
        // industry 5, style 0 and attribute 2.
        mSearchRequestBean.industryTypeId = it["industryTypeId"]?.toInt() ?: 0
        mSearchRequestBean.styleTypeId = it["styleTypeId"]?.toInt() ?: 0
        mSearchRequestBean.attribute = it["attribute"]?.toInt() ?: 2
        mSearchRequestBean.isRefresh = true
    }

    /**
     * 打开更多筛选弹窗  的 dialog
     */
    private fun initMoreSortDialog() {
        // The template classes are cached as a JSON string under "template_class". A missing entry
        // becomes "" and takes the else branch, which asks for the list to be fetched.
        val template_class = MMKV.defaultMMKV().decodeString("template_class") ?: ""

        if (template_class.isNotEmpty()) {
            // A null parse result becomes an empty list, which still goes on to build the dialog.
            val tempClassList: MutableList<TemplateClassExtandBean> = MoshiUtils.fromJson(
                template_class,
                Types.newParameterizedType(
                    MutableList::class.java,
                    TemplateClassExtandBean::class.java
                )
            ) ?: ArrayList()

            // Seeds the query with the ids that getSelectedIds picks from the parsed classes,
            // without sending a request.
            initIDs(mViewModel.getSelectedIds(tempClassList))

            //初始化 筛选弹窗
            dialgMoreSearch.apply {
                setNewData(tempClassList)
                // On confirm, the dialog's chosen id map is applied to the bean and a list with
                // loading shown is requested at once.
                setListener(object : Dialog_MoreSearch.OnMoreSearchConfirmClickListener {
                    override fun onConfirmClickListener(it: ArrayMap<String, Long>) {
                        initIDs(it)
                        mViewModel.getSearchResultDetails(mSearchRequestBean, true)
                    }

                })
            }
        } else {
            //MMKV 不存在相关数据 则请求数据
            eventViewModel.getTemplateClassListEvent.value = true
        }
    }

    /**
     * 初始化 RecycyleView
     */
    fun initRecycyleView() {
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // GAP_HANDLING_NONE stops the layout manager from moving items between the two
                // spans to close gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

        //初始化 adapter
        mAdapter = SearchResultAdapter().apply {
            // Stable ids must be enabled before the adapter is attached, and attaching happens
            // later in the getSearchResultData observer.
            setHasStableIds(true)
        }

        //优化RV
        mDatabind.apply {
            recycleview.run {
                setHasFixedSize(true)
                // With a cache size of 0, views scrolled off screen go straight to the recycled
                // pool.
                setItemViewCacheSize(0)
                // With no item animator, notifyItemChanged after a collect toggle redraws the row
                // without an animation.
                recycleview.itemAnimator = null
                recycleview.layoutManager = layoutManager
                addItemDecoration(RecyclerViewSpacing(8f, 5f))
            }
        }

        //设置adapter
        mAdapter.run {
            /**
             * 点击 分享事件
             */
            setDialogListener(
                { item, view, pos ->
                    MobclickAgent.onEvent(mActivity, "home-func-wx")
                    ShareUtils.getInstance().shareWechat(
                        mActivity,
                        item?.coverUrl ?: "",
                        item?.id.toString(),
                        item?.name ?: ""
                    )
                },
                { adapter, view, position ->
                    MobclickAgent.onEvent(mActivity, "home-func-collect")
                    // The first lambda parameter is the tapped item, and nothing happens when it
                    // is null.
                    adapter?.let {
                        // The position, id and collect flag are stored before the login check so
                        // the loginSuccess observer can replay this toggle from loginMap.
                        mCollectPosition = position
                        UserManager.getInstance().loginMap.clear()
                        UserManager.getInstance().loginMap["id"] = it.id //模板ID
                        UserManager.getInstance().loginMap["isCollect"] = it.isCollect
                        if (checkLoginState()) {
                            // The current flag is passed in, and the result arrives in the
                            // collectState observer.
                            requestCollectViewModel.collectOrunCollectById(
                                it.id,
                                it.isCollect
                            )
                        } else {
                            // Code 6 is the value this fragment later matches in
                            // loginSuccessAndcloseLoginDialog to resume the stashed action.
                            showLoginDialog(
                                context!!,
                                6,
                                object : OneLoginOperatorListener {
                                    override fun oneLoginOperatorListener(
                                        token: String,
                                        fromeType: Int
                                    ) {
                                        // Passes the one-key login token on, and success comes
                                        // back through loginthirdUserInfo.
                                        requestLoginEntryViewModel.loginOperator(
                                            token,
                                            fromeType
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            )

            //  设置点击事件监听
            setOnItemClickListener { _, _, position ->
                var isLogin = checkLoginState()
                // A logged-in user opens the editor directly with the tapped item's name and id.
                if (isLogin) {
                    //登录了直接跳转编辑器
                    EditorWebActivity.start(activity!!, Bundle().apply {
                        putString(
                            "url",
                            "https://www.design-editor.example/editor-m"
                        )
                        putString("title", mAdapter.data[position].name)
                        putLong("tid", mAdapter.data[position].id)
                        putBoolean("isFromMyEditor", false)
                    })
                } else {
                    // A user who is not logged in gets the item's id and name stashed, plus
                    // isFromMyEditor=true, which sends the post-login handler to the editor
                    // instead of the collect toggle.
                    UserManager.getInstance().loginMap["id"] = mAdapter.data[position].id //模板ID
                    UserManager.getInstance().loginMap["title"] = mAdapter.data[position].name
                    //立即制作跳转编辑器
                    UserManager.getInstance().loginMap["isFromMyEditor"] = true
                    showLoginDialog(
                        activity!!,
                        6,
                        object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            }
                        }
                    )
                }
            }
        }
    }


    /**
     * Shared by pull-to-refresh, load-more and the empty-page retry. isRefresh is stored on the
     * bean before the request, and isShowLoading decides whether loading is shown.
     */
    fun getData(isRefresh: Boolean, isShowLoading: Boolean = true) {
        mSearchRequestBean.isRefresh = isRefresh
        mViewModel.getSearchResultDetails(mSearchRequestBean, isShowLoading)
    }

    /**
     * Setup runs in order: tabs first to set orderBy, then the filter ids from the cache, then the
     * RecyclerView and adapter, and only then the click and refresh listeners.
     */
    override fun lazyLoadData() {
        //页面第一次加载请求搜索
        initTabs()
        initMoreSortDialog()
        initRecycyleView()
        //更多排序筛选点击弹出更多筛选弹窗
        mDatabind.tablayout.setRightTVClickListener {
            // The isAdded check keeps a second tap from showing the dialog again while it is
            // already showing.
            if (!dialgMoreSearch.isAdded) {
                dialgMoreSearch.showNow(childFragmentManager, "dialgMoreSearch")
            }
        }

        //刷新
        mDatabind.refreshLayout.init({
            //刷新回调
            getData(isRefresh = true, isShowLoading = false)
            // The refresh indicator closes after 1000 ms whether or not data has arrived.
            it.finishRefresh(1000)
        },
            {
                //上拉加载更多回调
                getData(isRefresh = false, isShowLoading = false)
            })
    }

    override fun createObserver() {

        //切换排序标签后重新请求
        mViewModel.tabLayoutUIState.observe(this) {
            // Every tab change maps the tab to its order id and reloads the first page with
            // loading shown.
            mSearchRequestBean.orderBy = mViewModel.getIdByTabState(it)
            mSearchRequestBean.isRefresh = true
            mViewModel.getSearchResultDetails(mSearchRequestBean, true)
        }

        //监听事件通知     更多筛选事件
        eventViewModel.showMoreSearchDailogEvent.observe(viewLifecycleOwner) {
            if (it) {
                // The dialog is rebuilt from the cache first, so newly cached template classes
                // appear and the query ids are seeded again.
                initMoreSortDialog()
                //更多筛选事件
                if (dialgMoreSearch.isAdded) dialgMoreSearch.dismissNow()
                // If the dialog is already showing, it is dismissed and shown again so the rebuilt
                // data is displayed.
                dialgMoreSearch.showNow(childFragmentManager, "dialgMoreSearch")
            }
        }

        //根据排序请求数据返回
        mViewModel.getSearchResultData.observe(viewLifecycleOwner) {

            //初始化请求请求数据为空的时候 给出一个空 页面
            if (mSearchRequestBean.type == 0) {
                // Only when type is 0 does the result set the activity's empty flag: 0 items sets
                // it true, and any item sets it false.
                if (it.listData.size <= 0) {
                    requestSearchResultViewModel.setIsEmptySearchResult(true)
                } else {
                    requestSearchResultViewModel.setIsEmptySearchResult(false)
                }
            }

            if (it.isRefresh) {
                // The adapter is attached only for refresh results, and later pages are appended
                // through loadListDataPB.
                mDatabind.recycleview.adapter = mAdapter
            }
            // The retry listener reloads the first page with loading shown.
            loadListDataPB(
                it,
                mAdapter,
                mDatabind.loadLayout,
                mDatabind.recycleview,
                mDatabind.refreshLayout,
                listener = { getData(true, true) },
                isFromSearch = true,
                searchContent = mSearchRequestBean.keyword
            )

        }

        // Copies the activity-shared request field by field. A null value gives keyword "",
        // isRefresh false, industry and style 0, attribute 2 and orderBy 1.
        requestSearchResultViewModel.mSearchRequestData.observe(this) {
            mSearchRequestBean.keyword = it?.keyword ?: ""
            mSearchRequestBean.isRefresh = it?.isRefresh ?: false
            mSearchRequestBean.industryTypeId = it?.industryTypeId ?: 0
            mSearchRequestBean.styleTypeId = it?.styleTypeId ?: 0
            mSearchRequestBean.attribute = it?.attribute ?: 2
            mSearchRequestBean.orderBy = it?.orderBy ?: 1

            // Every page fragment observes this data, but only the one found under tag "f" plus
            // the current position, for example "f1", goes on to request. The other pages only
            // keep the copied fields.
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("f" + (activity as SearchResultActivity).getCurrentPosition())
            LogUtils.d("mSearchRequestData  "+fragment +"    " +(this == fragment)+"   ")

            if (this != fragment) {
                return@observe
            }
            mViewModel.getSearchResultDetails(mSearchRequestBean, true)
        }


        //重置搜索标签 筛选
        eventViewModel.resetSearchTags.observe(viewLifecycleOwner){
            if (!isHidden){

            }
        }

        /**
         * 刷新所有数据
         */
        requestSearchResultViewModel.refreshAllData.observe(this) {
            // reset and clearMap run only for true, while the tabs are redrawn for every value.
            if (it) {
                dialgMoreSearch?.run {
                    reset()
                    clearMap()
                }
            }
            mDatabind.tablayout.updateData(tabList)
        }

        /**
         * 收藏或取消收藏
         */
        requestCollectViewModel.collectState.observe(this) {
            // The message toast is shown for both success and failure.
            WmToastUtil.showToast(context, it.message)
            if (mCollectPosition != -1 && it.isSuccess) {
                // On success, a flag of 0 becomes 1 and any other value becomes 0, and then only
                // that row is redrawn.
                mAdapter!!.data[mCollectPosition].isCollect =
                    if (mAdapter?.data?.get(mCollectPosition)!!.isCollect == 0) 1 else 0
                mAdapter!!.notifyItemChanged(mCollectPosition)
            }
            // The pending position and loginMap are cleared whatever the outcome, so the old
            // target is not replayed later.
            mCollectPosition = -1
            //操作完情空数据
            UserManager.getInstance().loginMap.clear()
        }



        // 一键登录成功后的通知，继续登录前的操作
        appViewModel.loginSuccessAndcloseLoginDialog.observe(viewLifecycleOwner) {

            val activityFragmentManager = activity?.supportFragmentManager
            // The same current-page check as for mSearchRequestData, so only the visible page
            // resumes the stashed action.
            val fragment = activityFragmentManager?.findFragmentByTag("f" + (activity as SearchResultActivity).getCurrentPosition())
            LogUtils.d( "$fragment    " +(this == fragment)+"   ")

            if (this != fragment){
                return@observe
            }
            val PositionValue = appViewModel.loginSuccessAndcloseLoginDialog.value
            // Only code 6 is handled, which is the code this fragment gives showLoginDialog and
            // posts from loginthirdUserInfo.
            if (PositionValue == 6) {
                LogUtils.d("${HomeTeplateDetailsChildListFragment.javaClass.simpleName} 接收到的消息    data $it   loginMap   ${UserManager.getInstance().loginMap}")
                // The cast expects the id stashed as a Long by one of the click handlers above.
                val id = UserManager.getInstance().loginMap["id"] as Long
                // The editor branch runs only when isFromMyEditor is present and true. A missing
                // title falls back to R.string.editor_title.
                if (UserManager.getInstance().loginMap["isFromMyEditor"] != null && UserManager.getInstance().loginMap["isFromMyEditor"] as Boolean) {
                    //编辑器跳转
                    val title = UserManager.getInstance().loginMap["title"] as String? ?: getString(
                        R.string.editor_title
                    )
                    EditorWebActivity.start(activity!!, Bundle().apply {
                        putString(
                            "url",
                            "https://www.design-editor.example/editor-m"
                        )
                        putString("title",title)
                        putLong("tid", id)
                        putBoolean("isFromMyEditor", false)
                    })
                    // The editor branch clears loginMap here, while the collect branch leaves
                    // clearing to the collectState observer.
                    UserManager.getInstance().loginMap.clear()
                } else {
                    //收藏模板
                    val isCollect = UserManager.getInstance().loginMap["isCollect"] as Int
                    requestCollectViewModel.collectOrunCollectById(id, isCollect)
                }
            }
        }



        // 一键登录成功后查询用户信息成功后回调
        requestLoginEntryViewModel.loginthirdUserInfo.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    MobclickAgent.onEvent(context, "login-local")
                    LogUtils.d("${HomeTeplateDetailsChildListFragment.javaClass.simpleName}  一键登录成功     loginthirdUserInfo  $it")
                    // Stores the user info and then posts 6, which the observer above uses to
                    // resume the stashed action before the one-key login screen is closed.
                    UserManager.getInstance().setUserInfo(it.data)
                    appViewModel?.loginSuccessAndcloseLoginDialog?.value = 6
                    //销毁一键登录页面
                    finishOneKeyLoginActivity()

                })
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requires the "searchRequestBean" argument stored by newInstance. Every other use of the
        // bean depends on this assignment having run.
        mSearchRequestBean = arguments?.getSerializable("searchRequestBean") as SearchRequestBean
    }


    companion object {
        @JvmStatic
        fun newInstance(searchRequestBean: SearchRequestBean) =
            SearchResultPageFragment().apply {
                // The bean is stored as a Serializable under "searchRequestBean", the same key
                // initView reads back.
                arguments = Bundle().apply {
                    putSerializable("searchRequestBean", searchRequestBean)
                }
            }
    }
}
