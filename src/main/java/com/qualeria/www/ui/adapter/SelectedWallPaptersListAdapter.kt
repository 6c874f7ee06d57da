/*
 * Binds wallpaper thumbnails. Each row loads the URL that imgUrl builds from coverUrl with the
 * adapter's width and height into its ImageView through WmImageLoadUtil. The vipTag view appears
 * only for items whose attribute is 1.
 */
package com.qualeria.www.ui.adapter

import android.widget.ImageView
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.base.ext.imgUrl
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.WallpaperNavListBean

class SelectedWallPaptersListAdapter(val width: Float, val height: Float) :
    BaseQuickAdapter<WallpaperNavListBean, BaseViewHolder>(R.layout.item_selected_wallpaper) {
    override fun convert(holder: BaseViewHolder, item: WallpaperNavListBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val url = item.coverUrl.imgUrl(width, height)
        LogUtils.d("SelectedWallPaptersListAdapter  url  :  ${url}")
        WmImageLoadUtil.loadImgByUrl(iv, url)
        // Visibility is set on every bind, so a recycled row's tag is hidden again whenever the
        // new item's attribute is anything other than 1.
        holder.setVisible(R.id.vipTag, item.attribute == 1)
    }
}
