/*
 * Caches and displays the home banner list. Each result is serialized to JSON with Moshi and
 * stored in MMKV under "home_banner_json". The list is then handed to the fragment's bannerView,
 * which is shown or hidden to match.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.www.data.model.home.HomeBannerListBean
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.viewmodel.request.RequestHomeViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

class HomeBannerObserver(
    private val model: RequestHomeViewModel,
    private val fragment: HomeFragment
) : (ArrayList<HomeBannerListBean>) -> Unit {
    override fun invoke(result: ArrayList<HomeBannerListBean>) {
        //保存到 MMkv
        runCatching {
            // Any failure while building the adapter, serializing or writing is swallowed by
            // runCatching, so the banner is still refreshed afterwards.
            val type: ParameterizedType =
                Types.newParameterizedType(
                    List::class.java,
                    HomeBannerListBean::class.java
                )
            val adapterType: JsonAdapter<List<HomeBannerListBean>> =
                MoshiUtils.moshiBuild.adapter<List<HomeBannerListBean>>(type)
            val json = adapterType.toJson(result) ?: ""
            // An empty result still serializes to "[]", so an empty list is stored too.
            if (json.isNotEmpty()) {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("home_banner_json", json)
            }
        }
        fragment.headViewBinding.bannerView.refreshData(result)
        // This check runs after refreshData. Banner and divider are hidden only when both the new
        // result and the banner's own data are empty; otherwise both are shown.
        if (result.isEmpty() && fragment.headViewBinding.bannerView.data.isEmpty()) {
            fragment.headViewBinding.bannerView.gone()
            fragment.headViewBinding.viewLine1.gone()
        } else {
            fragment.headViewBinding.bannerView.visible()
            fragment.headViewBinding.viewLine1.visible()
        }
    }
}
