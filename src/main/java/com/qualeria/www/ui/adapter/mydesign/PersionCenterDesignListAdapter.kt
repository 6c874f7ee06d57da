/*
 * Shows design covers as rounded images and opens MyWorksActivity with the tapped item. The first
 * bound item's width and height are stored in fields, and every later bind passes those same
 * stored values, not its own size, to loadRoundRealUrl. The target width is dp_86 and the minimum
 * height is dp_70.
 */
package com.qualeria.www.ui.adapter.mydesign

import android.widget.ImageView
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.ext.loadRoundRealUrl
import com.qualeria.www.ui.activity.persioncenter.MyWorksActivity

class PersionCenterDesignListAdapter :
    BaseQuickAdapter<MyDesignBean, BaseViewHolder>(R.layout.item_persion_center_design) {
    /**
     * Minimum cover height in pixels, read from dp_70 on the first bind.
     */
    private var below_text_height = 0
    private var width: Int = 0
    private var height: Int = 0

    override fun convert(holder: BaseViewHolder, item: MyDesignBean) {
        // This local float hides the width field. In the test below, plain width means this dp_86
        // value and this.width means the stored item width.
        val width = context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_86).toFloat()
        val ivDesignCenter = holder.getView<ImageView>(R.id.iv_design_center)

        if (below_text_height == 0) {
            below_text_height =
                context.resources.getDimensionPixelSize(com.qualeria.commonui.R.dimen.dp_70)
        }
        // The size is stored only while either field is zero. Once both are set, later items keep
        // the first item's dimensions.
        if (this.width == 0 || height == 0) {
            this.width = item.width.toInt()
            this.height = item.height.toInt()
            LogUtils.d("init   data $data")
        }
        // Height scaled to the target width. For example, a 400x300 item (height 400, width 300)
        // with a 258px target gives 400 * 258 / 300 = 344, which is not below 70. Both branches
        // pass the same arguments.
        if (height * width / this.width < below_text_height) {
            ivDesignCenter.loadRoundRealUrl(
                width, this.width, height, below_text_height, item.coverUrl,
                ivDesignCenter, 6.0f, false
            )
        } else {
            ivDesignCenter.loadRoundRealUrl(
                width, this.width, height, below_text_height, item.coverUrl,
                ivDesignCenter, 6.0f, false
            )
        }
        ivDesignCenter.setOnClickListener {
            MyWorksActivity.start(context, item)
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


}
