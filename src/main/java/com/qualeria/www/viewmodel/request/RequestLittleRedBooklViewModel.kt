/*
 * Requests pages of XHS template data from NetworkApi and publishes each outcome as a
 * ListDataUiState on xhsData. The instance keeps the page cursor and the latest header texts
 * between calls, so refresh and load-more requests must share it.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.requestNoCheck
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.persioncenter.RequestCollectionListBean
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.network.NetworkApi
import com.qualeria.www.network.XHSDataBean

open class RequestLittleRedBooklViewModel : WmBaseViewModel() {
    var xhsData:MutableLiveData<ListDataUiState<TemplateBean>> = MutableLiveData()

    var xhsDataBean : XHSDataBean = XHSDataBean()
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a successful response,
     * so a failed load retries the same page.
     */
    var pageNo = 1
    /**
     * Loads one page of the XHS template list and stores the page header texts in [xhsDataBean].
     */
    fun getXHSList(requestCollectionListBean: RequestCollectionListBean, isShowDialog: Boolean = true){
        if(requestCollectionListBean.isRefresh){
            pageNo = 1
        }
        requestNoCheck({
            NetworkApi.apiService.getXHSList(
                pageNo,
                requestCollectionListBean.pageSize,
            )
        },{
            // A null response or field becomes the text "null" here, because toString on a null
            // receiver returns that string.
            xhsDataBean.desc = it.data?.desc.toString()
            xhsDataBean.intro = it.data?.intro.toString()
            xhsDataBean.subhead = it.data?.subhead.toString()
            xhsDataBean.title = it.data?.title.toString()
            pageNo += 1
            // hasMore compares item count to pageSize: with pageSize 20, 20 items gives true and
            // 15 gives false.
            xhsData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = requestCollectionListBean.isRefresh,
                isFirstEmpty = requestCollectionListBean.isRefresh && it.data?.data?.isEmpty()==true,
                hasMore = (it.data?.data?.size ?: 0) >= requestCollectionListBean.pageSize,
                listData = it.data?.data ?: arrayListOf()
            )

        },{
            // Failure sends an empty list and leaves pageNo unchanged.
            xhsData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = requestCollectionListBean.isRefresh,
                listData = arrayListOf()
            )
        },isShowDialog)
    }
}
