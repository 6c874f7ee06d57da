/*
 * Holds the bottom bar and ID photo state, and turns fetched template categories into one flat
 * filter list. sortAndSaveMoreSearchDatas rebuilds the list it is given. It adds industry, style
 * and price sections, each with a header row, an "all" option and the single options tagged with a
 * type key. The list and the separate type list are then written to MMKV as JSON.
 */
package com.qualeria.www.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.www.data.model.home.TemplateClassBean
import com.qualeria.www.data.model.home.TemplateClassExtandBean
import com.qualeria.www.data.model.home.TemplateClassListBean
import com.qualeria.www.utils.MoshiUtils
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.util.ArrayList

/**
 * 模板分类数据
 */
class MainViewModel : WmBaseViewModel() {
    //底部栏
    var mainTabUIState = MutableLiveData<Int>()

    /**
     * This is a default list owned by the view model. sortAndSaveMoreSearchDatas fills whichever
     * list it is passed, which need not be this one.
     */
    var templateList: ArrayList<TemplateClassExtandBean> = ArrayList()

    //证件照列表
    var idPhotoVieStatew = MutableLiveData<Int>()


    suspend fun sortAndSaveMoreSearchDatas(
        data: TemplateClassBean,
        templateList: ArrayList<TemplateClassExtandBean>
    ) {
        // Clearing first makes each call replace the old content instead of appending a second
        // copy of every section.
        templateList.clear()

        // An empty section is skipped entirely, header included, while the price section is always
        // added.
        if (data.industry.isNotEmpty()) {
            // A null data marks a header row, and option rows carry an empty title instead.
            templateList.add(TemplateClassExtandBean("行业", null))
            templateList.add(
                TemplateClassExtandBean(
                    "",
                    TemplateClassListBean(0, "全部行业", true, 0, "industryTypeId")
                )
            )
            data.industry.forEach {
                // This mutates the incoming items in place. The type string becomes the key in
                // TabLayoutViewModel.getSelectedIds, so all industry options share one key.
                it.type = "industryTypeId"
                templateList.add(TemplateClassExtandBean("", it))
            }
        }

        if (data.style.isNotEmpty()) {
            templateList.add(TemplateClassExtandBean("风格", null))
            templateList.add(
                TemplateClassExtandBean(
                    "",
                    TemplateClassListBean(0, "全部风格", true, 0, "styleTypeId")
                )
            )
            data.style.forEach {
                it.type = "styleTypeId"
                templateList.add(TemplateClassExtandBean("", it))
            }
        }

        // Price options are fixed here rather than taken from data.
        templateList.add(TemplateClassExtandBean("价格", null))
        templateList.add(
            TemplateClassExtandBean(
                "",
                TemplateClassListBean(2, "全部", true, 0, "attribute")
            )
        )
        templateList.add(
            TemplateClassExtandBean(
                "",
                TemplateClassListBean(1, "会员免费", type = "attribute")
            )

        )
        templateList.add(
            TemplateClassExtandBean(
                "",
                TemplateClassListBean(0, "免费", type = "attribute")
            )
        )


        // A parameterized List type is needed because Moshi cannot recover a generic list's
        // element type at runtime.
        val listJson =
            MoshiUtils.moshiBuild.adapter<List<TemplateClassExtandBean>>(
                Types.newParameterizedType(
                    List::class.java,
                    TemplateClassExtandBean::class.java
                )
            ).toJson(templateList) ?: ""


        // Saved under a fixed key, so each call overwrites the previous value.
        MMKV.defaultMMKV().encode(
            "template_class",
            listJson
        )


        // data.type is saved as received, without the header rows or type tagging applied above.
        val typeJson =
            MoshiUtils.moshiBuild.adapter<List<TemplateClassListBean>>(
                Types.newParameterizedType(
                    List::class.java,
                    TemplateClassListBean::class.java
                )
            ).toJson(data.type) ?: ""


        MMKV.defaultMMKV().encode(
            "template_class_type",
            typeJson
        )
        LogUtils.i("  listJson   $listJson")
        LogUtils.i("  typeJson   $typeJson")


    }
}
