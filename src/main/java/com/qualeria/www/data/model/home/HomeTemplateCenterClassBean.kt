/*
 * Describes a category node that Moshi parses, with its subcategories nested in child, and that
 * also acts as an entry in a sectioned list.
 */
package com.qualeria.www.data.model.home

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys take the defaults below; for example, a node without level becomes 1 and so is not
 * a header.
 */
@JsonClass(generateAdapter = true)
data class HomeTemplateCenterClassBean(
    val id: Long,
    val name: String,
    @Json(name = "parent_id")
    val parentId: Long = 0,
    val level: Int = 1,
    val child: ArrayList<HomeTemplateCenterClassBean>? = arrayListOf(),
    var isSelected: Boolean = false,
    var isShowLIne: Boolean = true
) : Serializable, SectionEntity {
    /**
     * Only level 2 nodes count as section headers.
     */
    override val isHeader: Boolean
        get() = level == 2

}
