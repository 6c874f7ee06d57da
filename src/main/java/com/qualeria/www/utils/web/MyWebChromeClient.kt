/*
 * Connects a Tencent X5 web view's page events to the host screen. Load progress drives the
 * optional progress bar, and page titles go to the optional title view. When a page asks for a
 * file, onShowFileChooser keeps the page's callback in the companion's static
 * mUploadCallbackAboveL. Video and unknown types get a null answer at once; an image request opens
 * the photo dialog, then initPermission, then the picture selector, and selectPictureOnResult
 * hands back the chosen file's Uri. Because the callback lives in the companion object, every
 * instance shares it, and each new request replaces the one before.
 */
package com.qualeria.www.utils.web

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.apkfuns.logutils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qualeria.common.utils.WmFileProviderUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.dialog.Dialog_SelectPhoto
import com.qualeria.www.ext.showing
import com.qualeria.www.utils.selectphoto.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

class MyWebChromeClient(
    val context: Activity,
    private val tvTitle: TextView?,
    private val webView: WebView,
    private val progressBar: ProgressBar?
) : WebChromeClient() {

    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Created on first use and reused for every image request, so the same fragment may already be
     * on screen when another request comes in.
     */
    val dialogSelectPhoto: Dialog_SelectPhoto by lazy {
        Dialog_SelectPhoto()
    }

    companion object {
        /**
         * The page callback waiting for an answer; it is set to null after a null answer so that
         * it is not answered twice.
         */
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var filePath: String? = null
    }

    fun getCustomView(): View? {
        return customView
    }

    fun setCustomView(customView: View?) {
        this.customView = customView
    }

    /**
     * At 100 the bar is hidden. Any lower value shows it again and sets the value, so a second
     * load brings the bar back: 100 hides it, then 10 makes it visible at 10.
     */
    override fun onProgressChanged(webView: WebView, progress: Int) {
        progressBar?.run {
            if (progress == 100) {
                visibility = View.GONE
            } else {
                if (View.GONE == visibility) {
                    visibility = View.VISIBLE
                }
                setProgress(progress)
            }
        }
        super.onProgressChanged(webView, progress)
    }

    /**
     * The title goes to tvTitle only when the view exists and the title is not empty, so an empty
     * title keeps the previous text.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        if (null != tvTitle) {
            if (title.isNotEmpty()) {
                WebViewSetTitleUtil.setWVTitle(tvTitle, title)
            }
        }
        super.onReceivedTitle(view, title)
    }

    override fun onJsAlert(
        webView: WebView,
        url: String,
        message: String,
        jsResult: JsResult
    ): Boolean {
        return super.onJsAlert(webView, url, message, jsResult)
    }

    /**
     * Super runs first, then the same callback, accept type and activity are passed to
     * WBH5FaceVerifySDK.
     */
    override fun openFileChooser(
        valueCallback: com.tencent.smtt.sdk.ValueCallback<Uri>,
        acceptType: String,
        capture: String
    ) {
        super.openFileChooser(valueCallback, acceptType, capture)
        WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, context)
    }

    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {

        // Stored before the branching so that the dialog, the permission and the picker steps can
        // all answer it later.
        mUploadCallbackAboveL = valueCallback
        var mime = ""
        val accepts = fileChooserParams.acceptTypes
        for (i in accepts.indices) {
            LogUtils.d("视频  acceptType $i" + accepts[i])
            if (accepts[i].contains("video")) {
                mime = "video"
                break
            }
            if (accepts[i].contains("image")) {
                mime = "image"
                break
            }
        }


        // Video and unmatched types both close the page's chooser with a null answer; only images
        // reach the dialog.
        when (mime) {
            "video" -> {
                cancelAndUploadeNull()

            }
            "image" -> {
                showDialog()
            }
            else -> {
                cancelAndUploadeNull()
            }
        }
        LogUtils.d("openFileChooser")
        // Returning true claims the request, so the page waits on the stored callback and not on
        // the default chooser.
        return true;
    }

    private fun showDialog() {
        // Each call has its own picType, and both listeners below capture it. 0 means the dialog
        // closed without a choice; 1 is camera and 2 is gallery.
        var picType = 0


        dialogSelectPhoto.apply {
            // Choice 1 asks for the camera permission; any other value asks for READ_MEDIA_IMAGES
            // and opens the gallery.
            setClickListner {


                if (it == 1) {
                    picType = 1
                    initPermission(1, Permission.CAMERA)

                } else {
                    picType = 2
                    initPermission(2, Permission.READ_MEDIA_IMAGES)

                }
            }

            // Answers null only when no option was chosen. After a choice, initPermission
            // dismisses the dialog while picType is 1 or 2, so this listener does nothing and the
            // picker's result or cancel answers the page.
            mOnDismissListener = DialogInterface.OnDismissListener {
                LogUtils.d("  dialogSelectPhoto  关闭了  ")
                if (null != mUploadCallbackAboveL && picType == 0) {
                    mUploadCallbackAboveL!!.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            }
        }
        // Guards against adding the same lazily created fragment twice while it is still shown.
        if (!dialogSelectPhoto.isAdded) {
            // The cast requires the host activity to be a FragmentActivity; any other Activity
            // throws here.
            dialogSelectPhoto.showing(
                (context as FragmentActivity).supportFragmentManager,
                "dialogSelectPhoto"
            )
        }
    }

    /**
     * Type 2 opens the single-image gallery, and any other type opens the camera. Both routes end
     * in selectPictureOnResult or, on cancel, in a null answer.
     */
    fun initPermission(type: Int, vararg permission: String) {
        XXPermissions.with(context)
            .permission(permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (type == 2) {
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    selectPictureOnResult(result)
                                }

                                override fun onCancel() {
                                    kotlin.runCatching {
                                        cancelAndUploadeNull()
                                    }
                                }
                            })
                    } else {
                        PictureSelector.create(context)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    selectPictureOnResult(result)
                                }

                                override fun onCancel() {
                                    kotlin.runCatching {
                                        cancelAndUploadeNull()
                                    }
                                }
                            })
                    }
                    // Dismissed after the picker starts; picType is already non-zero by then, so
                    // the dismiss listener leaves the callback for the picker.
                    dialogSelectPhoto.dismiss()
                }

                // The page gets a null answer first, so the request is closed whatever happens
                // next. When never is true the permission is blocked permanently, so the user is
                // sent to the app's permission settings; otherwise a toast chosen by type is
                // shown. runCatching swallows any exception.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    kotlin.runCatching {
                        cancelAndUploadeNull()
                        dialogSelectPhoto.dismiss()
                        if (never) {
                            WmToastUtil.showToast(
                                context,
                                context.getString(R.string.permanent_reject_permission)
                            )
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            WmToastUtil.showToast(
                                context,
                                context.getString(
                                    if (type == 1) R.string.get_camera_permison_fail
                                    else R.string.get_sdcard_permison_fail
                                )
                            )
                        }

                    }
                }
            })
    }

    /**
     * Only the first item's realPath is used. It is turned into a file Uri through
     * WmFileProviderUtils and sent as a one-element array; a null item or an empty path gets a
     * null answer. runCatching swallows any failure during conversion.
     */
    fun selectPictureOnResult(result: ArrayList<LocalMedia>?) {

        kotlin.runCatching {
            result?.let {
                if (it.isNotEmpty()) {
                    if (it[0] != null) {
                        val local = it[0]
                        if (local?.realPath?.isNotEmpty() == true) {
                            val file = File(local?.realPath)
                            mUploadCallbackAboveL?.onReceiveValue(
                                arrayOf(
                                    WmFileProviderUtils.uriFromFile(
                                        context, file
                                    )
                                )
                            )
                        } else {
                            cancelAndUploadeNull()
                        }
                    } else {
                        cancelAndUploadeNull()
                    }

                }
            }
        }
    }

    /**
     * Answers null and clears the callback, so a second call, such as a later dismiss, does
     * nothing.
     */
    fun cancelAndUploadeNull() {
        if (null != mUploadCallbackAboveL) {
            mUploadCallbackAboveL!!.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }
    }
}
