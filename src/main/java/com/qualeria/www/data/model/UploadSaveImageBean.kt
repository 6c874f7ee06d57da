/*
 * Mutable holder pairing an image url with a Long size.
 */
package com.qualeria.www.data.model

data class UploadSaveImageBean( var url: String,  var size: Long)
