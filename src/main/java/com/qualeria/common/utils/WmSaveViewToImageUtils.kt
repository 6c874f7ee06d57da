/*
 * Copies an existing image file into the shared DCIM collection and shows a toast on success.
 */
package com.qualeria.common.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object WmSaveViewToImageUtils {

    /**
     * 把图片文件存进相册（DCIM），成功后提示 tips
     */
    @Suppress("DEPRECATION")
    fun saveImage2DCIM(context: Context, filePath: String, fileName: String, tips: String = "已保存到相册") {
        val source = File(filePath)
        val name = File(fileName).name
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            // Only a .png suffix, in any case, gives image/png; every other name is recorded as
            // JPEG.
            put(MediaStore.MediaColumns.MIME_TYPE, if (name.endsWith(".png", true)) "image/png" else "image/jpeg")
        }
        val resolver = context.contentResolver
        // From Q on, MediaStore places the file by RELATIVE_PATH and the bytes are written through
        // the returned Uri. Earlier versions copy into the public DCIM folder and register that
        // path through DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            // A failed insert or a null stream returns before the toast, so nothing is shown in
            // that case.
            resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } } ?: return
        } else {
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name)
            source.copyTo(target, true)
            values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        WmToastUtil.showToast(context, tips)
    }
}
