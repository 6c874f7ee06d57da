/*
 * Uploads a saved image file as a multipart form part and publishes the state of the whole
 * ApiResponse in uploadSaveImage.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.UploadSaveImageBean
import com.qualeria.www.network.ApiResponse
import com.qualeria.www.network.NetworkApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestUpdataSaveImageViewModel: WmBaseViewModel() {
    var uploadSaveImage = MutableLiveData<ResultState<ApiResponse<UploadSaveImageBean>>>()

    /** 上传保存后的图片 */
    fun updateSaveImage(file: File?){
        // A null file, or one missing on disk, sends nothing and leaves uploadSaveImage unchanged.
        file?.let {
            if (file.exists()){
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // The form field is named "file" and the part keeps the file's own name, so
                // photo.jpg is sent as photo.jpg.
                val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
                // The LiveData type holds ApiResponse<UploadSaveImageBean>, so observers get the
                // response wrapper itself rather than the unwrapped bean.
                requestNoCheck({
                    NetworkApi.apiService.uploadSaveImage(multipartBody)
                }, uploadSaveImage, true)
            }
        }

    }
}
