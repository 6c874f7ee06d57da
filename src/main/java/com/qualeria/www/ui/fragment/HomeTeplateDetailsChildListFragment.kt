/*
 * Loads a home feature class's templates page by page into a two-column staggered grid and keeps
 * each card's collect flag in step with the server. Actions that need a session first stash their
 * arguments in UserManager's shared loginMap, then show the login dialog with LOGIN_FROME_TYPE.
 * They resume when loginthirdUserInfo succeeds and the app-wide loginSuccessAndcloseLoginDialog
 * event comes back carrying that type. All tabs share the map and the event, so only the tab whose
 * index equals the activity's current position acts on it. A collect request records its card in
 * mCollectPosition so that the answer can flip that card's flag.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.BuildConfig
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding
import com.qualeria.www.dialog.Dialog_ShareAndCollect
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListData
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.home.HomeFeatureDetailAdapter
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestCollectViewModel
import com.qualeria.www.viewmodel.request.RequestHomeTemplateListChildViewModel
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.umeng.analytics.MobclickAgent
import unnamed.RecyclerViewSpacing

/**
 * One tab of HomeTemplateTabLayoutActivity: the templates of a home feature's class, with refresh
 * and load-more. A tap opens the editor, "⋯" shares or collects; both ask for login first.
 */
