/*
 * Shows wallpaper categories as swipeable tabs. initView sets up the title, padding, analytics
 * event and back button, then asks the view model for the category list. The observer registered
 * in createLiveDataObserver receives the result: the first callback passes the list to
 * initViewpagers, and the other shows the empty layout with a retry that requests the list again.
 * initViewpagers builds one fragment and one tab title per category and binds them to the
 * indicator and the pager. Both fragments and mDataList are shared state, rebuilt on every result.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclick
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.invisible
import com.qualeria.base.ext.view.visible
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.WallpaperNavBean
import com.qualeria.www.databinding.ActivitySelectedWallpaperListBinding
import com.qualeria.www.ext.bindViewPager2
import com.qualeria.www.ext.init
import com.qualeria.www.ui.fragment.SelectedWallPapersListFragment
import com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListViewModel
import com.umeng.analytics.MobclickAgent

class SelectedWallPapersListActivity : WmBaseActivity<RequestSelectedWallPapersListViewModel, ActivitySelectedWallpaperListBinding>() {
    /**
     * Paired with mDataList: index i holds the page for category i, and mDataList[i] holds its tab
     * title.
     */
    private val fragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()
    private lateinit var parent: ConstraintLayout

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectedWallPapersListActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.selected_wallpaper)

        mDatabind.viewline.invisible()
        mDatabind.viewPager.setPadding(0, resources.getDimensionPixelOffset(com.qualeria.commonui.R.dimen.dp_2), 0, 0)
        MobclickAgent.onEvent(this, "home-wallpaper")

        initClickListner()

        // The result comes back through wallpaperNavState, which the observer in
        // createLiveDataObserver handles.
        mViewModel.wallpaperNav()
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()

        //壁纸分类回调
        mViewModel.wallpaperNavState.observe(this) { resultState ->
            parseState(resultState, { initViewpagers(it) }, {
                mDatabind.layoutEmpty.visible()
                // The retry lambda calls wallpaperNav again, so a later result runs through this
                // same observer.
                mDatabind.layoutEmpty.updateLoadSirStateUI(this, 1, { mViewModel.wallpaperNav() })
            })
        }
    }

    private fun initViewpagers(list: ArrayList<WallpaperNavBean>?) {
        if (list != null) {
            // Both lists are cleared before refilling, so a retry that succeeds replaces the pages
            // instead of appending duplicates.
            fragments.clear()
            mDataList.clear()
            val size = list.size
            for (i in 0 until size) {
                val guideFragment = SelectedWallPapersListFragment.newInstance(list[i].navId)
                fragments.add(guideFragment)
                mDataList.add(list[i].name)
            }

            mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mDataList)
            mDatabind.viewPager.init(this, fragments)
            // ViewPager2 rejects a limit of 0, so an empty list gives a limit of 1. Otherwise
            // every page stays alive, so 5 categories give a limit of 5.
            mDatabind.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            // Stops the pager from saving and restoring its own view state.
            mDatabind.viewPager.isSaveEnabled = false

        }

        // A null list skips the building above, while an empty list binds zero pages; both cases
        // then show the empty layout.
        if (list == null || list.isEmpty()) {
            mDatabind.layoutEmpty.visible()
            mDatabind.layoutEmpty.updateLoadSirStateUI(this, 0, { mViewModel.wallpaperNav() })
        } else mDatabind.layoutEmpty.gone()
    }

    private fun initClickListner() {
        setOnclick(mDatabind.layoutTitle.imgBack) {
            when (it.id) {
                R.id.imgBack -> {
                    finish()
                }
            }
        }
    }
}
