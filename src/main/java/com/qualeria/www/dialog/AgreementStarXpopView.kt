/*
 * Shows a full-screen agreement popup whose two buttons report the user's choice to a registered
 * listener, and whose body text holds two tappable links that open pages in NormalWebViewActivity.
 * onCreate binds the three views and wires the buttons. It then builds a SpannableString from the
 * start_agreement resource, marks two ranges found by searching for fixed text markers, and gives
 * the result to the content view with a link movement method.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.qualeria.www.R
import com.qualeria.www.ui.activity.web.NormalWebViewActivity
import com.lxj.xpopup.impl.FullScreenPopupView

class AgreementStarXpopView(conextx: Context) : FullScreenPopupView(conextx) {

    //interface
    private lateinit var agreeStartInterface: AgreeStartInterface

    lateinit var tv_start_cancel: TextView
    lateinit var tv_start_content: TextView
    lateinit var stv_start_confirm: ShapeTextView


    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_agreement_start
    }

    /**
     * Stores the callback, replacing any earlier one. It must be called before either button is
     * tapped, because the click handlers read this lateinit field.
     */
    fun onAgreeStartInterfaceClick(listener: AgreeStartInterface) {
        this.agreeStartInterface = listener
    }

    //回调
    public interface AgreeStartInterface {

        /**
         * Receives false from the cancel text and true from the confirm button. Nothing here
         * dismisses the popup, so the listener decides what follows.
         */
        fun isNext(isConfirm: Boolean)
    }

    override fun onCreate() {
        super.onCreate()
        tv_start_cancel = findViewById(R.id.tv_start_cancel)
        tv_start_content = findViewById(R.id.tv_start_content)
        stv_start_confirm = findViewById(R.id.stv_start_confirm)

        //设置点击事件
        tv_start_cancel.setOnClickListener { agreeStartInterface.isNext(false) }
        stv_start_confirm.setOnClickListener { agreeStartInterface.isNext(true) }

        //设置协议相关
        val spannableStringBuilder =
            SpannableString(context.resources.getString(R.string.start_agreement));
        // Both spans start the web activity with a Bundle holding "url" and "title" keys. They
        // differ only in the page address and the title string.
        val userClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.run {
                    NormalWebViewActivity.start(this, Bundle().apply {
                        putString("url", "https://www.design-app.example/app-h5/#/pages/service/agreement")
                        putString("title",context.resources.getString(R.string.user_services_agreement))
                    })
                }
            }

            // Draws the link in a fixed colour with no underline or shadow, so it reads as
            // coloured text instead of the default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#4D2EF7")
                // 去掉下划线
                ds.isUnderlineText = false
                //去掉文字阴影
                ds.clearShadowLayer();

            }
        }

        val policyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.run {
                    NormalWebViewActivity.start(this, Bundle().apply {
                        putString("url", "https://www.design-app.example/app-h5/#/pages/service/policy")
                        putString("title",context.resources.getString(R.string.privacy_olicy))
                    })
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#4D2EF7")
                // 去掉下划线
                ds.isUnderlineText = false
                //去掉文字阴影
                ds.clearShadowLayer();

            }
        }

        // Searches from index 0 for the first match of each marker. The link covers the text from
        // the first marker up to, but not including, the second, and EXCLUSIVE_EXCLUSIVE keeps the
        // span from growing when text is inserted at its edges.
        spannableStringBuilder.setSpan(
            userClickableSpan,
            spannableStringBuilder.indexOf("《用", 0, false),
            spannableStringBuilder.indexOf("和《", 0, false),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Marks the privacy-policy link the same way, ending just before its own closing marker.
        spannableStringBuilder.setSpan(
            policyClickableSpan,
            spannableStringBuilder.indexOf("《隐", 0, false),
            spannableStringBuilder.indexOf("，特", 0, false),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        tv_start_content.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        tv_start_content.setHintTextColor(context.getColor(android.R.color.transparent))
        // A transparent highlight hides the background that the movement method paints over a span
        // while it is pressed.
        tv_start_content.setHighlightColor(resources.getColor(android.R.color.transparent));
        tv_start_content.setText(spannableStringBuilder);

    }
}
