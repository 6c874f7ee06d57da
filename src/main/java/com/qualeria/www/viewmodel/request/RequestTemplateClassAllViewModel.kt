/*
 * Fetches all template categories and publishes the request's ResultState in templateClassAll for
 * observers.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.TemplateClassAllListResponse
import com.qualeria.www.network.NetworkApi

/**获取全部模板类型分类
 **/

class RequestTemplateClassAllViewModel : WmBaseViewModel() {
    //全部模板数据
    var templateClassAll =
        MutableLiveData<ResultState<ArrayList<TemplateClassAllListResponse>>>()

    //获取全部模板分类信息
    fun getTemplateClasssAll(){
        // Passes isShowDialog = true to the shared helper, while RequestTemplateClassViewModel
        // leaves that flag at its default.
        request({ NetworkApi.apiService.templateClassAll() }, templateClassAll, isShowDialog = true)
    }
}
