/*
 * Shows the user's uploaded materials in a four-column grid, lets them add one image from the
 * camera or the gallery, and lets them delete one or all items after a confirmation popup.
 * initView wires the title bar, tips banner, grid, adapter callbacks and pull-to-refresh, then
 * loads the first page through getData, which fills one shared request bean and hands it to the
 * view model. The view model's LiveData, observed in createLiveDataObserver, drives the grid, the
 * storage bar and every reload. An upload runs from the photo dialog choice through
 * initPermission, the picture selector, updateSaveFile and canUpload to the view model, and a
 * successful upload or delete reloads from the first page.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.apkfuns.logutils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.persioncenter.MyDesignRequestBean
import com.qualeria.www.data.model.persioncenter.MyMaterialLibraryBean
import com.qualeria.www.databinding.ActivityMyMaterialLibraryBinding
import com.qualeria.www.dialog.ConfirmCenterXpopupDialog
import com.qualeria.www.dialog.Dialog_SelectPhoto
import com.qualeria.www.ext.init
import com.qualeria.www.ext.loadLibraryListDataPB
import com.qualeria.www.ext.showing
import com.qualeria.www.ui.adapter.mydesign.MyMaterialLibraryListAdapter
import com.qualeria.www.utils.selectphoto.CoilEngine
import com.qualeria.www.viewmodel.request.RequestMaterialLibraryViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import unnamed.RecyclerViewSpacing

/**
 * 我上传的素材
 */
class MyMaterialLibraryActivity : WmBaseActivity<RequestMaterialLibraryViewModel, ActivityMyMaterialLibraryBinding>() {

    /**
     * Static entry point that launches this screen from any Context; no extras are passed, so
     * everything is loaded from the view model.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyMaterialLibraryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mAdapter: MyMaterialLibraryListAdapter = MyMaterialLibraryListAdapter()
    /**
     * One bean is reused for every list request; getData overwrites its refresh flag and page size
     * before each call.
     */
    private val myDesignRequestBean = MyDesignRequestBean()

    private val dialogSelectPhoto: Dialog_SelectPhoto by lazy {
        Dialog_SelectPhoto()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ctlTitle.apply {
            tvTitle.text = resources.getString(R.string.materials_i_uploaded)
            tvRight.visibility = View.VISIBLE
            tvRight.text = resources.getString(R.string.clear_all)
            tvRight.setOnClickListener {
                // childCount counts only the child views currently attached to the RecyclerView,
                // and the first cell is the blank entry prepended in the list observer, so more
                // than one child means at least one real item is present.
                if (mDatabind.rvMaterial.childCount > 1) {
                    XPopup.Builder(this@MyMaterialLibraryActivity)
                        .asCustom(ConfirmCenterXpopupDialog(this@MyMaterialLibraryActivity, "删除后将不能恢复", "确认删除全部素材？").setListener(
                            confirmListener = {
                                mViewModel.deleteAll()
                            }, cancelListener = {

                            })).show()
                } else {
                    WmToastUtil.showToast(this@MyMaterialLibraryActivity, "您还没有素材")
                }

            }
            imgBack.setOnClickListener { finish() }
        }
        // The key defaults to true, so the tips banner shows until the user closes it once; the
        // close handler below stores false permanently.
        if (MMKV.defaultMMKV().decodeBool("is_show_material_tips", true)) {
            mDatabind.linMaterialToptips.visibility = View.VISIBLE
        } else {
            mDatabind.linMaterialToptips.visibility = View.GONE
        }
        mDatabind.ivMaterialToptipsClose.setOnClickListener {
            MMKV.defaultMMKV().encode("is_show_material_tips", false)
            mDatabind.linMaterialToptips.visibility = View.GONE
        }
        // Four columns, vertical scrolling.
        mDatabind.rvMaterial.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDatabind.rvMaterial.addItemDecoration(RecyclerViewSpacing(8f, -8f))
        mDatabind.rvMaterial.adapter = mAdapter

        mAdapter.onMaterialLibraryListAdapterClick(object : MyMaterialLibraryListAdapter.MaterialLibraryListInterface {
            override fun click() {
            }

            override fun add() {
                // Skips the call while this same fragment instance is still attached, so a second
                // tap on the add cell does not try to add it again.
                if (!dialogSelectPhoto.isAdded) {
                    dialogSelectPhoto.showing(supportFragmentManager, "dialogSelectPhoto")
                }
            }

            override fun delete(id: Int) {
                XPopup.Builder(this@MyMaterialLibraryActivity).asCustom(ConfirmCenterXpopupDialog(this@MyMaterialLibraryActivity, "删除后将不能恢复", "确认删除素材？").setListener(
                    confirmListener = { mViewModel.deleteOne(id) }, cancelListener = {})
                ).show()
            }

        })

        dialogSelectPhoto.setClickListner {
            // A dialog value of 1 means camera; any other value takes the gallery path with the
            // image-reading permission.
            if (it == 1) {
                initPermission(type = 1, Manifest.permission.CAMERA)
            } else {
                initPermission(type = 2, Manifest.permission.READ_MEDIA_IMAGES)
            }
        }

        // Pull-to-refresh and load-more pass isShowDialog false so the list's own indicators
        // replace the loading dialog; refresh restarts from the first page, load-more continues
        // from the view model's current page.
        mDatabind.refreshLayout.init(onRefresh = {
            getData(true, isShowDialog = false)
            it.finishRefresh(1000)
        }, onLoadMore = {
            getData(false, isShowDialog = false)
        })
        getData(true)
    }

