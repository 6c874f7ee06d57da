/*
 * Base fragment that inflates its data binding by reflection, shows loading through shared
 * extensions, and offers two status bar styles. Subclasses call the style they need.
 */
package com.qualeria.www.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.fragment.WmBaseVmFragment
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.R
import com.qualeria.www.ext.dismissLoadingExt
import com.qualeria.www.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

/**
 * Data-binding fragment base: DB, the second type argument, is inflated by reflection through its
 * static inflate(LayoutInflater, ViewGroup, boolean).
 */
abstract class WmBaseFragment<VM : WmBaseViewModel, DB : ViewDataBinding> : WmBaseVmFragment<VM>() {

    /**
     * Set in onCreateView, and each new view replaces the binding.
     */
    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Like the activity base, this needs DB as the second type argument of the direct
        // superclass.
        val dbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = dbClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        // The view's lifecycle, not the fragment's, stops binding updates when the view is
        // destroyed while the fragment stays.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /** The page's own status bar: white with dark icons, the activity default. */
    open fun fragmentInStatuBar() {
        // fitsSystemWindows(true) pads the content below the status bar, which is shown white.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
    }

    /** Transparent status bar with dark icons, for pages whose header runs under it. */
    fun setTransparentToolbarStatuUi() {
        // fitsSystemWindows(false) lets the content draw under the transparent status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .init()
    }
}
