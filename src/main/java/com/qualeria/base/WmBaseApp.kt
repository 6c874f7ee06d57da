/*
 * Makes the Application a ViewModelStoreOwner so that view models obtained through
 * appViewModelProvider live as long as the process and are shared across screens. The store is
 * created in onCreate, so viewModelStore and appViewModelProvider must not be read before then.
 */
package com.qualeria.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 自己项目app所继承,获取ViewModelProvider实例
 */
open class WmBaseApp : Application(), ViewModelStoreOwner {

    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * 获取应用级别的ViewModelProvider
     */
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)


    private val appFactory: ViewModelProvider.Factory
        get() {
            // The AndroidViewModelFactory is fetched on the first call only, and every later
            // provider reuses it.
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory!!
        }

}
