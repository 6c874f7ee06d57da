/*
 * Shows the user's designs as one tab per template category, and each tab is a
 * MyDesignPageFragment built from a request bean holding that category's type and the current
 * listType. The template list arrives through the view model's LiveData and is kept in
 * designTemplateBeanList. The switch and the app-wide refresh event both rebuild every tab from
 * that stored list without fetching again.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.persioncenter.DesignTemplateBean
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.databinding.ActivityMyDesignBinding
import com.qualeria.www.eventViewModel
import com.qualeria.www.ext.bindViewPager2
import com.qualeria.www.ext.init
import com.qualeria.www.ui.fragment.MyDesignPageFragment
import com.qualeria.www.viewmodel.request.RequestDesignActivityViewModel

class MyDesignActivity : WmBaseActivity<RequestDesignActivityViewModel, ActivityMyDesignBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyDesignActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var designTemplateBeanList: List<DesignTemplateBean>

    private var listType = 0
    private var nowSelect = 0
    var mFragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()
    private var myDesignRequestBean: MyDesignRequestBean = MyDesignRequestBean()

    /**
     * Clears and rebuilds all fragments and titles each time, so the tab count always matches the
     * given list. Each entry gets a new request bean, so no two pages share one. A title joins the
     * category name and count, for example name "Posters" with count 3 gives "Posters(3)"; an
     * empty name gets a fixed placeholder label.
     */
    fun refreshData(it: List<DesignTemplateBean>) {
        mFragments.clear()
        mDataList.clear()
        it.forEach {
            myDesignRequestBean = MyDesignRequestBean()
            myDesignRequestBean.listType = listType
            myDesignRequestBean.type = it.type
            val tabFragment = MyDesignPageFragment.newInstance(myDesignRequestBean)
            mFragments.add(tabFragment)
            mDataList.add(if(it.templateClassName.isEmpty()){"未命名（0）"}else{"${it.templateClassName}(${it.count})"})
        }

        mDatabind.magicIndicatorMydesign.bindViewPager2(
            mDatabind.viewPagerMydesign,
            mDataList
        ) {
            nowSelect = it
        }

        mDatabind.viewPagerMydesign.init(this, mFragments, false)
        mDatabind.viewPagerMydesign.setSaveEnabled(false)
        // ViewPager2 rejects an offscreen limit of 0, so an empty list leaves the default in
        // place; otherwise every page stays alive offscreen.
        if (mFragments.size >= 1){
            mDatabind.viewPagerMydesign.offscreenPageLimit = mFragments.size
        }
    }


    override fun createLiveDataObserver() {
        super.createLiveDataObserver()

        mViewModel.designTemplateBeanData.observe(
            this
        ){
            resultState->
            parseState(resultState,{
                mDatabind.layoutLoadError.gone()
                designTemplateBeanList = it

                refreshData(designTemplateBeanList)
            },{
                mDatabind.layoutLoadError.visible()
            })
        }

        mViewModel.designListRefreshData.observe(this) {
            // Any refresh signal fetches the list again, and the result comes back through
            // designTemplateBeanData above.
            mViewModel.getDesignTemplateList()
        }

        //更新作品列表
        eventViewModel.refreshListForMyWorks.observe(this) {
            if (it) {
                // Rebuilds from the stored list, so the title counts stay as last loaded.
                refreshData(designTemplateBeanList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts empty so that a rebuild before the first load finds an empty list instead of an
        // uninitialized lateinit property.
        designTemplateBeanList = mutableListOf()
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.persion_my_design)
        //返回按钮
        mDatabind.layoutTitle.imgBack.setOnClickListener {
            finish()
        }

        mViewModel.getDesignTemplateList()
        mDatabind.cbShapeExtarea.setOnClickListener {
            // Forwards the tap to the checkbox, which toggles it and runs the change listener
            // below.
            mDatabind.cbMydesignSwitch.performClick()
        }

        mDatabind.cbMydesignSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked gives 1 and unchecked gives 0; the value goes into every rebuilt page's
                // request bean.
                listType = 1
            } else {
                listType = 0
            }
            refreshData(designTemplateBeanList)
        }





    }


}
