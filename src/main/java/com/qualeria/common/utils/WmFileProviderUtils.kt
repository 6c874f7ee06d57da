/*
 * Converts between File and Uri in both directions.
 */
package com.qualeria.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File

object WmFileProviderUtils {

    /**
     * 文件转 Uri：7.0 起用 FileProvider（authority 为 包名.fileprovider）
     */
    fun uriFromFile(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared with this package-name suffix, or
            // getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Uri 转文件：file Uri 直接取路径，content Uri（Android Q 起拿不到真实路径）复制到缓存目录
     */
    fun uriToFileApiQ(uri: Uri, context: Context): File? {
        // A file Uri maps straight to its path with no copy; other schemes besides content return
        // null.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: "${System.currentTimeMillis()}"
        // File(name).name keeps only the last path segment, so the copy always lands directly in
        // cacheDir, overwriting any file of that name.
        val file = File(context.cacheDir, File(name).name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        return file
    }
}
