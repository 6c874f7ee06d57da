/*
 * Adapts PictureSelector's ImageEngine calls to Coil's ImageView.load extension. Previews load at
 * the view's own size or within a given bound, while album covers and grid cells decode small
 * fixed-size bitmaps with the library's placeholder.
 */
package com.qualeria.www.utils.selectphoto

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector 的图片加载引擎，用 Coil 加载相册缩略图与预览图
 */
class CoilEngine : ImageEngine {

    /** Preview: the full image. */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Without an explicit size, Coil takes the request size from the ImageView itself.
        imageView.load(url)
    }

    /** Preview bounded by the given size. */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            // The image is decoded no larger than maxWidth × maxHeight pixels.
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // Decoded to fill 180 × 180 px, and then the corners of that bitmap are rounded by 8
            // px.
            size(180, 180)
            scale(Scale.FILL)
            transformations(RoundedCornersTransformation(8f))
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // Grid cells decode at 200 × 200 px with fill scaling and no rounding, which keeps a
            // screen of thumbnails cheap.
            size(200, 200)
            scale(Scale.FILL)
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }

    /** Coil has no request pausing; lists keep loading while they scroll. */
    override fun pauseRequests(context: Context) {}

    /**
     * Does nothing, because pauseRequests never pauses anything.
     */
    override fun resumeRequests(context: Context) {}
}
