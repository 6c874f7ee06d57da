// Stand-in for XPopup (com.lxj.xpopup, JitPack only): a full-window viewer for one image, on the
// Builder's background colour. The XPopupImageLoader loads a snapshot (tagged with its position)
// and the view that shows the image, with a progress bar the loader hides when done.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    public OnImageViewerLongPressListener longPressListener;
    private XPopupImageLoader imageLoader;
    private ImageView srcView;
    private Object url;
    private int bgColor;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
        return this;
    }

    /**
     * This stub stacks the snapshot, the loader's view and a spinner in one frame. XPopup's viewer
     * instead pages through a list of images, animates from srcView to full size and back, and
     * closes on a downward drag.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        FrameLayout content = (FrameLayout) getPopupContentView();
        content.setBackgroundColor(bgColor);
        PhotoView snapshot = new PhotoView(getContext());
        snapshot.setTag(0);
        int width = srcView != null && srcView.getWidth() > 0 ? srcView.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = srcView != null && srcView.getHeight() > 0 ? srcView.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        content.addView(snapshot, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        imageLoader.loadSnapshot(url, snapshot, srcView);
        ProgressBar progressBar = new ProgressBar(getContext());
        View image = imageLoader.loadImage(0, url, this, snapshot, progressBar);
        content.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
