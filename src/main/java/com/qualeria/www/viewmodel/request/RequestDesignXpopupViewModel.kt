/*
 * Sends rename, copy and delete requests for a user design through NetworkApi; each method hands
 * its API call and its own SingleLiveData to request, so each operation reports its ResultState on
 * a separate stream.
 */
package com.qualeria.www.viewmodel.request

import com.qualeria.base.callback.livedata.SingleLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.network.NetworkApi

/**
 * 描述 : 设计操作列表（重命名、复制、删除）－实现VM类
 */
class RequestDesignXpopupViewModel :WmBaseViewModel() {

    //重命名
    val renameData = SingleLiveData<ResultState<String>>()

    //复制
    val copyData = SingleLiveData<ResultState<String>>()

    //删除
    val deleteData = SingleLiveData<ResultState<String>>()

    //重命名
    fun renameDesign(userDesignId:String,name: String) {
        // Both the design id and the new name go to designRename, with renameData as the target.
        request({
            NetworkApi.apiService.designRename(userDesignId,name)
        }, renameData)
    }

    //复制
    fun copyDesign(userDesignId:String) {
        // Copy sends only the id and targets copyData.
        request({
            NetworkApi.apiService.designCopy(userDesignId)
        }, copyData)
    }

    //删除
    fun deleteDesign(userDesignId:String) {
        // Delete also sends only the id and targets deleteData.
        request({
            NetworkApi.apiService.designDelete(userDesignId)
        }, deleteData)
    }
}
