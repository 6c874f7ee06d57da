/*
 * Shows the signed-in user's collected templates in a two-column staggered grid, with paging,
 * pull-to-refresh, sharing and toggling collection per item. Every list request goes through
 * getData, which flips the refresh flag on one reused request bean. The collectListData observer
 * marks rows and hands paging to loadListDataPB. When a tap needs a login first, the tapped item's
 * details are parked in UserManager's loginMap and the login dialog is shown with code 7. When the
 * app-wide login event later carries 7, the observer replays the pending action from that map.
 * After a collect response, the map is cleared.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.persioncenter.RequestCollectionListBean
import com.qualeria.www.databinding.ActivityMyCollectionBinding
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListDataPB
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.collection.CollectionListAdapter
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.Method
import unnamed.RecyclerViewSpacing

class MyCollectionActivity : WmBaseActivity<RequestCollectViewModel, ActivityMyCollectionBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }

    private lateinit var mAdapter: CollectionListAdapter

    /**
     * One bean is reused for every page request; getData only rewrites isRefresh, and its pageSize
     * tells loadListDataPB when paging has ended.
     */
    private var requestCollectionListBean = RequestCollectionListBean(0, 15, 0, false)
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    internal val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()
    /**
     * Row whose collect button was tapped last; -1 means none yet, and the collect response then
     * skips the row update.
     */
    private var mPosition = -1
    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.collectListData.observe(this, Observer { resultState ->
            resultState.listData.forEach {
                it.isCollect = 1
            }
            // On a refresh the adapter is attached again before loadListDataPB fills it.
            if (resultState.isRefresh) {
                mDatabind.recycleview.adapter = mAdapter
            }
            loadListDataPB(
                resultState, mAdapter, mDatabind.loadLayout, mDatabind.recycleview,
                mDatabind.refreshLayout, requestCollectionListBean.pageSize, listener = { getData(true) }
            )
        })

        requestCollectViewModel.collectState.observe(this, Observer {
            WmToastUtil.showToast(this, it.message)
            // mPosition is not reset here, so a later response with no new tap toggles that same
            // row again.
            if (mPosition != -1) {
                // Flips the stored flag, e.g. 1 becomes 0 after an uncollect, then reloads the
                // first page so the list matches the server.
                mAdapter.data[mPosition]!!.isCollect =
                    if (mAdapter.data[mPosition]!!.isCollect == 0) 1 else
                        0
                mAdapter.notifyItemChanged(mPosition)
                getData(true)
            }

            // Clears any pending login action after each collect response, whichever path started
            // it.
            UserManager.getInstance().loginMap.clear()
        })

        appViewModel.loginSuccessAndcloseLoginDialog.observe(this, Observer { type ->
            if (appViewModel.loginSuccessAndcloseLoginDialog.value == 7) {
                // The id was stored from designerTemplateId; reading it as Number accepts either
                // Int or Long before converting to Long.
                val id = (UserManager.getInstance().loginMap["id"] as Number).toLong()

                val isFromMyEditor = UserManager.getInstance().loginMap["isFromMyEditor"]
                val title =
                    UserManager.getInstance().loginMap["title"] as String?
                        ?: getString(R.string.editor_title)
                // Only the item-click path stores isFromMyEditor; the collect path clears the map
                // first, so its replay takes the else branch.
                if (isFromMyEditor != null && isFromMyEditor as Boolean) {
                    //跳H5编辑
                    EditorWebActivity.start(
                        this,
                        Bundle().apply {
                            putString(
                                "url",
                                "https://editor.example/editor-m"
                            )
                            putLong("tid", id)
                            putString("title", title)
                            putBoolean("isFromMyEditor", false)
                        })
                    UserManager.getInstance().loginMap.clear()
                } else {
                    // Reads the flag stored by the collect button and sends it unchanged; the
                    // response observer then toggles the row.
                    val isCollect = UserManager.getInstance().loginMap["isCollect"] as Int
                    requestCollectViewModel.collectOrunCollectById(
                        id, isCollect
                    )
                }
            }
        })

        // The login result is only parsed here with an empty success handler; the dialog-close
        // event from appViewModel drives the follow-up.
        requestLoginEntryViewModel.loginthirdUserInfo.observe(this, Observer { resultState ->
            parseState(resultState, { })

        })
    }

    fun initRecycyleView() {
        mAdapter = CollectionListAdapter()
        mDatabind.recycleview.setHasFixedSize(true)
        mDatabind.recycleview.setItemViewCacheSize(0)

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // With gap handling off, columns are re-balanced manually through
        // invalidateSpanAssignments once scrolling goes idle.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mCheckForGapMethod =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true
        // With no item animator, notifyItemChanged redraws the toggled row without a change
        // animation.
        mDatabind.recycleview.itemAnimator = null
        mDatabind.recycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-balance the columns once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    staggeredGridLayoutManager.invalidateSpanAssignments()
                }
            }
        })
        mDatabind.recycleview.layoutManager = staggeredGridLayoutManager
        mDatabind.recycleview.addItemDecoration(RecyclerViewSpacing(8f, 5f))
        mDatabind.recycleview.adapter = mAdapter

        // The first handler shares an item to WeChat, and a null entity gives empty cover and name
        // and the id text "null". The second handler toggles collection.
        mAdapter.setDialogListener(
            { entity, view, position ->
                MobclickAgent.onEvent(this, "home-func-wx")
                ShareUtils.getInstance()
                    .shareWechat(
                        this,
                        entity?.coverUrl ?: "",
                        entity?.id.toString(),
                        entity?.name ?: ""
                    )
            },
            { entity, view, position ->
                MobclickAgent.onEvent(this, "home-func-collect")
                // The position is recorded before the login check, so the collect response can
                // update the row on either path.
                mPosition = position

                if (checkLoginState()) {
                    // A missing template id becomes 0 and a missing flag becomes 0.
                    requestCollectViewModel.collectOrunCollectById(
                        entity?.designerTemplateId?.toLong() ?: 0, entity?.isCollect ?: 0
                    )
                } else {
                    // The map is cleared before the pending id and flag are stored, so a stale
                    // isFromMyEditor cannot redirect the replay to the editor.
                    UserManager.getInstance().loginMap.clear()
                    UserManager.getInstance().loginMap["id"] = entity?.designerTemplateId
                    UserManager.getInstance().loginMap["isCollect"] = entity?.isCollect

                    showLoginDialog(
                        this@MyCollectionActivity, 7,
                        object : OneLoginOperatorListener {
                            override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                requestLoginEntryViewModel.loginOperator(token, fromeType)
                            }
                        }
                    )
                }
            }
        )

        // A tap on the card opens the editor for its template when logged in; otherwise the
        // template is parked for replay after login.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkLoginState()) {
                EditorWebActivity.start(
                    this@MyCollectionActivity,
                    Bundle().apply {
                        putString(
                            "url",
                            "https://editor.example/editor-m"
                        )
                        putLong(
                            "tid",
                            mAdapter.data[position]?.designerTemplateId?.toLong() ?: 0
                        )
                        putString(
                            "title",
                            mAdapter.data[position]?.name
                        )
                        putBoolean("isFromMyEditor", false)
                    })
            } else {
                // This path does not clear loginMap first, so it overwrites only id,
                // isFromMyEditor and title.
                UserManager.getInstance().loginMap["id"] = mAdapter.data[position]?.designerTemplateId
                UserManager.getInstance().loginMap["isFromMyEditor"] = true
                UserManager.getInstance().loginMap["title"] = mAdapter.data[position]?.name

                showLoginDialog(
                    this@MyCollectionActivity, 7,
                    object : OneLoginOperatorListener {
                        override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                            requestLoginEntryViewModel.loginOperator(token, fromeType)
                        }
                    }
                )
            }

        }
    }


    /**
     * isRefresh tells the response handler whether to replace the list or append a page;
     * isShowDialog controls the loading dialog.
     */
    fun getData(isRefresh: Boolean, isShowDialog: Boolean = true) {
        requestCollectionListBean.isRefresh = isRefresh
        mViewModel.getCollectionList(requestCollectionListBean, isShowDialog)
    }

    private lateinit var mCheckForGapMethod: Method

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.persion_my_collection)
        mDatabind.layoutTitle.imgBack.setOnClickListener {
            finish()
        }

        initRecycyleView()
        // The first load shows the loading dialog; later pulls and page loads pass false.
        getData(true)
        mDatabind.refreshLayout.init({
            getData(true, false)
            // The refresh indicator closes after 1000 ms whether or not the request has finished.
            it.finishRefresh(1000)
        }, {
            // Load-more asks for the next page without resetting the list.
            getData(false, false)
        })
    }
}
