/*
 * Launches an image-crop activity through the generic crop action and reports where the cropped
 * image was written. createIntent chooses the destination: the caller's extraOutputUri, or a new
 * MediaStore image row in DCIM on API 29 and above, or a file in the external cache directory
 * below that. It keeps that destination and the generated file name in instance fields.
 * parseResult later hands back that stored pair, so createIntent must run first, and a second
 * launch overwrites the first one's output.
 */
package com.qualeria.www.utils.selectphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import java.io.File

class CropPhotoContract : ActivityResultContract<CropParams, CropPhotoContract.CropOutput?>() {
    private var outputUri: Uri? = null

    private var output: CropOutput? = null

    override fun createIntent(context: Context, input: CropParams): Intent {
        val type = context.contentResolver.getType(input.uri)
        // The name is the current millis plus an extension taken from the source MIME type, for
        // example "1700000000000.png" for image/png.
        val str = "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(type)}"
        if (input.extraOutputUri != null) {
            this.outputUri = input.extraOutputUri
        } else {
            this.outputUri = if (Build.VERSION.SDK_INT >= 29) {
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(MediaStore.MediaColumns.DISPLAY_NAME to str, MediaStore.MediaColumns.MIME_TYPE to type, MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM))
            } else {
                Uri.fromFile(File(context.externalCacheDir!!.absolutePath, str))
            }
        }
        this.output = CropOutput(this.outputUri!!, str)
        // The read grant lets the crop app read the source URI.
        val intent = Intent("com.android.camera.action.CROP").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setDataAndType(input.uri, type).putExtra("outputX", input.outputX).putExtra("outputY", input.outputY).putExtra("aspectX", input.aspectX).putExtra("aspectY", input.aspectY).putExtra("scale", input.scale).putExtra("crop", input.crop).putExtra(MediaStore.EXTRA_OUTPUT, this.outputUri).putExtra("return-data", input.returnData).putExtra("noFaceDetection", input.noFaceDetection).putExtra("outputFormat", input.outputFormat)
        // Only a MediaStore row created here needs a write grant. The grant goes to every activity
        // that resolves the crop intent, because the intent itself carries only the read flag.
        if (input.extraOutputUri == null && Build.VERSION.SDK_INT >= 29) {
            context.packageManager.queryIntentActivities(intent, 0).forEach { context.grantUriPermission(it.activityInfo.packageName, this.outputUri!!, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropOutput? {
        // Any other code returns null even though the output entry was already created.
        if (resultCode == Activity.RESULT_OK) {
            // Returns the pair prepared in createIntent and ignores the returned intent.
            return this.output
        }
        return null
    }

    /**
     * Pairs the destination URI with the generated file name.
     */
    public data class CropOutput(val uri: Uri, val fileName: String) {
        public override fun toString(): String {
            return "{ uri: ${this.uri}, fileName: ${this.fileName} }"
        }
    }
}
