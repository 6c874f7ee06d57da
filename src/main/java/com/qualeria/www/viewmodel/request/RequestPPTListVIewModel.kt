/*
 * Holds the design-template list, loaded through request into a ResultState LiveData, and a
 * Boolean signal that asks observers to reload the design list.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.persioncenter.DesignTemplateBean
import com.qualeria.www.network.NetworkApi

class RequestPPTListVIewModel : WmBaseViewModel() {
    var designTemplateBeanData: MutableLiveData<ResultState<ArrayList<DesignTemplateBean>>> =
        MutableLiveData()

    var designListRefreshData: MutableLiveData<Boolean> = MutableLiveData()


    fun getDesignTemplateList() {
        request({ NetworkApi.apiService.getDesignTemplateList() }, designTemplateBeanData)
    }

    fun refreshDesignList() {
        // Always posts true, so each emission acts as a trigger; postValue allows calls from any
        // thread.
        designListRefreshData.postValue(true)
    }
}
