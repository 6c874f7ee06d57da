/*
 * Contract for loading an image into an ImageView from a URL, resource id or file, with variants
 * that also set placeholder and error drawables.
 */
package com.qualeria.commonui.image

import android.widget.ImageView

import androidx.annotation.DrawableRes

import java.io.File

interface WmImageloadInterface {

    fun loadImgByUrl(imageView: ImageView?, url: String?)
    fun loadImgByResId(imageView: ImageView?, @DrawableRes resId: Int)
    fun loadImgByFile(imageView: ImageView?, file: File)

    fun loadImgByUrlSetting(imageView: ImageView?,
                            url: String?,
                            @DrawableRes loadingImg: Int,
                            @DrawableRes errorImg: Int
    )

    /**
     * The only method here that takes a non-null view.
     */
    fun loadImgByResIdSetting(imageView: ImageView,
                              @DrawableRes resId: Int,
                              @DrawableRes loadingImg: Int,
                              @DrawableRes errorImg: Int
    )


}