class HomeTeplateDetailsChildListFragment :
    WmBaseFragment<RequestHomeTemplateListChildViewModel, LayoutRefreshRecycleviewBinding>() {

    private val mAdapter = HomeFeatureDetailAdapter(arrayListOf())
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    private val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()
    /**
     * Created on first use and then reused, so later taps only swap its listener and its template.
     */
    private var dialog: Dialog_ShareAndCollect? = null
    /**
     * Read from the arguments in initView; stays 0 when the arguments lack the key.
     */
    private var classId = 0L
    /**
     * This tab's position, compared with the activity's getCurrentPosition() to decide which tab
     * resumes a login.
     */
    private var index = 0

    /** -1 means no collect request is pending. */
    private var mCollectPosition = -1

    /**
     * Sends the one-login token to this fragment's own RequestLoginEntryViewModel, whose
     * loginthirdUserInfo result is observed in createObserver.
     */
    private val loginListener = object : OneLoginOperatorListener {
        override fun oneLoginOperatorListener(token: String, fromeType: Int) {
            requestLoginEntryViewModel.loginOperator(token, fromeType)
        }
    }

    companion object {
        /** The login source of this page; no other screen resumes a login posted with it. */
        const val LOGIN_FROME_TYPE = 16

        @JvmStatic
        fun newInstance(id: Long, index: Int) = HomeTeplateDetailsChildListFragment().apply {
            arguments = bundleOf("id" to id, "index" to index)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getLong and getInt return 0 for a missing key, so an instance built without newInstance
        // loads class 0 as tab 0.
        classId = arguments?.getLong("id") ?: 0L
        index = arguments?.getInt("index") ?: 0
        mDatabind.recycleview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Spacing is in dp: 8 between columns and under each row, 5 at the grid's left and right
        // edges.
        mDatabind.recycleview.addItemDecoration(RecyclerViewSpacing(8f, 5f))
        mDatabind.recycleview.adapter = mAdapter
        // A tap on the card opens the editor; any child view the adapter registers for clicks
        // opens the share dialog for that position.
        mAdapter.setOnItemClickListener { _, _, position -> openEditor(mAdapter.data[position]) }
        mAdapter.setOnItemChildClickListener { _, _, position -> showShareDialog(position) }
        // Pull-to-refresh calls homeFeatureDetails with true, like lazyLoadData and the retry
        // listener do, and closes the header after 1000 ms whatever the result; load-more calls it
        // without the flag.
        mDatabind.refreshLayout.init({
            mViewModel.homeFeatureDetails(classId, true)
            it.finishRefresh(1000)
        }, {
            mViewModel.homeFeatureDetails(classId)
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.homeFeatureDetails(classId, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.featureDetailsDataState.observe(viewLifecycleOwner) {
            // The retry listener repeats the request with the same true flag as the first load.
            loadListData(
                it, mAdapter, mDatabind.loadLayout, mDatabind.recycleview, mDatabind.refreshLayout,
                listener = { mViewModel.homeFeatureDetails(classId, true) }
            )
        }

        requestCollectViewModel.collectState.observe(viewLifecycleOwner) {
            // The server's message is shown for success and failure alike.
            WmToastUtil.showToast(context, it.message)
            // Only a successful answer with a recorded position flips the card, for example
            // isCollect 0 becomes 1, and only that item is rebound.
            if (mCollectPosition != -1 && it.isSuccess) {
                val template = mAdapter.data[mCollectPosition]
                template.isCollect = if (template.isCollect == 0) 1 else 0
                mAdapter.notifyItemChanged(mCollectPosition)
            }
            // Reset on every answer, and the stash cleared, so a failed request leaves nothing
            // behind for the next login.
            mCollectPosition = -1
            UserManager.getInstance().loginMap.clear()
        }

        // Every tab observes the app-wide login event; only the one on screen resumes its action.
        appViewModel.loginSuccessAndcloseLoginDialog.observe(viewLifecycleOwner) {
            // Returns for other login sources and for tabs that are not on screen: with tabs 0 to
            // 2 and the activity on 1, only the tab built with index 1 goes on.
            if (it != LOGIN_FROME_TYPE || (activity as? HomeTemplateTabLayoutActivity)?.getCurrentPosition() != index) {
                return@observe
            }
            val loginMap = UserManager.getInstance().loginMap
            LogUtils.d("${javaClass.simpleName}  登录后继续  loginMap $loginMap")
            // Without a Long id in the stash there is nothing to resume, and the map is left as it
            // is.
            val tid = loginMap["id"] as? Long ?: return@observe
            // The editor path clears the stash at once; the collect path leaves it for the
            // collectState observer to clear.
            if (loginMap["isFromMyEditor"] == true) {
                startEditor(tid, loginMap["title"] as? String ?: getString(R.string.editor_title))
                loginMap.clear()
            } else {
                // mCollectPosition was set when collect was tapped in the dialog, so this answer
                // still flips that card; the isCollect sent is the state before the tap.
                requestCollectViewModel.collectOrunCollectById(tid, loginMap["isCollect"] as? Int ?: 0)
            }
        }

        // 一键登录成功后查询用户信息成功后回调
        requestLoginEntryViewModel.loginthirdUserInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                MobclickAgent.onEvent(context, "login-local")
                UserManager.getInstance().setUserInfo(it.data)
                // Reaches the login observer of every tab; the position check above picks out this
                // one.
                appViewModel.loginSuccessAndcloseLoginDialog.value = LOGIN_FROME_TYPE
                finishOneKeyLoginActivity()
            })
        }
    }

    private fun openEditor(template: TemplateBean) {
        // When logged in, the editor opens at once; otherwise the id, title and isFromMyEditor are
        // stashed so the login observer can reopen the same template.
        if (checkLoginState()) {
            startEditor(template.id, template.name)
        } else {
            // The map is not cleared here; a leftover isCollect does no harm because
            // isFromMyEditor set to true sends the resume down the editor path.
            UserManager.getInstance().loginMap["id"] = template.id
            UserManager.getInstance().loginMap["title"] = template.name
            UserManager.getInstance().loginMap["isFromMyEditor"] = true
            showLoginDialog(mActivity, LOGIN_FROME_TYPE, loginListener)
        }
    }

    private fun startEditor(tid: Long, title: String) {
        // The bundle's isFromMyEditor is always false; the loginMap key with the same name only
        // chooses the resume path.
        EditorWebActivity.start(
            mActivity,
            bundleOf("url" to BuildConfig.SERVER_EDITOR_URL, "tid" to tid, "title" to title, "isFromMyEditor" to false)
        )
    }

    private fun showShareDialog(position: Int) {
        MobclickAgent.onEvent(context, "home-func")
        // One dialog instance is reused; its listener is replaced on each tap, so the closure
        // holds the position of the latest tap.
        val shareDialog = dialog ?: Dialog_ShareAndCollect().also { dialog = it }
        shareDialog.listener = object : Dialog_ShareAndCollect.OnShareClickListener {
            override fun onShareClick(template: TemplateBean) {
                MobclickAgent.onEvent(context, "home-func-wx")
                ShareUtils.getInstance().shareWechat(mActivity, template.coverUrl, template.id.toString(), template.name)
            }

            override fun onCollect(template: TemplateBean) {
                MobclickAgent.onEvent(context, "home-func-collect")
                // Recorded before the login check, so the collect answer, whether direct or after
                // login, flips this card.
                mCollectPosition = position
                if (checkLoginState()) {
                    requestCollectViewModel.collectOrunCollectById(template.id, template.isCollect)
                } else {
                    // Cleared first so that a stale isFromMyEditor left by an abandoned editor
                    // login cannot turn this into an editor launch.
                    UserManager.getInstance().loginMap.clear()
                    UserManager.getInstance().loginMap["id"] = template.id
                    UserManager.getInstance().loginMap["isCollect"] = template.isCollect
                    showLoginDialog(mActivity, LOGIN_FROME_TYPE, loginListener)
                }
            }
        }
        shareDialog.template = mAdapter.data[position]
        // FragmentManager rejects adding the same fragment twice, so isAdded guards the call;
        // showNow commits at once, so a quick second tap already sees the dialog as added.
        if (!shareDialog.isAdded) shareDialog.showNow(childFragmentManager, "Dialog_ShareAndCollect")
    }
}
