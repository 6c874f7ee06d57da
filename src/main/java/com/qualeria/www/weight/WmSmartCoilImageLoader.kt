/*
 * Supplies XPopup's image viewer with pictures loaded through Coil. For each page, loadImage
 * builds a fresh zoomable PhotoView and, when the snapshot belongs to the same position, shows the
 * snapshot's drawable right away. It then enqueues a Coil request for the full image and hides the
 * progress bar once the request finishes. loadSnapshot loads the same URI into the small snapshot
 * view, and buildPhotoView copies every zoom or pan of the large view onto the snapshot so the two
 * stay aligned. When errImg is not -1, a failed load shows that resource and zooming is turned
 * off.
 */
package com.qualeria.www.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

/**
 * A value of -1 means no error image, so a failed load leaves the view as it was.
 */
class WmSmartCoilImageLoader(val errImg: Int = -1) : XPopupImageLoader {

    companion object {
        val TAG = WmSmartCoilImageLoader::class.simpleName
    }

    override fun loadImage(
        position: Int, uri: Any,
        popupView: ImageViewerPopupView,
        snapshot: PhotoView,
        progressBar: ProgressBar
    ): View {
        // The bar stays visible until onError or onSuccess hides it. A cancelled request leaves it
        // shown.
        progressBar.visibility = View.VISIBLE
        val photoView: PhotoView? = buildPhotoView(popupView, snapshot, position)

        // The snapshot's drawable is reused only when its tag equals this position, so a snapshot
        // of another page never appears here. newDrawable gives the page its own Drawable
        // instance, and runCatching absorbs the case where the drawable has no constant state.
        if (snapshot.drawable != null && snapshot.tag as Int == position && photoView != null) {
            runCatching {
                photoView.setImageDrawable(snapshot.drawable.constantState!!.newDrawable())
            }
        }

        // Any uri object, for example a String, Uri or File, is reduced to its string form before
        // it goes to Coil.
        val url = uri.toString()
        // Coil.imageLoader returns the app-wide loader, so these requests share Coil's caches.
        val imageLoader = Coil.imageLoader(photoView!!.context)

        val imageRequest = ImageRequest.Builder(photoView.context)
            .data(url)
            .target(photoView)
        imageRequest.listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                Log.d(
                    TAG, "onStart  " + (request.target)
                )
            }

            override fun onCancel(request: ImageRequest) {
                Log.d(
                    TAG, "onCancel  " + (request.target)
                )
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                Log.d(
                    TAG, "onError  $result"
                )
                progressBar.visibility = View.GONE
                if (errImg != -1) {
                    // Zooming is disabled so the user cannot pan or scale the placeholder image.
                    photoView?.setImageResource(errImg)
                    photoView?.setZoomable(false);
                }
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                progressBar.visibility = View.GONE
                Log.d(
                    TAG, "onSuccess  $result"
                )
                photoView?.setImageDrawable(result.drawable);
            }
        })
        imageLoader.enqueue(imageRequest.build())
        // The popup shows this view as the page for this position, while the image may still be
        // loading into it.
        return photoView!!
    }

    override fun loadSnapshot(uri: Any, snapshot: PhotoView, srcView: ImageView?) {
        val url = uri.toString()
        // This mirrors loadImage for the snapshot view, without a progress bar and without the
        // position check.
        val imageLoader = Coil.imageLoader(snapshot?.context!!)

        val imageRequest = ImageRequest.Builder(snapshot.context)
            .data(url)
            .target(snapshot)
        imageRequest.listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                Log.d(
                    TAG,
                    "loadSnapshot  onStart  " + (request.target)
                )
            }

            override fun onCancel(request: ImageRequest) {
                Log.d(
                    TAG,
                    "loadSnapshot   onCancel  " + (request.target)
                )
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                Log.d(
                    TAG, "loadSnapshot   onError  $result"
                )
                if (errImg != -1) {
                    // The error image replaces whatever the snapshot showed before, and zooming is
                    // turned off as in loadImage.
                    snapshot.setImageResource(errImg)
                    snapshot.setZoomable(false);
                }
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                Log.d(
                    TAG, "loadSnapshot  onSuccess  $result"
                )
                val drawable = result.drawable
                snapshot?.setImageDrawable(drawable);
            }
        })
        imageLoader.enqueue(imageRequest.build());

    }

    override fun getImageFile(context: Context, uri: Any): File? {
        // The uri's string is used directly as a file path. Nothing is downloaded or checked here.
        return File(uri.toString())
    }


    private fun buildPhotoView(

        popupView: ImageViewerPopupView,
        snapshotView: PhotoView,
        realPosition: Int
    ): PhotoView? {
        // A new view is made on every call, so pages never share a PhotoView.
        val photoView = PhotoView(popupView.context)
        photoView.setZoomable(true)

        // keep the snapshot's zoom/pan in sync with the full-size view
        photoView.setOnMatrixChangeListener { rect ->
            if (snapshotView != null) {
                // A fresh Matrix is filled with the large view's supplementary zoom and pan on
                // each change, then applied to the snapshot.
                val suppMatrix = Matrix()
                photoView.getSuppMatrix(suppMatrix)
                snapshotView.setSuppMatrix(suppMatrix)
            }
        }

        // A single tap on the page closes the whole popup.
        photoView.setOnClickListener { popupView.dismiss() }
        // The long-press handler is attached only when the popup has a listener. It returns false,
        // which reports the long click as not consumed.
        if (popupView.longPressListener != null) {
            photoView.setOnLongClickListener { v ->
                popupView.longPressListener.onLongPressed(popupView, realPosition)
                false
            }
        }
        return photoView
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        return (drawable as BitmapDrawable).bitmap
    }
}
