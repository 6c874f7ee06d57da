/*
 * Shows the signed-in user's profile (nickname, intro, account number, head image) and lets the
 * user edit the nickname, the intro and the head image. initView wires the click listeners and
 * activity-result launchers, then asks RequestSettingViewModel for the user info. The observers
 * registered in createLiveDataObserver turn each ResultState into updates of userInfoBean, the
 * views and the UserManager singleton. A new head image takes two requests: the file is uploaded
 * through RequestUpdataSaveImageViewModel, and the returned url is then sent to modifyHeadImage.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import coil.load
import coil.transform.CircleCropTransformation
import com.apkfuns.logutils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmFileProviderUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.databinding.ActivityPersionMaterialBinding
import com.qualeria.www.dialog.CenterEntryXpopupView
import com.qualeria.www.dialog.Dialog_SelectPhoto
import com.qualeria.www.ext.showing
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.selectphoto.CoilEngine
import com.qualeria.www.utils.selectphoto.CropParams
import com.qualeria.www.utils.selectphoto.CropPhotoContract
import com.qualeria.www.viewmodel.request.RequestSettingViewModel
import com.qualeria.www.viewmodel.request.RequestUpdataSaveImageViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * @description:    个人资料Activity
 */
class PersionMaterialActivity : WmBaseActivity<RequestSettingViewModel, ActivityPersionMaterialBinding>() {

    /**
     * Builds a plain explicit intent with no extras, so the screen loads all its data itself
     * through getUserInfo.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PersionMaterialActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * In-memory copy of the profile. A user-info result replaces it whole, and the edit dialogs
     * and their observers then change single fields on it.
     */
    var userInfoBean = UserInfo()


    /**
     * One lazily created dialog is reused for every head-image tap, which lets the isAdded check
     * in initView keep it from being shown twice.
     */
    private val dialogSelectPhoto: Dialog_SelectPhoto by lazy { Dialog_SelectPhoto() }
    private var filePath = ""



    /**
     * 上传保存图片
     */
    private val requestUpdataSaveImageViewModel: RequestUpdataSaveImageViewModel by lazy { RequestUpdataSaveImageViewModel() }

    /**
     * The activity is the lifecycle owner of every observer, so results are delivered only while
     * it is active. The super call keeps the base class's own observers.
     */
    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        // On success the fresh user goes into the UserManager singleton so other code reads the
        // same data. On failure the cached singleton user is used instead. refreshUI runs in both
        // cases.
        mViewModel.userInfoData.observe(this, Observer { resultState ->
            parseState(resultState, {
                userInfoBean = it
                UserManager.getInstance().userInfo = userInfoBean
            }, {
                userInfoBean =  UserManager.getInstance().userInfo
            })
            refreshUI()
        })


        // The label update after parseState runs for both outcomes. modifyIntro has already
        // written the typed text into userInfoBean, so the label shows that text on either branch.
        mViewModel.introStrData.observe(this, Observer { resultState ->
            parseState(resultState, {
                userInfoBean.intro = it
                WmToastUtil.showToast(this,"修改成功")
            }, {
                WmToastUtil.showToast(this,"修改失败")
            })
            mDatabind.wilPersionDataIntro.setCenterText(userInfoBean.intro ?: "")
        })
        // The nickname label changes only on success, but modifyNickName has already stored the
        // new name in userInfoBean before the request.
        mViewModel.nickNameStrData.observe(this, Observer { resultState ->
            parseState(resultState, {
                userInfoBean.nickName = it
                mDatabind.wilPersionDataNickname.setCenterText(userInfoBean.nickName)
                WmToastUtil.showToast(this,"修改成功")
            }, {
                WmToastUtil.showToast(this,"修改失败")
            })

        })
        //上传图片
        requestUpdataSaveImageViewModel.uploadSaveImage.observe(this, Observer { resultState ->
            LogUtils.d("XXXXXXXXXX  "+resultState)
            // A parsed result can still be a failed upload (isSucces false), which gets the same
            // size message as a request error. With data present, the url both starts the profile
            // update and patches the cached singleton user.
            parseState(resultState, { saveImage ->
                if (saveImage.isSucces()) {
                    saveImage.data?.run {
                        mViewModel.modifyHeadImage(url)
                        UserManager.getInstance().userInfo.imageUrl = url

                        // Shows the remote image with the same circle crop that refreshUI uses.
                        mDatabind.ivPersionDataHead.load(url) {
                            transformations(CircleCropTransformation())
                        }
                    }
                } else {
                    WmToastUtil.showToast(this,"上传失败，单张图片大小不能超过20M")

                }
            }, {
                // Network or parse errors are only logged and reported with the same size message.
                LogUtils.d(it.toString())
                WmToastUtil.showToast(this,"上传失败，单张图片大小不能超过20M")
            })
        })

