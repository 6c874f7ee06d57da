/*
 * Base class for fragments bound to a WmBaseViewModel. The ViewModel class comes from the
 * subclass's type argument. Observers on viewLifecycleOwner wire loadingChange to the abstract
 * showLoading and dismissLoading, and NetworkStateManager events to onNetworkStateChanged. All of
 * this is registered again each time the view is recreated. Being EventLiveData, the network
 * channel does not replay older changes to a new view.
 */
package com.qualeria.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.qualeria.base.ext.getVmClazz
import com.qualeria.base.livedata.manager.NetState
import com.qualeria.base.livedata.manager.NetworkStateManager
import com.qualeria.base.viewmodel.WmBaseViewModel

/**
 * Fragment 基类：创建 ViewModel，依次调用 initView、createObserver、initData，第一次可见时调用 lazyLoadData
 */
abstract class WmBaseVmFragment<VM : WmBaseViewModel> : Fragment() {

    //是否第一次加载
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity, otherwise this cast throws when the fragment is
        // attached.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so lazyLoadData runs again on the first resume after the view
        // is recreated.
        isFirst = true
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so a recreated view gets
        // the same instance back.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        // registerUiChange comes before initData because loadingChange is EventLiveData: a dialog
        // requested before this observer existed would never reach the page.
        registerUiChange()
        initData()
        //网络变化监听 子类重写onNetworkStateChanged
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(viewLifecycleOwner, Observer { netState ->
            onNetworkStateChanged(netState)
        })
    }

    override fun onResume() {
        super.onResume()
        // After the first resume isFirst stays false, so later resumes skip lazyLoadData until
        // onViewCreated resets it.
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer { title ->
            showLoading(title)
        })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建 LiveData 观察者
     */
    open fun createObserver() {}

    /**
     * 第一次可见时加载数据
     */
    open fun lazyLoadData() {}

    /**
     * 视图创建后加载数据
     */
    open fun initData() {}

    open fun onNetworkStateChanged(netState: NetState) {}

    abstract fun dismissLoading()

    /**
     * Default text used when the page shows the dialog itself; ViewModel requests pass their own
     * message.
     */
    abstract fun showLoading(message: String = "正在请求。。。")
}
