/*
 * Displays and caches the home feature list. It first hides the refresh header's load layout. It
 * then serializes the list with Moshi inside requestHomeViewModel.launch and stores it in MMKV
 * under "home_list_json". Finally it hands the list to mHomeAdapter.
 */
package com.qualeria.www.ui.fragment

import android.view.View.VISIBLE
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.launch
import com.qualeria.base.ext.view.gone
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.databinding.FragHomeBinding
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.viewmodel.request.RequestHomeViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

class HomeFeatureListObserver(
    private val fragment: HomeFragment,
    private val model: RequestHomeViewModel
) : (ArrayList<HomeFeatureListBean>) -> Unit {
    override fun invoke(it: ArrayList<HomeFeatureListBean>) {
        val headerView = (fragment.mDatabind as FragHomeBinding).refreshRc.loadLayout
        // The load layout is hidden only if it is currently visible.
        if (headerView.visibility == VISIBLE) {
            headerView.gone()
        }
        //首页缓存数据
        runCatching {
            // The second block passed to launch is empty, so nothing extra happens for it.
            fragment.requestHomeViewModel.launch(
                {
                    val type: ParameterizedType =
                        Types.newParameterizedType(
                            List::class.java,
                            HomeFeatureListBean::class.java
                        )
                    val adapterType: JsonAdapter<List<HomeFeatureListBean>> =
                        MoshiUtils.moshiBuild.adapter<List<HomeFeatureListBean>>(type)
                    // An empty list serializes to "[]", so it is still written to the cache.
                    val json = adapterType.toJson(it) ?: ""
                    if (json.isNotEmpty()) {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode("home_list_json", json)
                    }
                }, {

                })

        }
        LogUtils.d("请求下来的数据   $it")
        // The adapter is updated right after launch is called, without waiting on the caching
        // block.
        fragment.mHomeAdapter.setList(it)
    }
}
