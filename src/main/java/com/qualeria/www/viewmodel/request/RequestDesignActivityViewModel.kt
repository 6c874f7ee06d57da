/*
 * Loads the design template list into a ResultState LiveData, and lets screens trigger a list
 * refresh through a separate Boolean LiveData.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.persioncenter.DesignTemplateBean
import com.qualeria.www.network.NetworkApi

class RequestDesignActivityViewModel : WmBaseViewModel() {

    var designTemplateBeanData = MutableLiveData<ResultState<ArrayList<DesignTemplateBean>>>()
    var designListRefreshData = MutableLiveData<Boolean>()

    fun getDesignTemplateList() {

        request(
            { NetworkApi.apiService.getDesignTemplateList() },
            designTemplateBeanData
        )

    }

    fun refreshDesignList(){
        // postValue allows this to be called from a background thread; each call emits true.
        designListRefreshData.postValue(true)
    }

}
