/*
 * Lets the user replace the phone number bound to their account. The launcher passes the current
 * number as the "args" extra, which is shown at once and then replaced by the mobile from the user
 * info request, which is also saved to UserManager. Getting a code validates the new number,
 * starts a 60-second countdown and requests an SMS. Confirming validates the number and the code
 * and sends both to bindChangeMobile, whose result either closes the screen on status 0 or shows
 * the server message.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.qualeria.base.ext.parseState
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.databinding.ActivityPersionModifyPhoneBinding
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestSettingViewModel

class PersionModifyPhoneActivity : WmBaseActivity<RequestSettingViewModel, ActivityPersionModifyPhoneBinding>() {

    /**
     * Set only when the user info request succeeds; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var userInfoBean: UserInfo
     /**
      * Set by each timer tick and cleared on finish; getSMSCode checks it so no new SMS is
      * requested while the countdown runs.
      */
     private var isCountDownIng: Boolean = false //是否在倒计时中

    //创建LiveData观察者
    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        // SMS request results are consumed with empty success and error handlers, so no feedback
        // is shown for them.
        mViewModel.smsData.observe(this) { result ->
            parseState(result, { }, { })
        }


        mViewModel.userInfoData.observe(this) { result ->
            parseState(result, { userInfo ->
                userInfoBean = userInfo
                mDatabind.tvPersionNowPhonenum.text = userInfoBean.mobile
                UserManager.getInstance().setUserInfo(userInfo)
            })
        }

        mViewModel.bindUserInfo.observe(this) { result ->
            parseState(result, { bindBean ->
                if (bindBean.status == 0) {
                    WmToastUtil.showToast(
                        this,
                        "更换绑定成功"
                    )
                    finish()
                } else {
                    WmToastUtil.showToast(
                        this,
                        "${bindBean.message}"
                    )
                }
            }, { error ->
                WmToastUtil.showToast(
                    this,
                    "${error.message}"
                )
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val phone = intent.getStringExtra("args")
        mViewModel.getUserInfo()

        mDatabind.run {
            layoutTitle.tvTitle.text = getString(R.string.change_phonenum)
            layoutTitle.imgBack.setOnClickListener { finish() }
            tvPersionNowPhonenum.text = phone


            stvPersionConfirmPhonnum.setOnClickListener {
                val code = etPersionNewPhonemsg.text.toString()
                val phoneNum = etPersionNewPhonenum.text.toString()
                when {
                    phoneNum.isEmpty() -> {
                        WmToastUtil.showToast(this@PersionModifyPhoneActivity, "手机号码不能为空")
                    }
                    // A number passes only if it has at least 11 characters and starts with "1",
                    // e.g. "13800000000" passes and "23800000000" fails.
                    phoneNum.length < 11 || !phoneNum.startsWith("1") -> {
                        WmToastUtil.showToast(this@PersionModifyPhoneActivity, "请输入的正确手机号码")
                    }
                    code.isEmpty() || code.isEmpty() -> {
                        WmToastUtil.showToast(this@PersionModifyPhoneActivity, "请输入验证码")
                    }
                    // The verification code must be at least six characters; longer input is sent
                    // as is.
                    code.length < 6 -> {
                        WmToastUtil.showToast(this@PersionModifyPhoneActivity, "请输入正确的验证码")

                    }
                    else -> {

                        mViewModel.bindChangeMobile(phoneNum,code)
                    }
                }
            }

            stvPersionPhoneGetmsg.setOnClickListener {
                getSMSCode()
            }
        }

    }

    /**
     * Created once on first use and then reused, so each start restarts the same 60-second timer
     * with 1-second ticks.
     */
    private val customTimer: MyCountdownTimer by lazy { MyCountdownTimer() }

    /**
     * 倒计时，发送验证码
     */
    inner class MyCountdownTimer(millisInFuture: Long = 60000, countDownInterval: Long = 1000) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            isCountDownIng = true
            // Whole seconds left, rounded down: 59400 ms shows "59s".
            val value = millisUntilFinished / 1000
            mDatabind?.run {
                stvPersionPhoneGetmsg.text = "${value}s"
            }
            // On the last tick less than one second remains, so the label is reset and onFinish
            // runs early to clear the flag.
            if (value == 0L) {
                mDatabind?.run {
                    stvPersionPhoneGetmsg.text = getString(R.string.txt_skip)
                }
                onFinish()
            }
        }

        override fun onFinish() {
            isCountDownIng = false
            mDatabind?.run {
                stvPersionPhoneGetmsg.text = getString(R.string.txt_skip)
            }
        }
    }


    fun getSMSCode() {
        val phonenum = mDatabind?.etPersionNewPhonenum?.text
        when {
            phonenum.toString().isEmpty() -> {
                WmToastUtil.showToast(this@PersionModifyPhoneActivity, "手机号码不能为空")
            }
            phonenum.toString().length < 11 || !phonenum.toString().startsWith("1") -> {
                WmToastUtil.showToast(this@PersionModifyPhoneActivity, "请输入的正确手机号码")
            }
            // Nothing happens while the countdown is already running; otherwise the timer starts
            // before the request is sent.
            !isCountDownIng -> {
                customTimer.start()
                val mobile = phonenum.toString()
                mViewModel.smsChangePhone(mobile)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, phoneNum : String) {
            val intent = Intent(context, PersionModifyPhoneActivity::class.java)
            intent.putExtra("args", phoneNum)
            context.startActivity(intent)
        }
    }

}
