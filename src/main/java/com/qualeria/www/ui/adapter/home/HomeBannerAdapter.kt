/*
 * Binds one home banner page, always with the same layout. URLs ending in .gif are loaded through
 * Coil with an animated decoder, and all other URLs go through WmImageLoadUtil.
 */
package com.qualeria.www.ui.adapter.home

import android.os.Build
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import coil.size.Scale
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.home.HomeBannerListBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页banner
 */
class HomeBannerAdapter : BaseBannerAdapter<HomeBannerListBean>() {
    override fun bindData(
        holder: BaseViewHolder<HomeBannerListBean>?,
        data: HomeBannerListBean?,
        position: Int,
        pageSize: Int
    ) {
        val imgBanner: ImageView? = holder?.findViewById(R.id.imgBanner)
        // The suffix check is case-sensitive, and a null holder, data or image counts as not GIF.
        val isGif = data?.image?.endsWith(".gif") == true
        if (isGif) {
            // A new ImageLoader is built on each GIF bind. API 28 and above decode with
            // ImageDecoderDecoder, older versions with GifDecoder.
            val imageLoader: ImageLoader = ImageLoader.Builder(imgBanner!!.context)
                .components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            // Scale.FILL makes the GIF fill the view's bounds rather than fit inside them.
            imgBanner?.load(data?.image, imageLoader) {
                scale(Scale.FILL)
            }
        } else {
            // Non-GIF images are passed to WmImageLoadUtil.loadImgByUrl.
            WmImageLoadUtil.loadImgByUrl(imgBanner, data?.image)
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_home_img
    }
}
