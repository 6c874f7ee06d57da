/*
 * Loads the wallpaper navigation list from NetworkApi and exposes the result to observers as
 * ResultState LiveData.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.WallpaperNavBean
import com.qualeria.www.network.NetworkApi
import java.util.ArrayList

class  RequestSelectedWallPapersListViewModel: WmBaseViewModel() {

    //图片分类的类型
    val wallpaperNavState = MutableLiveData<ResultState<ArrayList<WallpaperNavBean>>>()

    fun wallpaperNav(){
        // The API call and wallpaperNavState go together to the base request helper, so every call
        // to wallpaperNav reports into this same LiveData.
        request({ NetworkApi.apiService.wallpaperNav() },wallpaperNavState )
    }
}
