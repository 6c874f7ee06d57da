/*
 * Loads the home screen's data through NetworkApi.apiService on the IO dispatcher and returns it
 * as a list of HomeDataBean entries, each holding one kind of list with its other slots null. The
 * class is a singleton reached only through the lazily built instance.
 */
package com.qualeria.www.network

import com.qualeria.www.data.model.home.HomeDataBean
import com.qualeria.www.data.model.home.HomeEntiy
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HttpRequestManger private constructor(){

    companion object{
        /**
         * Built once on first access; SYNCHRONIZED makes concurrent first callers share that one
         * object.
         */
        val instance : HttpRequestManger by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { HttpRequestManger() }
        )

    }

    suspend fun getHomeData() : ArrayList<HomeDataBean>{
        // Order is fixed: index 0 holds banners, 1 quick entries, 2 features. If any request
        // throws, the exception leaves withContext and no list is returned.
        var homelists = ArrayList<HomeDataBean>()
        withContext(Dispatchers.IO){
            // Each async is awaited at once, so the three requests run one after another, not in
            // parallel.
            val bannerList = async {
                NetworkApi.apiService.homeBannerLists()
            }.await().data

            homelists.add(HomeDataBean(bannerList,null,null))

            val quickLists = async {
                NetworkApi.apiService.homeQuickLists()
            }.await().data

            homelists.add(HomeDataBean(null,quickLists,null))
            
            val featureLists = async {
                NetworkApi.apiService.homeFeatureLists()
            }.await().data

            homelists.add(HomeDataBean(null,null,featureLists))
        }

        return homelists
    }

    /**
     * 首页最新
     */
    suspend fun getHomeFeatrueData() : ArrayList<HomeEntiy>{
        var homefeatureLists = ArrayList<HomeEntiy>()

        return homefeatureLists
    }
}
