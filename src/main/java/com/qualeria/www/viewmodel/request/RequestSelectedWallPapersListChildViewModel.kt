/*
 * Loads paged wallpaper lists for an id and publishes each page, or the failure, to
 * wallpaperNavListState as a ListDataUiState. It also downloads an image to a timestamped PNG path
 * and reports the saved path through callbacks. The two list loaders share pageNo:
 * wallpaperNavList continues from it or restarts at 1, while wallpaperNavListByPageNo jumps to a
 * given page and drops calls while one is pending.
 */
package com.qualeria.www.viewmodel.request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.common.utils.AppDir
import com.qualeria.www.data.WallpaperNavListBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.network.updownload.DownloadHttp
import kotlinx.coroutines.launch

class RequestSelectedWallPapersListChildViewModel : WmBaseViewModel() {

    val bottomViewState = MutableLiveData(false)

    val wallpaperNavListState = MutableLiveData<ListDataUiState<WallpaperNavListBean>>()

    /**
     * Holds the next page to request, not the last one loaded: after page 1 succeeds it becomes 2.
     */
    var pageNo = 1
    /**
     * A response with fewer than 21 items sets hasMore to false.
     */
    var pageSize = 21
    private var isDownload = false
    fun wallpaperNavList(id:Long, isRefresh: Boolean = false, isShowDialog: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { NetworkApi.apiService.wallpapewallpaperList(id,pageNo, pageSize) },
            {
                // Only a success advances the page, so a failed page is requested again with the
                // same number.
                pageNo++
                wallpaperNavListState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && it?.isEmpty() == true,
                    hasMore = (it?.size ?: 0) >= pageSize,
                    listData = it ?: arrayListOf()
                )
            },
            {
                // The error state carries an empty list, so an observer should not treat listData
                // as the current content.
                wallpaperNavListState.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            }, isShowDialog
        )

    }

    /**
     * Set when a request starts and cleared in both callbacks; while true, further
     * wallpaperNavListByPageNo calls are ignored, not queued.
     */
    var isGetData = false

    fun wallpaperNavListByPageNo(id: Long,page: Int = 1, canLoadMore: Boolean = true) {
        if (!canLoadMore) {
            return
        }
        if (isGetData) {
            return
        }
        isGetData = true
        // Overrides any page reached by wallpaperNavList, because the two loaders share this
        // counter.
        pageNo = page
        request(
            { NetworkApi.apiService.wallpapewallpaperList(id,pageNo, pageSize) },
            {
                isGetData = false
                pageNo++
                wallpaperNavListState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = false,
                    hasMore = (it?.size ?: 0) >= pageSize,
                    listData = it ?: arrayListOf()
                )

            },
            {
                isGetData = false
                wallpaperNavListState.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = false,
                        listData = arrayListOf()
                    )
            }
        )
    }

    /**
     * Returns the next page to fetch, one past the last successful load.
     */
    fun getPageNo1():Int{
        return pageNo
    }
    /**
     * 使用Kotlin的协程 下载文件
     */
    fun downloadImage(
        downloadUrl: String,
        success: (bitmapPath: String, saveName: String) -> Unit,
        error: () -> Unit
    ) {
        if (downloadUrl.isEmpty()) {
            Log.i("downloadImage", "downloadUrl.isEmpty  ")
            return
        }
        isDownload = true
        // The current time in milliseconds names the file, so repeated downloads do not reuse a
        // name.
        val fileName =  AppDir.IMAGE + "/" + System.currentTimeMillis()+".png"
        viewModelScope.launch {
            DownloadHttp.download(downloadUrl,fileName ,onError = {
                it.printStackTrace()
                error()
              isDownload = false
            },  onProcess = { downloadTotalSize, fileTotalSize, progress ->
                Log.i("download", "process =${(progress * 100).toInt()}% \n")
            }, onSuccess = {
                LogUtils.i("===========onSuccess=${it.path}${fileName}")
               val path = it.absolutePath
                success(path,fileName)
                isDownload = false
            })
        }
    }
}