    //获取数据
    fun getData(isRefresh: Boolean, isShowDialog: Boolean = true) {
        // The refresh flag tells the view model whether to restart paging; pages hold 40 items.
        myDesignRequestBean.isRefresh = isRefresh
        myDesignRequestBean.pageSize = 40

        mViewModel.getMaterialLibraryList(myDesignRequestBean, isShowDialog)
    }

    /**
     * fileSize is in megabytes. A 20 MB or larger image is refused outright; otherwise it is
     * refused if it would push usage past the quota, e.g. size 98, totalSize 100 and a 5 MB file
     * give 103 > 100, so false.
     */
    fun canUpload(fileSize: Double):Boolean{
        if (fileSize>=20){
            WmToastUtil.showToast(this, "上传失败，单个图片大小不能超过20M")
            return false
        }
        if (fileSize+mViewModel.size>mViewModel.totalSize){
            WmToastUtil.showToast(this, "素材库容量已满，请升级会员")
            return false
        }
        return true
    }

    //权限
    fun initPermission(type: Int, vararg permission: String) {
        // The permission callback decides between gallery and camera from the type argument
        // captured by this closure.
        XXPermissions.with(this).permission(permission as Array<out String>?).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                if (type == 2) {
                    LogUtils.i("=====PictureSelectorcreate")
                    // Gallery picking is limited to a single image, which matches updateSaveFile
                    // reading only the first result.
                    PictureSelector.create(this@MyMaterialLibraryActivity).openGallery(
                        SelectMimeType.ofImage()
                    ).setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(CoilEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                updateSaveFile(result)
                            }

                            override fun onCancel() {
                            }
                        })
                } else {
                    PictureSelector.create(this@MyMaterialLibraryActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                                updateSaveFile(result)
                            }

                            override fun onCancel() {
                            }
                        })
                }

            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                LogUtils.d("=====被拒绝")
                // When the permission is permanently denied the user is sent to the system
                // permission settings page; a plain denial only shows a toast.
                if (never) {
                    WmToastUtil.showToast(this@MyMaterialLibraryActivity, getString(R.string.permanent_reject_permission))
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(this@MyMaterialLibraryActivity, permissions)
                } else {
                    WmToastUtil.showToast(this@MyMaterialLibraryActivity, getString(R.string.get_camera_permison_fail))
                }
            }
        })

    }

    internal fun updateSaveFile(result: ArrayList<LocalMedia?>?) {

        // Only the first selected item is uploaded; a null or empty result, or a missing or empty
        // path, ends the upload silently.
        if (result != null && !result.isEmpty()) {
            val media = result[0]

            var path: String? = media?.realPath
            // Bytes are divided by 1024 twice to get megabytes, e.g. 3,145,728 bytes becomes 3.0;
            // canUpload runs only when the path is non-empty, so its toasts never appear for a
            // missing file.
            if (path != null && !path.isEmpty() && canUpload(File(path).length() / 1024.0 / 1024.0)) {
                mViewModel.updateSaveImage(File(path))
            }
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.myMaterialLibraryListData.observe(this, Observer {
            // When the view model's pageNo is 2, a blank bean whose fourth argument is -100 is put
            // at the head of the received list, making it the grid's first cell before the list
            // reaches the adapter.
            if (mViewModel.pageNo == 2) {
                val list= arrayListOf<MyMaterialLibraryBean>()
                list.add(MyMaterialLibraryBean("",0,"",-100,"", 0, ""))
                list.addAll(it.listData)
                it.listData = list
            }
            // Used and total storage are truncated to whole numbers for the bar, e.g. 12.7 becomes
            // 12.
            mDatabind.progressHorizontal.progress = mViewModel.size.toInt()
            mDatabind.progressHorizontal.max = mViewModel.totalSize.toInt()
            // The label's denominator is one of two fixed texts, chosen only by whether totalSize
            // exceeds 1024; the numerator is the view model's raw size value.
            if (mViewModel.totalSize>1024f){
                mDatabind.tvProgress.text = "${mViewModel.size}M/10G"
            }else{
                mDatabind.tvProgress.text = "${mViewModel.size}M/100M"
            }
            // The retry listener reloads the first page with the loading dialog shown.
            loadLibraryListDataPB(
                it, mAdapter, mDatabind.loadLayout, mDatabind.rvMaterial
                , mDatabind.refreshLayout, listener = {
                    getData(true)
                })
        })
        mViewModel.uploadSaveImage.observe(this, Observer {
            // A response with status 0 reloads the first page only when it carries data; any other
            // status shows the server message, and a failed request shows the error message.
            parseState(it, {
                if (it.status == 0) {
                    if (it.data != null) {
                        getData(true)
                    }
                } else {
                    WmToastUtil.showToast(this, it.message)
                }
            }, {
                WmToastUtil.showToast(this, it.message)
            })
        })
        // Single and bulk deletes are handled the same way: a success toast, then a reload from
        // the first page so the blank head entry is rebuilt.
        mViewModel.deleteOneData.observe(this, Observer {
            parseState(it, {
                WmToastUtil.showToast(this, "删除成功")
                getData(true)
            }, {
                WmToastUtil.showToast(this, it.message)
            })
        })
        mViewModel.deleteAllData.observe(this, Observer {
            parseState(it, {
                WmToastUtil.showToast(this, "删除成功")
                getData(true)
            }, {
                WmToastUtil.showToast(this, it.message)
            })
        })
    }
}
