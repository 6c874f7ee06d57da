/*
 * Exposes Boolean event LiveData that screens post to and observe, such as resetting search tags
 * or refreshing the list for my works.
 */
package com.qualeria.www.event

import com.qualeria.base.livedata.event.EventLiveData
import com.qualeria.base.viewmodel.WmBaseViewModel

class WmEventViewModel : WmBaseViewModel() {
    val showMoreSearchDailogEvent = EventLiveData<Boolean>()

    val todoEvent = EventLiveData<Boolean>()

    val getTemplateClassListEvent = EventLiveData<Boolean>()

    /**
     * 重置搜索标签
     */
    val resetSearchTags = EventLiveData<Boolean>()

    /**
     * 更新我的制作列表
     */
    val refreshListForMyWorks = EventLiveData<Boolean>()

}
