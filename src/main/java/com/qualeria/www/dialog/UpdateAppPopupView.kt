/*
 * Shows a centred update popup as wide as the screen, with the version name and notes from a
 * VersionLatestBean, and uses the bean's type to decide whether the close icon can be shown.
 * Tapping the button first requests READ_MEDIA_IMAGES through XXPermissions. Only when it is
 * granted does the popup run the caller's updateApp callback and fade the close icon out. The
 * caller then passes download progress to updateProgress, which swaps the button for the progress
 * group and re-enables closing at 100. onDestroy cancels any close-icon fade still running.
 */
package com.qualeria.www.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.apkfuns.logutils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.BuildConfig
import com.qualeria.www.R
import com.qualeria.www.data.model.download.VersionLatestBean
import com.qualeria.www.ext.isNewerVersion
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV

/**
 * Both callbacks default to no-ops. Callers passing them by position must give updateApp before
 * close.
 */
class UpdateAppPopupView
/**
 * 构造函数
 * @param context
 * @param versionLatestBean   更新信息
 * @param close 关闭事件
 * @param updateApp 更新应用事件
 */
constructor(
    context: Context,
    versionLatestBean: VersionLatestBean,
    updateApp: () -> Unit = {},
    close: () -> Unit = {},
) : CenterPopupView(context) {

    private val _versionLatestBean: VersionLatestBean = versionLatestBean

    private val _updateApp: () -> Unit = updateApp

    private val _close: () -> Unit = close

    private var ivClose: ImageView? = null

    private var tvVersionName: TextView? = null

    private var tvContent: TextView? = null

    private var tvButton: TextView? = null

    private var groupPb: Group? = null

    private var upPb: ProgressBar? = null

    private var tvPbTips: TextView? = null

    private var animX1: ObjectAnimator? = null // 关闭按钮透明度为1，终值为0
    private var animX2: ObjectAnimator? = null // 关闭按钮透明度为0，终值为1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    // Lets the popup grow to the full screen width reported by WmScreenUtils.
    override fun getMaxWidth(): Int {
        return WmScreenUtils.getScreenW(context)
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.ivClose)
        tvVersionName = findViewById(R.id.tvVersionName)
        tvContent = findViewById(R.id.tvContent)
        tvButton = findViewById(R.id.tvButton)
        groupPb = findViewById(R.id.groupPb)
        upPb = findViewById(R.id.upPb)
        tvPbTips = findViewById(R.id.tvPbTips)

        _versionLatestBean?.let {
            // Type 2 makes closing depend on the version comparison and type 1 always hides close.
            // Any other type leaves the close icon as the layout defines it.
            if (it.type == 2) {  //强制更新版本
                LogUtils.d(" ============= ${it.forceUpdateVersion.compareTo(BuildConfig.VERSION_NAME)}")
                // Numeric part-by-part comparison: close is hidden only when forceUpdateVersion is
                // newer than the app's version.
                if (isNewerVersion(it.forceUpdateVersion, BuildConfig.VERSION_NAME)) { //强制更新版本号大于APP版本，才不能关闭
                    ivClose?.gone()
                } else {
                    // The current time in milliseconds is written under update_app_time in the
                    // default MMKV store only on this dismissible type-2 path.
                    MMKV.defaultMMKV().encode("update_app_time", System.currentTimeMillis())
                    ivClose?.visible()
                }
            } else if (it.type == 1) { //--强制更新，只有一种确认更新按钮
                ivClose?.gone()
            }
            // For example, a version of 1.2.0 is shown as V1.2.0.
            tvVersionName?.text = "V${it.version}"
            tvContent?.text = it.versionInfo
        }

        // Both views share one handler registered with a 1500 ms delay, and it branches on the
        // clicked view's id.
        setOnclickNoRepeat(ivClose, tvButton, delayMillis = 1500) {
            when (it.id) {
                R.id.ivClose -> {
                    // The close callback runs before dismiss, so the caller is notified while the
                    // popup is still attached.
                    _close?.let { it1 -> it1() }
                    dismiss()
                }
                R.id.tvButton -> {
                    XXPermissions.with(context).permission(Permission.READ_MEDIA_IMAGES)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                _updateApp?.let { it() }
                                // Disabling and fading out the close icon locks the popup once the
                                // update starts. Only updateProgress reaching 100 enables it
                                // again.
                                updateCloseState(false)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                LogUtils.d("=====被拒绝")
                                // 永久拒绝时跳转到权限设置页
                                if (never) {
                                    WmToastUtil.showToast(context, context.getString(com.qualeria.www.R.string.permanent_reject_permission))
                                    XXPermissions.startPermissionActivity(context, permissions)
                                } else {
                                    // A plain denial only shows a toast, so the user can tap the
                                    // button to be asked again.
                                    WmToastUtil.showToast(context, context.getString(com.qualeria.www.R.string.get_sdcard_permison_fail))
                                }
                            }

                        })
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Stops a fade still in progress so it does not keep animating the close icon after the
        // popup is destroyed.
        if (animX1?.isRunning == true || animX2?.isRunning == true) {
            animX1?.cancel()
            animX2?.cancel()
        }
        super.onDestroy()
    }

    /**
     * 更新下载进度
     * @param progress Int          进度
     */
    fun updateProgress(progress: Int) {
        // Zero or negative progress leaves the layout alone, so the button stays until the first
        // positive value arrives.
        if (progress > 0) {
            groupPb?.visible()
            if (tvButton?.visibility == View.VISIBLE) {
                tvButton?.gone()
            }
            // The bar only moves forward. For example, after 40 a late 35 is ignored, while 60
            // sets the bar and the text to 60%.
            if (progress > (upPb?.progress ?: 0)) {
                upPb?.progress = progress
                tvPbTips?.text = "$progress%"
            }
        }
        // Closing is locked for 1 to 99 and unlocked at exactly 100. Values above 100 or at most 0
        // leave isEnabled unchanged.
        if (progress > 0 && progress < 100) {
            ivClose?.isEnabled = false
        } else if (progress == 100) {
            ivClose?.isEnabled = true
        }
    }

    /**
     * 更新关闭状态
     * @param state Boolean     关闭状态
     */
    fun updateCloseState(state: Boolean) {
        ivClose?.isEnabled = state
        // Animates the view's alpha property by name. animX1 fades from 1 to 0 and animX2 from 0
        // to 1, each over 300 ms, and state picks which one plays.
        animX1 = ObjectAnimator.ofFloat(ivClose, "alpha", 1f, 0f)
        animX2 = ObjectAnimator.ofFloat(ivClose, "alpha", 0f, 1f)

        animX1?.duration = 300
        animX2?.duration = 300
        if (animX1!!.isRunning || animX2!!.isRunning) {
            animX1?.cancel()
            animX2?.cancel()
        }
        if (state) animX2?.start() else animX1?.start()
    }

}
