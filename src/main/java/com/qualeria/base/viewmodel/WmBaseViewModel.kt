/*
 * Both dialog channels are EventLiveData created on first access, so a page sees only show or
 * dismiss requests made after it starts observing.
 */
package com.qualeria.base.viewmodel

import androidx.lifecycle.ViewModel
import com.qualeria.base.livedata.event.EventLiveData

/**
 * 所有 ViewModel 的基类，loadingChange 通知界面显示 / 关闭加载弹窗
 */
open class WmBaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示加载框，值为提示文字
        val showDialog by lazy { EventLiveData<String>() }

        //关闭加载框
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
