/*
 * Single static entry point for image loading. Every call is forwarded unchanged to one shared
 * Coil-based loader, so callers never create loaders themselves.
 */
package com.qualeria.commonui.image

import android.widget.ImageView

import androidx.annotation.DrawableRes

import coil.transform.Transformation

import java.io.File

object WmImageLoadUtil {

    /**
     * Created once with the object and reused by all calls; WmCoilImageLoader has no fields, so
     * one instance serves every view.
     */
    private val DEFAULT_LOADER = WmCoilImageLoader()

    fun loadImgByUrl(imageView: ImageView?,url: String?) = DEFAULT_LOADER.loadImgByUrl(imageView, url)
    fun loadImgByResId(imageView: ImageView?,  @DrawableRes resId: Int) = DEFAULT_LOADER.loadImgByResId(imageView, resId)
    fun loadImgByFile(imageView: ImageView?,  file: File) = DEFAULT_LOADER.loadImgByFile(imageView, file)
    fun loadImgByUrlSetting(imageView: ImageView?,
                            url: String?,
                            @DrawableRes loadingImg: Int,
                            @DrawableRes errorImg: Int
    ) = DEFAULT_LOADER.loadImgByUrlSetting(imageView, url, loadingImg, errorImg)

    fun loadImgByResIdSetting(imageView: ImageView,
                              @DrawableRes resId: Int,
                              @DrawableRes loadingImg: Int,
                              @DrawableRes  errorImg: Int
    ) = DEFAULT_LOADER.loadImgByResIdSetting(imageView, resId, loadingImg, errorImg)

    /**
     * loadExt is not part of the interface, so it is reached through the concrete loader type. The
     * two overloads differ only in taking a URL or a resource id as data.
     */
    fun loadExt(imageView: ImageView,
                url: String?,
                transformation: Transformation,
                crossfade:Boolean = true
    ) = DEFAULT_LOADER.loadExt(imageView, url, transformation,crossfade)

    fun loadExt(imageView: ImageView,
                @DrawableRes  resId:Int,
                transformation: Transformation,
                crossfade:Boolean = true
                ) = DEFAULT_LOADER.loadExt(imageView, resId, transformation,crossfade)



}
