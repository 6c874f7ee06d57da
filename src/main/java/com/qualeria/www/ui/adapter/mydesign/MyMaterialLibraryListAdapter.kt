/*
 * Shows a grid of square material images and one add-material text cell, with delete buttons and a
 * full-screen image viewer. Cell size comes from the screen width and is recomputed on every bind.
 * Add, delete and image clicks go to the listener stored by onMaterialLibraryListAdapterClick,
 * which must be called before the first tap on an add or delete view.
 */
package com.qualeria.www.ui.adapter.mydesign

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyMaterialLibraryBean
import com.qualeria.www.weight.WmSmartCoilImageLoader
import com.lxj.xpopup.XPopup

class MyMaterialLibraryListAdapter :
    BaseQuickAdapter<MyMaterialLibraryBean, BaseViewHolder>(R.layout.item_mymaterial_list) {
    /**
     * Side length in pixels of one square image cell, set from the screen width on each bind.
     */
    var itemWiths = 0f

    /**
     * This field is lateinit, so an add or delete tap before onMaterialLibraryListAdapterClick has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var materialLibraryListInterface: MaterialLibraryListInterface
    override fun convert(holder: BaseViewHolder, item: MyMaterialLibraryBean) {
        // Fits four cells and three dp_5 gaps across the screen. For example, a 1080px screen with
        // dp_5 at 15px gives (1080 - 45) / 4 = 258.75.
        itemWiths = ((WmScreenUtils.getScreenWidth(context)
                - 3 * context.resources.getDimension(com.qualeria.commonui.R.dimen.dp_5)) / 4)

        val ivMymaterialL = holder.getView<ImageView>(R.id.iv_mymaterial_l)
        val ivMymaterialLDelete = holder.getView<ShapeImageView>(R.id.iv_mymaterial_l_delete)
        val tvMymaterialTop = holder.getView<TextView>(R.id.tv_mymaterial_top)
        // An item with id -100 is the "add material" placeholder
        if (item.id == -100) {
            // Visibility is set on both branches because holders are reused, and a view left from
            // the other kind of item would otherwise show.
            ivMymaterialL.visibility = View.GONE
            ivMymaterialLDelete.visibility = View.GONE
            tvMymaterialTop.visibility = View.VISIBLE
            tvMymaterialTop.setOnClickListener {
                materialLibraryListInterface.add()
            }
        } else {
            ivMymaterialL.visibility = View.VISIBLE
            ivMymaterialLDelete.visibility = View.VISIBLE
            tvMymaterialTop.visibility = View.GONE
            // The float is truncated to whole pixels, so 258.75 becomes a 258px square.
            ivMymaterialL.layoutParams.height = itemWiths.toInt()
            ivMymaterialL.layoutParams.width = itemWiths.toInt()
            val imageUrl = item.imageUrl
            // Coil loads the URL with Scale.FILL, which fills the whole square cell.
            ivMymaterialL.load(imageUrl) {
                scale(Scale.FILL)
            }
            ivMymaterialLDelete.setOnClickListener {
                materialLibraryListInterface.delete(item.id)
            }
            ivMymaterialL.setOnClickListener {
                // Opens an XPopup image viewer for this item's URL. It uses the tapped view as the
                // source, a dark background colour and a Coil-based loader.
                XPopup.Builder(context)
                    .asImageViewer(
                        ivMymaterialL,
                        item.imageUrl,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        context.resources.getColor(com.qualeria.commonui.R.color.color_0B1121, null),
                        WmSmartCoilImageLoader(), null
                    )
                    .show()
            }
        }

    }

    fun onMaterialLibraryListAdapterClick(listener: MaterialLibraryListInterface) {
        this.materialLibraryListInterface = listener
    }
    interface MaterialLibraryListInterface {
        fun delete(id: Int)
        fun click()
        fun add()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
