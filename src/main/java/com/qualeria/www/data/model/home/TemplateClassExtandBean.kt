/*
 * Wraps a TemplateClassListBean as a SectionEntity row, where a null data marks a header titled by
 * name.
 */
package com.qualeria.www.data.model.home

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateClassExtandBean(
  var name: String,
  var data: TemplateClassListBean?,
  var isShowLine: Boolean = true,
) : SectionEntity {

  /**
   * Header rows carry only a name, so data stays null for them.
   */
  override val isHeader: Boolean
    get() = this.data == null

}
