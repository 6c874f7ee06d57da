package com.qualeria.www.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 上传图片的bean
 */
@JsonClass(generateAdapter = true)
data class UploadLibraryImageBean(

  /**
   * created_at :
   * height : 0
   * id : 1
   * image_size : 0
   * image_url :
   * name :
   * updated_at :
   * user_id : 1
   * width : 0
   */


  /**
   * 创建日期
   */
  @Json(name = "created_at")
  val createdAt: String?,
  /**
   * 高度
   */
  @Json(name = "height")
  val height: Int?,
  /**
   * 图片资源id
   */
  @Json(name = "id")
  val id: Int?,
  /**
   * 图片大小
   */
  @Json(name = "image_size")
  val imageSize: Int?,
  /**
   * 图片地址
   */
  @Json(name = "image_url")
  val imageUrl: String?,
  /**
   * 图片名称
   */
  @Json(name = "name")
  val name: String?,
  /**
   * 更新日期
   */
  @Json(name = "updated_at")
  val updatedAt: String?,
  /**
   * 用户id
   */
  @Json(name = "user_id")
  val userId: Int?,
  /**
   * 宽度
   */
  @Json(name = "width")
  val width: Int?
)
