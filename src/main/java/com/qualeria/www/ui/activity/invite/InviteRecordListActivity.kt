/*
 * Shows a paged list of invite records and the total number of invited friends. Both come from
 * RequestInviteViewModel LiveData. getData is the single entry point for requests. It writes the
 * refresh flag into one shared request bean and asks the view model to load. Pull-to-refresh,
 * load-more, the retry action and the first load all call it with different flags, and
 * loadListDataPB feeds the results into the adapter and layouts.
 */
package com.qualeria.www.ui.activity.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.databinding.ActivityInviteRecordListBinding
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadListDataPB
import com.qualeria.www.ui.adapter.invite.InviteRecordListAdapter
import com.qualeria.www.viewmodel.request.RequestInviteViewModel
import com.qualeria.www.R

class InviteRecordListActivity :
    WmBaseActivity<RequestInviteViewModel, ActivityInviteRecordListBinding>() {

    private lateinit var adapterList: InviteRecordListAdapter
    // 列表请求参数
    private var myDesignRequestBean = MyDesignRequestBean()

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, InviteRecordListActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.apply {
            tvTitle.text = getString(R.string.invite_record)
            imgBack.setOnClickListener { finish() }
        }
        adapterList = InviteRecordListAdapter()
        mDatabind.rvInviteList.init(
            LinearLayoutManager(this),
            adapterList
        ).let {
            // Pull-to-refresh reloads without a dialog. The refresh indicator is closed after 1000
            // ms, whether or not the response has arrived.
            mDatabind.refreshLayout.init({
                getData(true, false)
                it.finishRefresh(1000)
            }) {
                // Load-more asks for the next page without a dialog.
                getData(false, false)
            }
        }
        // The first load shows the loading dialog, because isShowDialog defaults to true.
        getData(true)
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.apply {
            // 邀请记录列表
            inviteRecordListData.observe(this@InviteRecordListActivity) { resultState ->
                loadListDataPB(resultState,
                    adapterList,
                    mDatabind.loadLayout,
                    mDatabind.rvInviteList,
                    mDatabind.refreshLayout,
                    0, {
                    // The retry from the load layout reloads from the first page with the dialog.
                    getData(true,)
                    })

            }
            inviteTotalData.observe(this@InviteRecordListActivity) { resultState ->
                if (resultState != null) {
                    // A null total is shown as "0", not as an empty label.
                    mDatabind.tvInviteFriendNum.text = resultState.toString()
                }
                else mDatabind.tvInviteFriendNum.text = "0"
            }
        }
    }

    /**
     * 获取列表
     */
    fun getData(isRefresh: Boolean, isShowDialog: Boolean = true) {
        myDesignRequestBean.isRefresh = isRefresh
        mViewModel.getInviteRecordList(myDesignRequestBean, isShowDialog)
    }

}
