/*
 * Base activity that runs a fixed startup sequence around a view model of type VM. onCreate
 * injects background styling, sets the content from initDataBind or layoutId, and styles the
 * status bar. It then calls init, which drops restored fragments and creates mViewModel from the
 * class given by getVmClazz. init also hooks the view model's loading LiveData to showLoading and
 * dismissLoading, calls initView, createLiveDataObserver and initData in that order, and finally
 * observes network state.
 */
package com.qualeria.base.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.ext.getVmClazz
import com.qualeria.base.livedata.manager.NetState
import com.qualeria.base.livedata.manager.NetworkStateManager
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.common.utils.logi
import com.qualeria.commonui.R
import com.noober.background.BackgroundLibrary

abstract class WmBaseVmActivity<VM : WmBaseViewModel> : AppCompatActivity() {

    /**
     * Assigned in init before initView runs, so reading it any earlier throws.
     */
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logi(javaClass.simpleName + " onCreate  time3" + "   " + System.currentTimeMillis())
        BackgroundLibrary.inject(this)//noober 的个性化背景色
        val view = initDataBind()
        // A non-null view from initDataBind takes priority, and a layoutId of 0 means no content
        // is set here.
        if (view != null) {
            setContentView(view)
        } else if (layoutId() != 0) {
            setContentView(layoutId())
        }
        setStatusBar()
        init(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Overwrites the fragment state saved under this key with null, so fragments are not
        // restored from this bundle.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        // Removes every attached fragment in one transaction, and commitNowAllowingStateLoss runs
        // it immediately even if state was already saved.
        val fr = supportFragmentManager.beginTransaction()
        for (frg in supportFragmentManager.fragments) {
            fr.remove(frg)
        }
        fr.commitNowAllowingStateLoss()
        LogUtils.d("$this 删除后缓存的fragment  ${supportFragmentManager.fragments}")
        super.onDestroy()
    }

    open fun initDataBind(): View? = null

    protected fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
    }

    protected fun setFillTransparentBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this, Observer { title ->
            LogUtils.d("loadingtime  activity 中 显示loading弹窗了   ${System.currentTimeMillis()}")
            showLoading(title)
        })
        mViewModel.loadingChange.dismissDialog.observe(this, Observer {
            LogUtils.d("loadingtime  activity 中关闭loading弹窗了   ${System.currentTimeMillis()}")
            dismissLoading()
        })
    }

    open fun initData() {}


    /**
     * Receives each NetState from NetworkStateManager once init has registered the observer; it
     * does nothing unless overridden.
     */
    open fun onNetWorkStateChanged(it: NetState) {}

    abstract fun initView(saveInstanceState: Bundle?)

    abstract fun layoutId(): Int

    /**
     * 创建liveData观察者
     */
    abstract fun createLiveDataObserver()

    private fun init(savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {
            //清除缓存的fragment，不让fragemnt自行重建
            val fr = supportFragmentManager.beginTransaction()
            for (frg in supportFragmentManager.fragments) {
                fr.remove(frg)
            }
            fr.commitNowAllowingStateLoss()
            LogUtils.d("$this 删除后缓存的fragment  ${supportFragmentManager.fragments}")
        }

        // The view model must exist before registerUiChange and initView, because both read
        // mViewModel.
        mViewModel = createViewModel()
        registerUiChange()
        /**
         * def 初始化view
         */
        initView(savedInstanceState)

        /**
         * def 创建liveData观察者
         */
        createLiveDataObserver()


        /**
         * def 加载数据
         */
        initData()

        //网络变化监听 子类重写onNetWorkStateChanged
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(this, Observer { netState -> onNetWorkStateChanged(netState) })
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }


    /**
     * 添加loading加载观察
     * 如果多个viewModel 手动添加这个观察就好
     */
    protected fun addLoadingObserve(vararg viewModels: WmBaseViewModel) {
        // Each extra view model gets the same loading hooks as mViewModel, so passing mViewModel
        // here again would call showLoading twice per event.
        viewModels.forEach {
            it.loadingChange.showDialog.observe(this, Observer { title ->
                showLoading(title)
            })
            it.loadingChange.dismissDialog.observe(this, Observer {
                dismissLoading()
            })
        }
    }



    //loading
    abstract fun dismissLoading()
    /**
     * The observers pass the emitted title, so the default message applies only to direct calls
     * made without an argument.
     */
    abstract  fun showLoading(message: String = "正在请求。。。")

}
