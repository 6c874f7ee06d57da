/*
 * Shows a titled screen whose tabs are built from a list of feature classes loaded by id. initView
 * reads the id and title extras, wires the back button and asks the view model to load the list.
 * The result arrives through featureClassState, and on success initViewpagers rebuilds one child
 * fragment and one label per item and binds them to the ViewPager2 and its indicator. start writes
 * the same "id" and "title" extra keys that initView reads, so the two must stay in step.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.get
import com.qualeria.common.utils.logi
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.home.FeatureClassBean
import com.qualeria.www.databinding.ActivityCommonIndicatorListBinding
import com.qualeria.www.ext.bindViewPager2
import com.qualeria.www.ext.init
import com.qualeria.www.ui.fragment.HomeTeplateDetailsChildListFragment
import com.qualeria.www.viewmodel.request.RequestHomeTemplateListViewModel

class HomeTemplateTabLayoutActivity : WmBaseActivity<RequestHomeTemplateListViewModel, ActivityCommonIndicatorListBinding>() {

    /**
     * fragments and mDataList stay parallel: index i in both comes from data[i]. Both are cleared
     * before each rebuild so a repeated result does not append duplicate tabs.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {

        val id = intent?.get("id", 0L)
        val title = intent?.get("title", "")
        mDatabind.layoutTitle.tvTitle.text = title
        mDatabind.layoutTitle.imgBack.setOnClickListener { finish() }
        // The load request is sent only when an intent is present.
        id?.let { mViewModel.featureClass(it) }
    }

    override fun createLiveDataObserver() {
        mViewModel.featureClassState.observe(this) {
            parseState(it, {
                it.toString().logi()
                initViewpagers(it)
            })
        }
    }

    fun initViewpagers(data: ArrayList<FeatureClassBean>?) {
        if (data != null) {
            fragments.clear()
            mDataList.clear()
            val size = data.size
            for (i: Int in 0 until size) {
                // Each child receives its class id and its tab index i.
                val fragment = HomeTeplateDetailsChildListFragment.newInstance(data[i].id, i)
                fragments.add(fragment)
                // An item with an empty name gets a fixed fallback label, so no tab is shown
                // blank.
                mDataList.add(if (data[i].name.isEmpty()) "未命名" else data[i].name)
            }

            mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mDataList)
            mDatabind.viewPager.init(this, fragments)
            // Keeps every page alive. coerceAtLeast(1) matters because ViewPager2 rejects a limit
            // below 1 other than its default of -1. For example, an empty list gives size 0, which
            // is raised to 1.
            mDatabind.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            mDatabind.viewPager.isSaveEnabled = false  // 取消 分页的数据销毁恢复机制
        }
    }

    /**
     * Falls back to 0 when the binding or the pager is null.
     */
    fun getCurrentPosition(): Int {
        return mDatabind?.viewPager?.currentItem ?: 0
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long, title: String) {
            val intent = Intent(context, HomeTemplateTabLayoutActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
