/*
 * Fetches the feature class list for an id by passing the api call together with featureClassState
 * to request; that LiveData's type wraps the list in a ResultState.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.FeatureClassBean
import com.qualeria.www.network.NetworkApi

class RequestHomeTemplateListViewModel : WmBaseViewModel() {

    val featureClassState = MutableLiveData<ResultState<ArrayList<FeatureClassBean>>>()

    fun featureClass(id: Long) {
        request(
            { NetworkApi.apiService.featureclass(id) },
            featureClassState
        )
    }

}
