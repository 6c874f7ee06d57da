/*
 * Loads the home page category list into homeClasUIData through the shared request helper.
 * resetData flattens a two-level category tree into one flat list and appends two placeholder
 * entries.
 */
package com.qualeria.www.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.state.ResultState
import com.qualeria.www.data.model.home.HomeTemplateCenterClassBean
import com.qualeria.www.network.NetworkApi

class RequestTemplateCenterViewModel : WmBaseViewModel() {
    //首页数据
    var homeClasUIData =
        MutableLiveData<ResultState<ArrayList<HomeTemplateCenterClassBean>>>()


    //获取首页分类数据
    fun getHomeClassData() {
        request({ NetworkApi.apiService.homeClass() }, homeClasUIData, isShowDialog = true)
    }






    /**
     * Adds each top-level item, then its own children; deeper levels are not walked. Example:
     * [A(children a1, a2), B(no children)] gives [A, a1, a2, B] plus two placeholders, six items.
     */
    internal fun resetData(list:ArrayList<HomeTemplateCenterClassBean>?):ArrayList<HomeTemplateCenterClassBean>{
       var listError =  ArrayList<HomeTemplateCenterClassBean>()
        // A null or empty list skips the loop, so only the two placeholders come back.
        if (list!=null && list.size>0){
            list?.forEach { //第一层节点
                listError.add(it)
                var listCild = it.child

                if (listCild!=null && listCild.size>0){
                    listCild?.forEach {itCil->
                        listError.add(itCil)
                    }
                }
            }
        }
        //末尾添加两个占位项
        listError.add(HomeTemplateCenterClassBean(-1,"",0,2))
        listError.add(HomeTemplateCenterClassBean(-1,"",0,2))

        LogUtils.d("重置处理数据 =   ${listError}")

        return listError
    }


}
