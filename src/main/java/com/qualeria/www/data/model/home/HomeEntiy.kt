/*
 * Wraps id, name and an optional TemplateBean as a section list item.
 */
package com.qualeria.www.data.model.home

import com.chad.library.adapter.base.entity.SectionEntity

data class HomeEntiy(
        var id:Long,
        var name:String,
        var templateBean: TemplateBean?
) : SectionEntity {

    /**
     * A null templateBean makes this entry a section header.
     */
    override val isHeader: Boolean
        get() = templateBean==null
}
