/*
 * Requests the template categories through the shared request helper and stores the resulting
 * ResultState in templateClass.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.TemplateClassBean
import com.qualeria.www.network.NetworkApi

/**
 * No dialog flag is passed here, so the helper's default applies.
 */
class RequestTemplateClassViewModel : WmBaseViewModel() {

    //模板分类
    var templateClass =
        MutableLiveData<ResultState<TemplateClassBean>>()




    //获取模板分类
    fun getTemplateClasss(){
        //模板分类
        request({ NetworkApi.apiService.templateClass() }, templateClass)
    }
}