        // This result only produces a toast. The head image was already switched when the upload
        // succeeded, so the view keeps the new image even when this request fails.
        mViewModel.headImageStrData.observe(this, Observer { resultState ->
            parseState(resultState, {
                WmToastUtil.showToast(this,"头像修改成功")

            }, {
                WmToastUtil.showToast(this,"头像修改失败")
            })

        })
    }

    /**
     * Fills all four profile views from userInfoBean. It runs once for each user-info result,
     * success or failure.
     */
    private fun refreshUI() {
        mDatabind.wilPersionDataNickname.setCenterText(userInfoBean.nickName)
        // The placeholder is only displayed, not stored in userInfoBean. modifyIntro reads
        // this field, so the intro dialog opens empty when there is no intro.
        mDatabind.wilPersionDataIntro.setCenterText(userInfoBean.intro.takeUnless { it.isNullOrBlank() } ?: "你还没有填写个人简介哦")
        // With a null account number, a fixed label is shown instead.
        mDatabind.wilPersionDataAccount.setCenterText(userInfoBean.isjNumber ?: "爱设计号")
        with(WmImageLoadUtil) {
            // A blank url falls back to the bundled default head mipmap, so the view is never left
            // empty.
            if (userInfoBean.imageUrl.isNotBlank()) {
                loadExt(mDatabind.ivPersionDataHead, userInfoBean.imageUrl, CircleCropTransformation())
            } else {
                loadExt(mDatabind.ivPersionDataHead, R.mipmap.icon_defaut_user_head, CircleCropTransformation())
            }
        }
    }


    /**
     * Opens a centered entry popup prefilled with the current nickname. On confirm, the text is
     * written into userInfoBean first and then sent to the server. The result arrives through the
     * nickNameStrData observer.
     */
    private fun modifyNickName() {
        XPopup.Builder(this)
                .asCustom(CenterEntryXpopupView(this, "修改昵称", "请填写昵称", userInfoBean.nickName, 15).apply {
                    onCenterEntryConfitmClick(object : CenterEntryXpopupView.CenterEntryInterface {
                        override fun setStr(string: String) {
                            userInfoBean.nickName = string
                            mViewModel.modifyNickName(string)
                        }
                    })
                })
                .show()
    }

    /**
     * moveUpToKeyboard keeps the popup above the soft keyboard. orEmpty is needed because intro is
     * nullable.
     */
    private fun modifyIntro() {
        XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(CenterEntryXpopupView(this, "个人简介", "", userInfoBean.intro.orEmpty(), 50).apply {
                    onCenterEntryConfitmClick(object : CenterEntryXpopupView.CenterEntryInterface {
                        override fun setStr(string: String) {
                            userInfoBean.intro = string
                            mViewModel.modifyIntro(string)
                        }
                    })
                    })
                .show()
    }


    /**
     * The activity-result launchers are registered here, so this relies on initView running while
     * the activity is being created, before it is started.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // A null output means the crop was cancelled, and nothing is uploaded then.
        val cropImage = registerForActivityResult(CropPhotoContract()) { output ->
            if (output != null) {
                updateAndSave(output.uri)
            }
        }
        // A picked content uri goes to the crop contract first. Only the cropped result reaches
        // updateAndSave.
        requestFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                cropImage.launch(CropParams(uri))
            }

        }
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.persion_material)
        mDatabind.layoutTitle.imgBack.setOnClickListener { finish() }
        mDatabind.wilPersionDataNickname.setOnClickListener { modifyNickName() }
        mDatabind.wilPersionDataIntro.setOnClickListener { modifyIntro() }




        // Starts the profile load. Its result arrives in the userInfoData observer, which calls
        // refreshUI.
        mViewModel.getUserInfo()

        //更换头像
        dialogSelectPhoto.setClickListner {
            // The dialog reports 1 for the camera. Any other value is treated as the gallery and
            // mapped to type 2 with the media-images permission.
            if (it == 1) {
                initPermission(1, Manifest.permission.CAMERA)
            } else {
                initPermission(2, Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
        mDatabind.linPersionDataHead.setOnClickListener {
            // Guards against showing a fragment that is already added, for example after a quick
            // double tap.
            if (!dialogSelectPhoto.isAdded) {
                dialogSelectPhoto.showing(supportFragmentManager, "dialogSelectPhoto")
            }
        }

    }
    
    /**
     * The local uri is shown at once as a preview. It is then converted to a File and uploaded,
     * and the result returns through the uploadSaveImage observer like the picker path does.
     */
    private fun updateAndSave(uri: Uri) {
        //更新imageview
        mDatabind.ivPersionDataHead.load(uri) {
            transformations(CircleCropTransformation())
        }
        val imagefile= WmFileProviderUtils.uriToFileApiQ(uri,this)
        requestUpdataSaveImageViewModel.updateSaveImage(imagefile)
    }

    /**
     * These launchers are nullable because they can only be assigned once initView has run.
     */
    private var requestFile: ActivityResultLauncher<String>?=null
    private var requestCameraFile: ActivityResultLauncher<Unit>?=null
    /**
     * 动态获取权限权限
     */
    fun initPermission(type: Int, vararg permission: String) {
        // XXPermissions asks for the given permission. onGranted opens the picker, and onDenied
        // explains the refusal.
        XXPermissions.with(this)
                .permission(arrayOf(permission))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Type 2 opens a single-image gallery that uses the Coil engine for
                        // thumbnails. Any other type opens the camera. Both paths hand a non-empty
                        // result to updateImage, and a cancel does nothing.
                        if (type == 2) {
                            LogUtils.d("=====PictureSelectorcreate")
                            PictureSelector.create(this@PersionMaterialActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setImageEngine(CoilEngine())
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            if (!result.isNullOrEmpty()) {
                                                updateImage(result)
                                            }
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                        } else {
                            PictureSelector.create(this@PersionMaterialActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            if (!result.isNullOrEmpty()) {
                                                updateImage(result)
                                            }
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        LogUtils.d("=====" + "被拒绝")
                        // never is true when the user denied permanently. Then a toast is shown
                        // and the system's app permission settings are opened, since the dialog
                        // can no longer appear. Otherwise only a failure toast is shown.
                        if (never) {
                            WmToastUtil.showToast(this@PersionMaterialActivity, getString(R.string.permanent_reject_permission))
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@PersionMaterialActivity, permissions)
                        } else {
                            WmToastUtil.showToast(this@PersionMaterialActivity, getString(R.string.get_camera_permison_fail))
                        }
                    }
                })
    }

    /**
     * 上传图片
     */
    private fun updateImage(result: java.util.ArrayList<LocalMedia>) {
        // Only the first item is used, which matches single selection. A path with no readable
        // content gives a length of 0, and then no upload is made and no message is shown.
        val file = File(result[0]?.realPath)
        if (file.length() > 0) {
            requestUpdataSaveImageViewModel.updateSaveImage(file)
        }

    }


}
