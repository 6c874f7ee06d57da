/*
 * Full-screen popup that shares a link to one of five targets. After the base popup inflates the
 * layout named by getImplLayoutId, onCreate binds each button. A tap passes the popup's context,
 * imageUrl and id to the matching ShareUtils link method and then dismisses the popup, while
 * Cancel only dismisses it. The constructor defaults leave imageUrl and id empty unless the caller
 * supplies them.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.qualeria.www.R
import com.qualeria.www.utils.ShareUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 分享链接弹窗
 */
class ShareUrlXpopupView (context: Context, var imageUrl: String = "", var id: String = "", var title: String = ""): FullScreenPopupView(context) {
    /**
     * These are assigned only in onCreate, so reading any of these views before then throws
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

        // The handler reads imageUrl and id when tapped, so values assigned to these vars after
        // construction are the ones shared. The share call is issued before dismiss, while the
        // popup is still showing.
        tvWechat.setOnClickListener {
            ShareUtils.getInstance().shareUrlWechat(context, imageUrl , id);
            dismiss()
        }
        tvCircle.setOnClickListener {
            ShareUtils.getInstance().shareUrlCircle(context, imageUrl, id);
            dismiss()
        }
        tvDingding.setOnClickListener {
            ShareUtils.getInstance().shareUrlDingDing(context, imageUrl, id);
            dismiss()
        }
        tvWeibo.setOnClickListener {
            ShareUtils.getInstance().shareUrlWeibo(context, imageUrl, id);
            dismiss()
        }
        tvQQ.setOnClickListener {
            ShareUtils.getInstance().shareUrlQQ(context, imageUrl, id);
            dismiss()
        }
        stvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The image share popup inflates this same layout, which is why both classes look up identical
     * view ids.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_bottom_share
    }

}
