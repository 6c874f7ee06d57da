/*
 * Hosts a Flutter screen in this activity, using a Flutter engine taken from FlutterEngineCache,
 * and answers that screen's method-channel calls. The calls cover handing over the login token,
 * logging a save event, and picking an image from the gallery or camera after a permission
 * request. Every incoming call overwrites methResult, and later replies go through it: picker
 * cancel, permission denial, and the upload outcome. A picked file is uploaded through
 * requestUpdataSaveImageViewModel, and the observer set up in createLiveDataObserver turns the
 * upload state into a url map or an error for Dart. initView needs the engine to be cached
 * already, because the lookup result is dereferenced with !!.
 */
package com.qualeria.www.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.apkfuns.logutils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityIdPhotoFlutterFragmentBinding
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.selectphoto.CoilEngine
import com.qualeria.www.viewmodel.request.RequestUpdataSaveImageViewModel
import com.qualeria.www.viewmodel.state.MainViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.analytics.MobclickAgent
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File

class IdPhotoFlutterFragmentActivity :
    WmBaseActivity<MainViewModel, ActivityIdPhotoFlutterFragmentBinding>() {
    /**
     * Stays null until initView looks it up in the cache.
     */
    private var mFlutterEngineIdPhoto: FlutterEngine? = null
    private var mIdPhotoMethodChannel: MethodChannel? = null
    /**
     * Holds the result of the most recent channel call, so a reply sent after a picker or upload
     * goes to whichever call arrived last. Reading it before any call has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var methResult: MethodChannel.Result
    private var flutterFragment: FlutterFragment? = null

    /**
     * Created on first access, which is either the observer registration in createLiveDataObserver
     * or the first upload.
     */
    private val requestUpdataSaveImageViewModel by lazy {
        RequestUpdataSaveImageViewModel()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IdPhotoFlutterFragmentActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The key must be the same as the one passed to withCachedEngine just below, so that the
        // fragment and the channel share one engine.
        mFlutterEngineIdPhoto = FlutterEngineCache.getInstance().get("wm_engine_idphoto")
        flutterFragment = FlutterFragment.withCachedEngine("wm_engine_idphoto")
            .shouldAttachEngineToActivity(true)
            .renderMode(RenderMode.texture).build()

        // Throws NullPointerException if nothing was cached under the key.
        val binaryMessenger = mFlutterEngineIdPhoto!!.dartExecutor.binaryMessenger
        // Dart opens the same channel by this exact name, so renaming it on one side alone would
        // stop all calls from arriving.
        mIdPhotoMethodChannel = MethodChannel(binaryMessenger, "com.qualeria.www/method_channel_idphoto")
        MethodChannel.MethodCallHandler { call, result ->
            methResult = result
            Log.d("TAG", "call.method = " + call.method + " _argment ; " + call.arguments)
            // The gallery call passes type 2 to initPermission and the camera call passes type 1.
            // Branches that never call result.success or result.error leave the Dart call without
            // a reply: a failed login check, save_idphoto, and any method name not listed here.
            when (call.method) {
                "get_token" -> {
                    if (checkLoginState()) {
                        result.success(
                            mapOf(
                                "token" to UserManager.getInstance().token
                            )
                        )
                    }
                }
                //统计
                "save_idphoto" -> {
                    // Only records the analytics event and sends nothing back.
                    MobclickAgent.onEvent(this, "home-idphoto-save")
                }
                //打开相册
                "get_album_image" -> initPermission(2, "android.permission.READ_MEDIA_IMAGES")
                //拍照
                "get_image" -> initPermission(1, "android.permission.CAMERA")

            }

        }.apply {
            mIdPhotoMethodChannel?.setMethodCallHandler(this)
        }
        // The commit is asynchronous, so the fragment is attached on a later main-thread pass.
        val transacitons = supportFragmentManager.beginTransaction()
        transacitons.add(R.id.main_idphoto_content, flutterFragment!!)
        transacitons.commit()

    }

    /**
     * A type of 2 opens the gallery, and any other value opens the camera. Each outcome either
     * replies through methResult or leads to updateImage.
     */
    fun initPermission(type: Int, vararg permission: String) {
        XXPermissions.with(this)
            // 申请权限
            .permission(permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (type == 2) {
                        LogUtils.d("=====PictureSelectorcreate")
                        PictureSelector.create(this@IdPhotoFlutterFragmentActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // A null or empty selection sends no reply.
                                    if (result != null && result.isNotEmpty()) {
                                        updateImage(result)
                                    }
                                }

                                // Backing out of the picker answers Dart with no picture.
                                override fun onCancel() { methResult.success(null) }
                            })
                    } else {
                        PictureSelector.create(this@IdPhotoFlutterFragmentActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result != null && result.isNotEmpty()) {
                                        updateImage(result)
                                    }
                                }

                                override fun onCancel() { methResult.success(null) }
                            })
                    }
                }

                // When never is true, the permission has been denied permanently. The app's
                // permission settings page is then opened, because asking again would not show a
                // dialog.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    LogUtils.d("=====被拒绝")
                    // No picker opens, so Dart is answered with no picture.
                    methResult.success(null)
                    if (never) {
                        WmToastUtil.showToast(
                            this@IdPhotoFlutterFragmentActivity,
                            getString(R.string.permanent_reject_permission)
                        )
                        XXPermissions.startPermissionActivity(
                            this@IdPhotoFlutterFragmentActivity, permissions
                        )
                    } else {
                        WmToastUtil.showToast(
                            this@IdPhotoFlutterFragmentActivity,
                            getString(R.string.get_camera_permison_fail)
                        )
                    }
                }
            })
    }

    /**
     * Only the first selected item is used. File.length() is 0 both for an empty file and for a
     * path that does not exist, and in either case no upload starts and Dart gets no reply.
     */
    private fun updateImage(result: ArrayList<LocalMedia>) {
        val file = File(result[0].realPath)
        if (file.length() > 0) {
            requestUpdataSaveImageViewModel.updateSaveImage(file)
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        // A successful upload replies with a map of the form {"url": ...} through the stored
        // result. A failed upload shows a toast and replies with an error. If data.data is null,
        // no reply is sent.
        requestUpdataSaveImageViewModel.uploadSaveImage.observe(this, Observer {
            // The first lambda gets the response, and isSucces() picks the branch. The second
            // lambda gets an error object, whose errorMsg is forwarded to Dart.
            parseState(it, { data ->
                if (data.isSucces()) {
                    data.data?.apply {
                        LogUtils.e("=====PictureSelectorcreate" + this.url)
                        val map1 = mapOf("url" to this.url)
                        methResult.success(map1)
                    }
                } else {
                    WmToastUtil.showToast(
                        this@IdPhotoFlutterFragmentActivity,
                        "上传失败，单张图片大小不能超过20M"
                    )
                    // Dart receives this as a PlatformException with code upload_failed and the
                    // server's message.
                    methResult.error("upload_failed", data.message, null)
                }
            }, {
                LogUtils.d(it.toString())
                WmToastUtil.showToast(this@IdPhotoFlutterFragmentActivity, "上传失败，单张图片大小不能超过20M")
                methResult.error("upload_failed", it.errorMsg, null)
            })
        })
    }
}
