/*
 * Caches the home quick-entry list and shows it in rcIcon. Each result is serialized with Moshi
 * and stored in MMKV under "home_clasifies_json". The view's visibility is decided next, and the
 * list is then given to mHomeIconAdapter.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.www.data.model.home.HomeQuickListBean
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.viewmodel.request.RequestHomeViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

class HomeQuickListObserver(
    private val model: RequestHomeViewModel,
    private val fragment: HomeFragment
) : (ArrayList<HomeQuickListBean>) -> Unit {
    override fun invoke(result: ArrayList<HomeQuickListBean>) {
        //保存到 MMkv
        runCatching {
            // runCatching swallows failures in building the adapter, serializing or writing, so
            // the display steps still run.
            val type: ParameterizedType =
                Types.newParameterizedType(
                    List::class.java,
                    HomeQuickListBean::class.java
                )
            val adapterType: JsonAdapter<List<HomeQuickListBean>> =
                MoshiUtils.moshiBuild.adapter<List<HomeQuickListBean>>(type)
            val json = adapterType.toJson(result) ?: ""
            if (json.isNotEmpty()) {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("home_clasifies_json", json)
            }
        }
        // This check runs before setList, so it still sees the adapter's previous data. For
        // example, an empty result while the adapter holds 5 items leaves rcIcon visible. It is
        // hidden only when both are empty.
        if (result.isEmpty() && fragment.mHomeIconAdapter.data.isEmpty()) {
            fragment.headViewBinding.rcIcon.gone()
        } else {
            fragment.headViewBinding.rcIcon.visible()
        }
        fragment.mHomeIconAdapter.setList(result)
    }
}
