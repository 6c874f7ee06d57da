/*
 * Implements the image-loading interface on top of Coil. Each method builds an ImageRequest for
 * the view's context, with a URL, resource id or file as data and the view as target, then
 * enqueues it on the context's shared image loader. Enqueueing is asynchronous, so every method
 * returns before the image appears.
 */
package com.qualeria.commonui.image

import android.widget.ImageView

import androidx.annotation.DrawableRes

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.Transformation

import java.io.File

class WmCoilImageLoader : WmImageloadInterface {

    override fun loadImgByUrl(imageView: ImageView?, url: String?) {
        // A null view makes the call a silent no-op, because the request needs the context that
        // only the view supplies.
        imageView?: return
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build())
    }

    override fun loadImgByResId(imageView: ImageView?, resId: Int) {
        imageView?: return
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(resId)
            .target(imageView)
            .build())
    }

    override fun loadImgByFile(imageView: ImageView?, file: File) {
        imageView?: return
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(file)
            .target(imageView)
            .build())
    }

    /**
     * The placeholder shows while loading, errorImg replaces it when the request fails, and
     * crossfade animates the change.
     */
    override fun loadImgByUrlSetting(imageView: ImageView?, url: String?, @DrawableRes loadingImg: Int, @DrawableRes errorImg: Int) {
        imageView?: return
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .crossfade(true)
            .target(imageView)
            .placeholder(loadingImg)
            .error(errorImg)
            .build())
    }

    /**
     * Unlike the URL variant, this one takes a non-null view, so it needs no null guard.
     */
    override fun loadImgByResIdSetting(imageView: ImageView, @DrawableRes resId: Int, @DrawableRes loadingImg: Int, @DrawableRes errorImg: Int) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(resId)
            .crossfade(true)
            .target(imageView)
            .placeholder(loadingImg)
            .error(errorImg)
            .build())
    }

    /**
     * Applies the given transformation, such as the rounded-corner one, to the decoded bitmap
     * before it is set on the view; crossfade defaults to on.
     */
    fun loadExt(imageView: ImageView,
                        url: String?,
                        transformation: Transformation,
                        crossfade:Boolean = true
                        ) {

            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .crossfade(crossfade)
                .transformations(transformation)
                .build())
    }

    fun loadExt(imageView: ImageView,
                @DrawableRes  resId:Int,
                transformation: Transformation,
                crossfade:Boolean = true
    ) {

        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(resId)
            .target(imageView)
            .crossfade(crossfade)
            .transformations(transformation)
            .build())
    }

}
