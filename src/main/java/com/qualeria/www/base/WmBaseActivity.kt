/*
 * Base activity that inflates its data binding by reflection and shows or hides the loading dialog
 * through shared extensions. It can also pass activity results on to the fragments it holds.
 */
package com.qualeria.www.base

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.qualeria.base.activity.WmBaseVmActivity
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.ext.dismissLoadingExt
import com.qualeria.www.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

/**
 * Data-binding activity base: DB, the second type argument, is inflated by reflection through its
 * static inflate(LayoutInflater), so subclasses name their binding once in the class header.
 */
abstract class WmBaseActivity<VM : WmBaseViewModel, DB : ViewDataBinding> : WmBaseVmActivity<VM>() {

    /**
     * Set in initDataBind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB

    /** The content view comes from the binding, so no layout id is needed. */
    override fun layoutId() = 0

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        // genericSuperclass must be parameterized directly. A subclass of a concrete subclass gets
        // a plain Class here and fails this cast.
        val dbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // inflate is static, so it is invoked with a null receiver; a binding without
        // inflate(LayoutInflater) throws NoSuchMethodException.
        mDatabind = dbClass.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        // Without a lifecycle owner, LiveData in binding expressions would not update the views.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /**
     * Empty by default, so subclasses that observe nothing need not override it.
     */
    override fun createLiveDataObserver() {}

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * True hands every activity result on to the attached fragments, for results that SDKs deliver
     * to the activity on a fragment's behalf (Huawei IAP's startResolutionForResult).
     */
    open fun isNeedActivityResult(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment receives the same requestCode unchanged, so fragments must ignore codes
        // they did not start.
        if (isNeedActivityResult()) {
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }
}
