/*
 * Fetches the latest app version into versionState as a success or error ResultState, and runs an
 * update download in viewModelScope that forwards failure text, whole-number percent progress and
 * the finished File to caller callbacks. The two flows share no state.
 */
package com.qualeria.www.viewmodel.request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.AppException
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.download.VersionLatestBean
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.network.updownload.DownloadHttp
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestDownLoadViewModel : WmBaseViewModel() {

    var versionState: MutableLiveData<ResultState<VersionLatestBean>> = MutableLiveData()


    /**
     * 请求版本
     */
    fun getVersion() {
        requestNoCheck(
            { NetworkApi.apiService.versionLatest() },
            {
                // A null data payload still counts as success, using a placeholder bean whose
                // numeric fields are -1.
                versionState.value = ResultState.onAppSuccess(it.data ?: VersionLatestBean("", -1, -1, "", ""))
            },
            {
                // The failure's code, message and log are copied into an AppException, so
                // observers see one error shape.
                versionState.value = ResultState.onAppError(
                    AppException(
                        it.errCode,
                        it.errorMsg,
                        it.errorLog
                    )
                )
            }
        )
    }



    fun downloadUpdateApp(
        downloadUrl: String,
        outputFile: String,
        blockProcess: (Int) -> Unit = {},
        blockSuccess: (File) -> Unit = {},
        blockError: (String) -> Unit = {},
    ): Job {
        Log.i("download", "下载开始")
        // The returned Job lets the caller cancel the download, and viewModelScope also cancels it
        // when this view model is cleared.
        return viewModelScope.launch {
            DownloadHttp.download(downloadUrl, outputFile,
                {
                    it.printStackTrace()
                    blockError(it.message.toString())
                },
                { bytesRead, contentLength, progress ->
                    val i = (progress * 100).toInt();
                    // A progress of 0.456 becomes 45, because toInt drops the fraction.
                    Log.i("download", "process =$i% \n")
                    blockProcess(i)
                },
                {
                    Log.i("download", "===========onSuccess=$outputFile")
                    blockSuccess(it)
                })

        }
    }
}
