/*
 * Exposes material-library operations to the UI through LiveData: deleting one item or all items,
 * uploading an image file, and loading the library list page by page. The delete and upload calls
 * pass a target LiveData to request or requestNoCheck. The list load keeps pageNo across calls and
 * wraps each result in a ListDataUiState. A refresh restarts at page 1, and each successful load
 * moves to the next page.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.UploadLibraryImageBean
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.data.model.persioncenter.MyMaterialLibraryBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.ApiResponse
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.utils.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class RequestMaterialLibraryViewModel : WmBaseViewModel() {
    /**
     * Holds the next page to request. It starts at 1, is reset on refresh, and goes up after each
     * successful list load.
     */
    var pageNo = 1
    /**
     * size and totalSize are copied from the latest list response and fall back to 0 when the
     * response has no data.
     */
    var size: Float = 0f
    var totalSize: Float = 0f

    var myMaterialLibraryListData: MutableLiveData<ListDataUiState<MyMaterialLibraryBean>> =
        MutableLiveData()
    var deleteOneData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var deleteAllData: MutableLiveData<ResultState<String>> = MutableLiveData()
    var uploadSaveImage: MutableLiveData<ResultState<ApiResponse<UploadLibraryImageBean>>> =
        MutableLiveData()

    fun deleteOne(id: Int) {
        request({ NetworkApi.apiService.deleteMyMaterialOne(id) }, deleteOneData)
    }

    fun deleteAll() {
        request({ NetworkApi.apiService.deleteAllMyMaterialList() }, deleteAllData)
    }

    fun updateSaveImage(file: File?) {
        // When the file is null or missing on disk, no request is made and uploadSaveImage is not
        // updated.
        if (file != null && file.exists()) {
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val imageFile = file.asRequestBody(mediaType)
            //构建body
            val part = MultipartBody.Part.createFormData("file", file.name, imageFile)
            val user_id =
                MultipartBody.Part.createFormData("user_id", UserManager.getInstance().userInfo.uuid)
            requestNoCheck({
                NetworkApi.apiService.uploadLibraryImage(part)
            }, uploadSaveImage, true)
        }
    }

    fun getMaterialLibraryList(myDesignRequestBean: MyDesignRequestBean, isShowDialog: Boolean = true) {
        // The reset happens before the request, so a refresh always fetches page 1.
        if (myDesignRequestBean.isRefresh) {
            pageNo = 1
        }
        requestNoCheck(
            { NetworkApi.apiService.getMyMaterialList(pageNo, myDesignRequestBean.pageSize) },
            {
                // pageNo only goes up on success, so a retry after a failure fetches the same page
                // again.
                pageNo++
                size = it.data?.size ?: 0f
                totalSize = it.data?.total_size ?: 0f
                //不足一页说明没有更多数据了
                val hasMore = (it.data?.data?.size ?: 0) >= myDesignRequestBean.pageSize
                // The empty-state flag is set only on a refresh that returns no items; an empty
                // later page only means there is no more data.
                val isHasEmptyRefresh =
                    if (myDesignRequestBean.isRefresh) it.data?.data?.isEmpty() == true else false
                var list = it.data?.data ?: ArrayList<MyMaterialLibraryBean>()
                myMaterialLibraryListData.value = ListDataUiState(
                    true,
                    "",
                    myDesignRequestBean.isRefresh,
                    false,
                    hasMore,
                    isHasEmptyRefresh,
                    list
                )
            }, {
                // On failure the UI gets an empty list with hasMore false, along with the error
                // message.
                myMaterialLibraryListData.value = ListDataUiState(
                    false,
                    it.errorMsg,
                    myDesignRequestBean.isRefresh,
                    false,
                    false,
                    false,
                    arrayListOf()
                )
            }, isShowDialog
        )
    }
}
