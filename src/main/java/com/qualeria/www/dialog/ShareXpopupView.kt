/*
 * Full-screen popup that shares an image to one of five targets. onCreate binds the buttons of the
 * bottom share layout after the base popup has inflated it. Each tap passes the context and
 * imageUrl to the matching ShareUtils image method and then dismisses the popup, while Cancel only
 * dismisses it.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.qualeria.www.R
import com.qualeria.www.utils.ShareUtils
import com.lxj.xpopup.impl.FullScreenPopupView

class ShareXpopupView(context: Context, var imageUrl: String = "", var id: String = "", var title: String = ""): FullScreenPopupView(context) {
    /**
     * These are assigned only in onCreate, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stvCancel: ShapeTextView
    private lateinit var tvWechat: TextView
    private lateinit var tvWeibo: TextView
    private lateinit var tvDingding: TextView
    private lateinit var tvCircle: TextView
    private lateinit var tvQQ: TextView

    override fun onCreate() {
        super.onCreate()
        tvWechat = findViewById(R.id.tv_xpop_share_wechat)
        tvWeibo = findViewById(R.id.tv_xpop_share_weibo)
        tvDingding = findViewById(R.id.tv_xpop_share_dingding)
        tvCircle = findViewById(R.id.tv_xpop_share_circle)
        tvQQ = findViewById(R.id.tv_xpop_share_qq)
        stvCancel = findViewById(R.id.stv_share_xpop_cancel)

        // imageUrl is read at tap time, so a value assigned to the var after the popup is built is
        // the one shared. An unset imageUrl is passed on as the empty default.
        tvWechat.setOnClickListener {
            ShareUtils.getInstance().shareWechatImage(context, imageUrl);
            dismiss()
        }
        tvCircle.setOnClickListener {
            ShareUtils.getInstance().shareCircleImage(context, imageUrl);
            dismiss()
        }
        tvDingding.setOnClickListener {
            ShareUtils.getInstance().shareDingDingImage(context, imageUrl);
            dismiss()
        }
        tvWeibo.setOnClickListener {
            ShareUtils.getInstance().shareWeiboImage(context, imageUrl);
            dismiss()
        }
        tvQQ.setOnClickListener {
            ShareUtils.getInstance().shareQQImage(context, imageUrl);
            dismiss()
        }
        stvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This shares its layout with the link share popup, so both must keep the same view ids.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_bottom_share
    }

}
