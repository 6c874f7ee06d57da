/*
 * Shows and hides one shared loading dialog from an activity or a fragment, and ties that dialog's
 * dismissal to a lifecycle owner. Each show call first dismisses and clears the shared dialog,
 * then builds a new one, hooks it to a lifecycle observer that is given the dialog's dismiss, and
 * shows it. The dialog reference is a top-level field, so every screen uses the same one, and a
 * new show replaces whatever another screen left open.
 */
package com.qualeria.www.ext

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.qualeria.www.R
import kotlinx.coroutines.CoroutineScope

/**弹启框依赖的 [LifecycleOwner] */
fun Dialog.lifecycleOwner(owner: LifecycleOwner? = null): Dialog = apply {
    // The owner is chosen in order: the explicit argument, then the dialog's context if it is a
    // LifecycleOwner, otherwise error() throws IllegalStateException.
    val lifecycleOwner = owner ?: (context as? LifecycleOwner) ?: error("$context is not a LifecycleOwner.")
    lifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(::dismiss))
}

/**
 * Process-wide slot shared by both show and both dismiss extensions, so at most one loading dialog
 * is tracked at a time.
 */
private var loadingDialog2: Dialog? = null

fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    dismissLoadingExt()
    // A finishing activity gets no dialog at all, though the dismiss above has already run.
    if (!isFinishing) {
        if (loadingDialog2 == null) {
            loadingDialog2 = Dialog(this, com.qualeria.commonui.R.style.LoadingDialogStyle).apply {

                setCancelable(true)
                //点击外部不消失
                setCanceledOnTouchOutside(false)
                setContentView(LayoutInflater.from(this@showLoadingExt).inflate(R.layout.common_dialog_loading, null))
            }.lifecycleOwner(this)
        }
        loadingDialog2?.show()
    }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...", coroutineScope: CoroutineScope? = null) {
    dismissLoadingExt()
    // Both a missing activity (null) and a finishing one skip showing.
    if(activity?.isFinishing != null &&!activity?.isFinishing!!) {
        if (loadingDialog2 == null) {
            loadingDialog2 = Dialog(requireActivity(), com.qualeria.commonui.R.style.LoadingDialogStyle).apply {

                setCancelable(true)
                //点击外部不消失
                setCanceledOnTouchOutside(false)
                setContentView(LayoutInflater.from(activity).inflate(R.layout.common_dialog_loading, null))
            }.lifecycleOwner(this)
        }
        loadingDialog2?.show()
    }
}

fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog2?.let {
        // Dismisses only a visible dialog whose owner is still valid, but the reference is cleared
        // either way.
        if (it.isShowing && isValidActivity()) it.dismiss()
    }
    loadingDialog2 = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog2?.let {
        if (it.isShowing && isValidFragment()) it.dismiss()
    }
    // As in the activity version, the slot is emptied even when the dialog was not dismissed.
    loadingDialog2 = null
}

/**判断activity是否被销毁*/
fun AppCompatActivity.isValidActivity(): Boolean {
    return !isDestroyed && !isFinishing
}

/**判断fragment是否被销毁*/
fun Fragment.isValidFragment(): Boolean {
    return !isDetached
}
