/*
 * Manages the user's design list and design image downloads. The list is paged, and rename, copy
 * and delete calls go through the base `request` helper into their own LiveData. An image download
 * on API 23–28 first asks for storage permission. It then fetches a picture key, polls for the
 * image URL once a second up to 15 times, downloads the file to the cache and copies it to DCIM,
 * and posts the outcome to `downloadPicData`. `numLoad` is shared between the polling loop and the
 * popup's back-press handler, and the `loadingPopupView` field is shared by every step of one
 * download.
 */
package com.qualeria.www.viewmodel.request

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.base.callback.livedata.SingleLiveData
import com.qualeria.base.ext.executeResponse
import com.qualeria.base.ext.request
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.common.utils.AppDir
import com.qualeria.common.utils.WmSaveViewToImageUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.common.utils.loge
import com.qualeria.network.state.ResultState
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.network.updownload.DownloadHttp
import com.qualeria.www.utils.UserManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestMyDesignViewModel : WmBaseViewModel() {

    /**
     * Each emission holds one page of results, plus whether it was a refresh, whether more pages
     * may follow, and whether the first page came back empty.
     */
    var myDesignListData = MutableLiveData<ListDataUiState<MyDesignBean>>()

    var renameData = SingleLiveData<ResultState<String>>()

    var copyData = SingleLiveData<ResultState<String>>()

    var deleteData = SingleLiveData<ResultState<String>>()

    var downloadPicData = MutableLiveData<Boolean>()

    /**
     * Next page to request: reset to 1 on refresh and advanced only after a successful load, so a
     * failed page is requested again with the same number.
     */
    var pageNo = 1

    /**
     * Poll counter shared by `getDownloadPicUrl` and the back-press handler: below 15 keeps
     * polling, exactly 15 ends with a failure toast, and any higher value ends quietly.
     */
    var numLoad = AtomicInteger(0)

    /**
     * Assigned only in `getNetDowmloadPicKeyAndStart`; `getDownloadPicUrl` and `downPic` dismiss
     * it, so they need that method to have run first or the lateinit access throws.
     */
    lateinit var loadingPopupView: LoadingPopupView
    fun renameDesign(userDesignId: String, name: String) {
        request({ NetworkApi.apiService.designRename(userDesignId, name) }, renameData)
    }

    fun copyDesign(userDesignId: String) {
        request({ NetworkApi.apiService.designCopy(userDesignId) }, copyData)
    }

    fun deleteDesign(userDesignId: String) {
        request({ NetworkApi.apiService.designDelete(userDesignId) }, deleteData)
    }

    /**
     * `isShowDialog` is passed through to `request` to control its loading dialog; a refresh
     * restarts from page 1 before the call is built.
     */
    fun getMyDesignList(myDesignRequestBean: MyDesignRequestBean, isShowDialog: Boolean = true) {
        if (myDesignRequestBean.isRefresh) pageNo = 1

        request({
            NetworkApi.apiService.getMyDesignList(
                myDesignRequestBean.type,
                pageNo,
                myDesignRequestBean.pageSize
            )
        }, {
            // With `pageSize` 20, a page of 20 gives `hasMore` true and a page of 7 gives false; a
            // null body counts as an empty list, and an empty first page on refresh sets
            // `isFirstEmpty`.
            pageNo++
            myDesignListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = myDesignRequestBean.isRefresh,
                hasMore = (it?.size ?: 0) >= myDesignRequestBean.pageSize,
                isFirstEmpty = myDesignRequestBean.isRefresh && (it?.isEmpty() == true),
                listData = it ?: arrayListOf()
            )
        }, {
            // On failure `pageNo` is left unchanged and an empty list is posted with the error
            // message, tagged with the same refresh flag.
            myDesignListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = myDesignRequestBean.isRefresh,
                listData = arrayListOf(),
            )
        }, isShowDialog)

    }


    /**
     * Shows the loading popup first and keeps it in the field so the key, URL and download steps
     * can all close it.
     */
    fun getNetDowmloadPicKeyAndStart(
        id: Int,
        width: Int,
        height: Int,
        mContext: Context
    ) {
        loadingPopupView = LoadingPopupView(mContext, 0)
        XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                // Sets the counter to the give-up value so the polling loop exits at its next
                // check, and reports failure; returning false does not consume the back press.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    numLoad.set(15)
                    downloadPicData.postValue(false)
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }
            })
            .asCustom(loadingPopupView)
            .show()

        // `hasSave` is 0 when `isVip` equals 1 and 1 otherwise, and is sent as the last argument
        // of `getPicKey`.
        val hasSave: Int = if (UserManager.getInstance().userInfo.isVip != 1 &&
            UserManager.getInstance().userInfo.isVip != 1
        ) {
            1
        } else {
            0
        }
        requestNoCheck({
            LogUtils.d("==========getPicKey========")
            NetworkApi.apiMiniService.getPicKey(id, width, height, 0, hasSave)
        }, {
            // Status 1 or -1 moves on to URL polling with the returned key; if `data` is null in
            // that case, nothing further is called and the popup stays open.
            if (it.status == 1 || it.status == -1) {
                if (it.data != null) {
                    getDownloadPicUrl(it.data.key, mContext)
                }
            } else {
                // Any other status shows the server's message and closes the popup.
                WmToastUtil.showToast(mContext, it.message)
                loadingPopupView.dismiss()
            }
        }, {
            // The key request itself failed: a failure toast is shown and the popup is closed.
            WmToastUtil.showToast(mContext, "操作失败")
            loadingPopupView.dismiss()

        })

    }

    /**
     * Entry point for a download; only API levels 23 to 28 ask for `WRITE_EXTERNAL_STORAGE` before
     * continuing, and every other level goes straight on.
     */
    fun getDowmloadPicKeyAndStart(
        id: Int,
        width: Int,
        height: Int,
        mContext: Context
    ) {
        if (Build.VERSION.SDK_INT <= 28 && Build.VERSION.SDK_INT >= 23) {
            XXPermissions.with(mContext)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        getNetDowmloadPicKeyAndStart(id, width, height, mContext)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        LogUtils.d("=====被拒绝")
                        // `never` means the permission was permanently denied, so the user is sent
                        // to the app's permission settings instead of just being told.
                        if (never) {
                            WmToastUtil.showToast(
                                mContext,
                                mContext.getString(R.string.permanent_reject_permission)
                            )
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        } else {
                            WmToastUtil.showToast(
                                mContext,
                                mContext.getString(R.string.get_sdcard_permison_fail)
                            )
                        }
                    }
                })
        } else {
            getNetDowmloadPicKeyAndStart(id, width, height, mContext)
        }


    }

    /**
     * Resets the counter and polls in a coroutine. Fifteen failed or unfinished attempts leave it
     * at exactly 15, which triggers the timeout branch. A status-1 reply sets it to 16 and the
     * increment that follows makes it 17, so the loop ends without the toast.
     */
    fun getDownloadPicUrl(key: String, mContext: Context) {
        numLoad.set(0)

        viewModelScope.launch {
            // Poll for the download url once a second; 15 means give up, 16 means the url arrived
            while (numLoad.get() < 15) {
                // Network exceptions count as one attempt each; `onFailure`/`onSuccess` are
                // inline, which lets `delay` be called inside them.
                kotlin.runCatching {
                    NetworkApi.apiMiniService.getPicUrl(key)
                }.onFailure {
                    it.message?.loge()
                    it.printStackTrace()
                    numLoad.incrementAndGet()
                    delay(1000)
                }.onSuccess {

                    // Catches errors from `executeResponse` or `downPic` so they do not end the
                    // coroutine; a status other than 1 simply uses up one attempt.
                    kotlin.runCatching {
                        if (it.status == 1) {
                            executeResponse(it) {
                                LogUtils.d("==========${numLoad.get()}")
                                numLoad.set(16)
                                // A missing URL or designer id becomes an empty string; `downPic`
                                // starts its own coroutine, so polling continues without waiting
                                // for the file.
                                downPic(it?.url ?: "", it?.downStatistics?.designerId ?: "", mContext)
                            }
                        }
                    }.onFailure {
                        it.message?.loge()
                        it.printStackTrace()
                    }
                    numLoad.incrementAndGet()

                    delay(1000)
                }
            }

            // Only the exact value 15 means every attempt ran out or back was pressed between
            // polls; 16 or 17 means a URL arrived or back was pressed mid-request.
            if (numLoad.get() == 15) {
                ToastUtils.showShort("下载失败")
                loadingPopupView.dismiss()
            }

        }

    }

    /**
     * Downloads into the app cache and then copies the file to DCIM; both the error and success
     * paths post the result and close the shared popup.
     */
    fun downPic(downloadUrl: String, designer_id: String, mContext: Context) {
        Log.i(
            "download",
            "process = $downloadUrl"
        )
        // A designer id `abc` and a millisecond time of `123` give `<cacheDir>/abc123.png`; the
        // time keeps repeated downloads from overwriting each other.
        val fileSavePath =
            mContext.cacheDir.path + "/${designer_id}${System.currentTimeMillis()}.png"
        viewModelScope.launch {
            DownloadHttp.download(
                downloadUrl,
                fileSavePath,
                {
                    it.printStackTrace()
                    downloadPicData.postValue(false)
                    loadingPopupView.dismiss()
                },
                { _, _, p ->

                    Log.i(
                        "download",
                        "process =${(p * 100).toInt()}% \n"
                    )

                },
                {
                    // The downloaded file's own path and the requested save path are both handed
                    // to the DCIM copy.
                    WmSaveViewToImageUtils.saveImage2DCIM(
                        mContext,
                        it.absolutePath,
                        fileSavePath
                    )
                    downloadPicData.postValue(true)
                    loadingPopupView.dismiss()
                }
            )
        }

    }


    /**
     * Downloads a known URL directly into `AppDir.IMAGE`. It uses its own local popup rather than
     * the field, so it does not touch an ongoing key-based download. Pressing back only posts a
     * failure result; the download itself keeps running.
     */
    fun downPicByUrl(downloadUrl: String, mContext: Context) {
        val loadingPopupView = LoadingPopupView(mContext, 0)
        XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    downloadPicData.postValue(false)
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }
            })
            .asCustom(loadingPopupView)
            .show()

        Log.i(
            "download",
            "process = $downloadUrl"
        )

        // File named only by the current millisecond time, for example `<AppDir.IMAGE>/123.png`.
        val fileSavePath =
            "${AppDir.IMAGE}/${System.currentTimeMillis()}.png"


        viewModelScope.launch {
            DownloadHttp.download(
                downloadUrl,
                fileSavePath,
                {
                    // Unlike `downPic`, a failed download here also shows a failure toast before
                    // closing the popup.
                    it.printStackTrace()
                    downloadPicData.postValue(false)
                    WmToastUtil.showToast(mContext, "下载失败")
                    loadingPopupView.dismiss()
                },
                { _, _, p ->
                    Log.i(
                        "download",
                        "process =${(p * 100).toInt()}% \n"
                    )

                },
                {
                    LogUtils.i("===========onSuccess=${it.path}${fileSavePath}")
                    // The file is copied to DCIM before success is posted, so observers see true
                    // only after the copy call has returned.
                    WmSaveViewToImageUtils.saveImage2DCIM(
                        mContext,
                        it.absolutePath,
                        fileSavePath
                    )
                    downloadPicData.postValue(true)
                    loadingPopupView.dismiss()
                }
            )
        }

    }


}
