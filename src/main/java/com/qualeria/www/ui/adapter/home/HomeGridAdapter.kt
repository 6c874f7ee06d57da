/*
 * Binds template cards into a grid where every cover is sized from one shared aspect ratio and a
 * column width picked at construction. The ratio comes from the first item of the initial list, or
 * from the first item bound if that list was empty. Each cover is then fetched through Coil at the
 * computed size with rounded corners.
 */
package com.qualeria.www.ui.adapter.home

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.base.ext.imgUrl
import com.qualeria.commonui.image.WmRoundedCornersTransformation
import com.qualeria.commonui.image.setHeight
import com.qualeria.www.R
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.ext.isNotNull
import com.tencent.mmkv.MMKV

class HomeGridAdapter (data: ArrayList<TemplateBean>, isWidthLarge: Boolean) :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>( R.layout.item_app_home_feature_rc_child_item,data){

    private var minHeight :Float = 0F
    private var width = 0
    private var height = 0
    private var radius_6 = 0F
    private var itemWidth = 0F

    init {
        // Registers the point button parts and the click overlay so the host's child-click
        // listener fires for them.
        addChildClickViewIds(
            R.id.pointBg,
            R.id.grop_Point,
            R.id.tvPoint,
            R.id.viewClickBg)

        // Fixes the shared width and height from the first item; later items never change them
        // once they are non-zero.
        if (data.isNotNull() && data.size>0){
            width = data[0].width.toInt()
            height = data[0].height.toInt()
        }
        radius_6 = MMKV.defaultMMKV().decodeFloat("radius_6")
        itemWidth = MMKV.defaultMMKV().decodeFloat(
            if (isWidthLarge) "itemWidth_2" else "itemWidth_3"
        )
    }


    override fun convert(helper: BaseViewHolder, item: TemplateBean) {
        if (width == 0) {
            width = item.width.toInt()
        }
        if (height == 0) {
            height = item.height.toInt()
        }

        if (minHeight == 0F) {
            minHeight = context.resources.getDimension(com.qualeria.commonui.R.dimen.dp_70)
        }


        val imageView = helper.getView<ImageView>(R.id.img)
        // Scales the shared ratio to the column width, e.g. itemWidth 300 with a 600 x 800 ratio
        // gives 400.
        val typeHeight = itemWidth * height / width
        val imageUrl = item.coverUrl?.imgUrl(itemWidth, typeHeight)

        imageView.setHeight(width, height, itemWidth.toInt())

        val imageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
        builder.crossfade(true)
        builder.scale(Scale.FIT)
        // The corner pass gets the radius and the height raised to at least the 70dp minimum.
        builder.transformations(
            WmRoundedCornersTransformation(
            radius_6,  if(typeHeight<minHeight)  minHeight else typeHeight
        ))
        imageLoader.enqueue(builder.build())

    }

}
