/*
 * Shows all template categories in a pull-to-refresh list, with a title taken from the launching
 * intent. initView sets up the views and requests the list once. The same request runs again on
 * pull-to-refresh and from the retry action of the empty and error views. createLiveDataObserver
 * receives each result and ends any running refresh. It then either fills the adapter or switches
 * the load layout to its empty or error state.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualeria.base.ext.intentString
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.commonui.recycleview.ColorDividerItemDecoration
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityTemplateClassAllBinding
import com.qualeria.www.ext.init
import com.qualeria.www.ui.adapter.home.HomeClassAdapter
import com.qualeria.www.viewmodel.request.RequestTemplateClassAllViewModel

/**
 * 模板分类列表 Activity
 */
class HomeClassListAllActivity : WmBaseActivity<RequestTemplateClassAllViewModel, ActivityTemplateClassAllBinding>() {

    lateinit var mAdapter: HomeClassAdapter
    companion object{

        @JvmStatic
        fun start(context: Context, title: String) {
            val intent = Intent(context, HomeClassListAllActivity::class.java)
            // The key must match the one read back by intentString in initView.
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.tvTitle.text = intent.intentString("title")
        mDatabind.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
        mAdapter = HomeClassAdapter()
        val divider = ColorDividerItemDecoration(
            resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_10),
            resources.getColor(com.qualeria.commonui.R.color.color_F7F6FA, null)
        )
        mDatabind.recycleview.init(LinearLayoutManager(this), mAdapter, divider)
        mDatabind.smartRefhresh.init {
            mViewModel.getTemplateClasssAll()
        }
        mViewModel.getTemplateClasssAll()
    }

    override fun createLiveDataObserver() {
        mViewModel.templateClassAll.observe(this, Observer { state ->
            //关闭刷新
            if (mDatabind.smartRefhresh.isRefreshing) {
                mDatabind.smartRefhresh.finishRefresh()
            }
            parseState(state,{
                // An empty result leaves the adapter untouched and shows the empty state instead.
                if (it.isEmpty()) {
                    mDatabind.loadLayout.visible()
                    // 0: 空数据状态
                    mDatabind.loadLayout.updateLoadSirStateUI(this@HomeClassListAllActivity, 0, {
                        mViewModel.getTemplateClasssAll()
                    })
                } else {
                    mDatabind.loadLayout.gone()
                    mAdapter.setList(it)
                }
            },{
                // A failure also leaves the adapter's current items in place.
                mDatabind.loadLayout.visible()
                // 1: 错误状态
                mDatabind.loadLayout.updateLoadSirStateUI(this@HomeClassListAllActivity, 1, {
                    mViewModel.getTemplateClasssAll()
                })
            })
        })
    }

}
