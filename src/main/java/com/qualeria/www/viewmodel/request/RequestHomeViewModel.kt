/*
 * Loads the home screen's banner, quick-entry and feature lists, each into its own LiveData of
 * ResultState. Each getter hands one apiService call, plus the LiveData it should fill, to the
 * base request helper.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.HomeBannerListBean
import com.qualeria.www.data.model.home.HomeDataBean
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.data.model.home.HomeQuickListBean
import com.qualeria.www.network.NetworkApi
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestHomeViewModel : WmBaseViewModel() {


    /**
     * These are public vars, so assigning a new MutableLiveData to one leaves observers already
     * attached to the old instance without further updates.
     */
    var bannerData: MutableLiveData<ResultState<ArrayList<HomeBannerListBean>>> = MutableLiveData()
    var quickData: MutableLiveData<ResultState<ArrayList<HomeQuickListBean>>> = MutableLiveData()
    var featureData: MutableLiveData<ResultState<ArrayList<HomeFeatureListBean>>> = MutableLiveData()
    var homeDataBean: MutableLiveData<ResultState<ArrayList<HomeDataBean>>> = MutableLiveData()

    suspend fun getHomeData() {
        withContext(Dispatchers.IO) {
            val banners = async { NetworkApi.apiService.homeBannerLists() }

        }
    }

    fun getBannerData(isShowDialog: Boolean) {
        // The call is wrapped in a lambda so that request decides when to invoke it, and writes
        // the outcome into bannerData.
        request({ NetworkApi.apiService.homeBannerLists()  }, bannerData, false)
    }

    fun getHomeQuickData(isShowDialog: Boolean) {
        request({ NetworkApi.apiService.homeQuickLists()},quickData ,false)
    }

    fun getHomeFeatureData(isShowDialog: Boolean) {
        LogUtils.d("获取首页列表数据 请求了")
        // Here the caller's isShowDialog value is forwarded to request as its third argument.
        request({ NetworkApi.apiService.homeFeatureLists()}, featureData, isShowDialog)
    }
}
