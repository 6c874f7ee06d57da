/*
 * Collects free-text feedback and sends it through the settings view model. The nickname passed to
 * start() is only shown as the sender label. Blank text is refused before any request, and a live
 * counter tracks the typed length. The feedbackIntData observer closes the screen on success and
 * keeps it open with a retry message on failure.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.qualeria.base.ext.parseState
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityPersionFeedbackBinding
import com.qualeria.www.viewmodel.request.RequestSettingViewModel
import com.umeng.analytics.MobclickAgent

/*
* "个人中心——聊一聊我的想法"
* */
class PersionFeedbackActivity() : WmBaseActivity<RequestSettingViewModel, ActivityPersionFeedbackBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, nickName: String) {
            val intent = Intent(context, PersionFeedbackActivity::class.java)
            intent.putExtra("args", nickName)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra can return null, and the string template would then print "null" as the
        // sender.
        val args = intent.getStringExtra("args")
        mDatabind.layoutTitle.tvTitle.text = getString(R.string.persion_feedback)
        mDatabind.run {
            layoutTitle.imgBack.setOnClickListener {
                finish()
            }
            tvPersionFeedbackMan.text = "反馈人： $args"
            stvFeedbackConfirm.setOnClickListener {
                val content = setPersionContent.text.toString()
                // isBlank also rejects text that is only whitespace, so no request is sent for it.
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入反馈内容")
                } else {
                    // The analytics event is recorded only when a non-blank submission is actually
                    // sent.
                    MobclickAgent.onEvent(this@PersionFeedbackActivity,"mine-feedback-submit")
                    mViewModel.sendFeedback(content)
                }
            }
            setPersionContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the field's current length against 200 after each edit,
                    // for example "37/200".
                    mDatabind.tvPersionWordsNum.text = "${setPersionContent.length()}/200"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.run {
            feedbackIntData.observe(this@PersionFeedbackActivity, {
                // The first block handles a successful send by closing the screen; the second
                // leaves the text in place so the user can retry.
                parseState(it, {
                    ToastUtils.showShort("反馈成功")
                    finish()
                }, {
                    ToastUtils.showShort("反馈失败，请重试")
                })
            })
        }
    }
}
