/*
 * Starts the camera to capture a JPEG into a destination prepared in advance. createIntent names
 * the file from the current millis and creates either a DCIM MediaStore row (API 29 and above) or
 * a WmFileProviderUtils URI for a cache file. It stores that URI and a content resolver for
 * parseResult, which returns the URI on success.
 */
package com.qualeria.www.utils.selectphoto

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import com.qualeria.common.utils.WmFileProviderUtils
import java.io.File

class TakePhotoContract : ActivityResultContract<Unit?, Uri?>() {
    private var uri: Uri? = null
    private var resolver: ContentResolver? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        val str = "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType("image/jpeg")}"
        // The application context's resolver is kept so the later delete does not hold on to the
        // activity.
        this.resolver = context.applicationContext.contentResolver
        this.uri = if (Build.VERSION.SDK_INT >= 29) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValuesOf(
                    MediaStore.MediaColumns.DISPLAY_NAME to str,
                    MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                    MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
                )
            )
        } else {
            WmFileProviderUtils.uriFromFile(context, File(context.externalCacheDir!!.absolutePath, str))
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, this.uri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The URI is returned only for a completed capture; a cancelled capture removes its empty entry.
        if (resultCode != Activity.RESULT_OK) {
            // Only API 29 and above rows are deleted; on older versions nothing is removed.
            if (Build.VERSION.SDK_INT >= 29) this.uri?.let { resolver?.delete(it, null, null) }
            return null
        }
        return this.uri
    }
}
