package com.qualeria.www.utils.selectphoto

import android.graphics.Bitmap
import android.net.Uri

/**
 * 系统裁剪 (com.android.camera.action.CROP) 的参数；默认 1:1 裁成 512×512 的 JPEG，写入输出 Uri 而不回传数据
 */
data class CropParams(
    val uri: Uri,
    val extraOutputUri: Uri? = null,
    val outputX: Int = 512,
    val outputY: Int = 512,
    val aspectX: Int = 1,
    val aspectY: Int = 1,
    val scale: Boolean = true,
    val crop: String = "true",
    val returnData: Boolean = false,
    val noFaceDetection: Boolean = true,
    val outputFormat: String = Bitmap.CompressFormat.JPEG.toString()
)
