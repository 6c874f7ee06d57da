/*
 * Shows wallpapers as full-size zoomable pages. Each bind builds a fresh PhotoView, makes it the
 * only child of the row's FrameLayout and starts an asynchronous Coil load into it. The load hides
 * the row's progress bar when it succeeds or fails. Taps on any page run the single action held in
 * clickAction, which the view reads at tap time.
 */
package com.qualeria.www.ui.adapter

import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.base.ext.imgUrl
import com.qualeria.www.R
import com.qualeria.www.data.WallpaperNavListBean
import com.qualeria.www.weight.WmSmartCoilImageLoader
import com.lxj.xpopup.photoview.PhotoView

class SelectedWallPaptersDetailAdapter(val width: Float, val height: Float) :
    BaseQuickAdapter<WallpaperNavListBean, BaseViewHolder>(R.layout.item_selected_wallpaper_detail) {
    private val TAG = "SelectedWallPaptersDetailAdapter"


    /**
     * Starts as an empty action, so taps do nothing until setItemClick replaces it; views built
     * before that call also pick up the new action, because they read this field when tapped.
     */
    private var clickAction: (() -> Unit)? = {}

    override fun convert(holder: BaseViewHolder, item: WallpaperNavListBean) {
        // 加载数据
        val pbLoading = holder.getView<ProgressBar>(R.id.progressBar)
        val layout = holder.getView<FrameLayout>(R.id.itemLayout)
        // This sized URL is only logged; loadImage below receives the raw coverUrl.
        val url = item.coverUrl.imgUrl(width, height)
        LogUtils.d("$TAG  url  :  ${url}")

        // snapshot is null here, so loadImage skips the drawable copy and buildPhotoView installs
        // no matrix sync; shap_img_error is shown if loading fails.
        loadImage(holder.layoutPosition, item.coverUrl, R.drawable.shap_img_error, null, pbLoading).run {
            layout.apply {
                // Clearing first keeps one PhotoView per recycled row; without it each rebind
                // would stack another view. The -1 values are MATCH_PARENT for width and height.
                removeAllViews()
                addView(this@run, FrameLayout.LayoutParams(-1, -1))
            }
        }
    }

    private fun loadImage(
        position: Int, uri: Any,
        @DrawableRes errImg: Int = -1,
        snapshot: PhotoView?,
        progressBar: ProgressBar
    ): View {
        progressBar.visibility = View.VISIBLE
        val view = buildPhotoView(snapshot)
        // When a snapshot for the same position already shows a drawable, a copy made through
        // constantState is placed in the new view, so it is not blank while Coil loads. Any
        // failure in that copy is ignored. The snapshot's tag must hold the position as an Int.
        if (snapshot?.drawable != null) {
            val realPosition = snapshot.tag as Int
            if (realPosition == position && view != null) {
                try {
                    view.setImageDrawable(
                        snapshot.drawable.constantState!!.newDrawable()
                    )
                } catch (e: Throwable) {
                }
            }
        }
        val imageLoader = Coil.imageLoader(view!!.context)
        val request = ImageRequest.Builder(view.context)
            .data(uri.toString())
            .target(view)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    Log.d(WmSmartCoilImageLoader.TAG, "onStart  ${request.target}")
                }

                override fun onCancel(request: ImageRequest) {
                    Log.d(WmSmartCoilImageLoader.TAG, "onCancel  ${request.target}")
                }

                // On failure the error drawable replaces the image and zooming is turned off so
                // the placeholder cannot be pinched; with the default -1 the view is left as it
                // was.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Log.d(WmSmartCoilImageLoader.TAG, "onError  ${result}")
                    progressBar.visibility = View.GONE
                    view?.apply {
                        if (errImg != -1) {
                            setImageResource(errImg)
                            this.setZoomable(false)
                        }
                    }
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    progressBar.visibility = View.GONE
                    Log.d(WmSmartCoilImageLoader.TAG, "onSuccess  ${result}")
                    view.setImageDrawable(result.drawable)
                }
            })
            .build()
        imageLoader.enqueue(request)
        return view
    }

    /**
     * The long-click listener returns false, so the long press is not consumed; onLongPressed does
     * nothing unless a caller passes one.
     */
    private fun buildPhotoView(
        snapshotView: PhotoView?,
        onLongPressed: (() -> Unit) = {}
    ): PhotoView {
        return PhotoView(context).apply {
            isZoomable = true
            // Keep the snapshot's zoom matrix in sync with this view
            setOnMatrixChangeListener {
                if (snapshotView != null) {
                    val matrix = Matrix()
                    // getSuppMatrix fills the new Matrix with this view's current zoom and pan,
                    // and the snapshot receives the same values so both views show the same
                    // framing.
                    getSuppMatrix(matrix)
                    snapshotView.setSuppMatrix(matrix)
                }
            }

            setOnClickListener { clickAction?.invoke() }

            setOnLongClickListener {
                onLongPressed()
                false
            }
        }
    }


    fun setItemClick(action: () -> Unit) {
        this.clickAction = action
    }
}
