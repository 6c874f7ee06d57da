/*
 * Offers preset canvas sizes and a custom width and height entry, then opens EditorWebActivity at
 * the editor URL with the chosen size as "cw" and "ch". initView builds the preset list, the text
 * watchers and the click handlers, then animates the close button in after a delay. Each text
 * change sets the enabled state of that field's background from a 40 to 4000 check, and checkState
 * reads those states when Create is tapped. A user who is not logged in gets a login dialog
 * instead; the size is first saved in mViewModel. A successful one-key login is posted to
 * appViewModel.loginSuccessAndcloseLoginDialog, and only the value 11 opens the editor from there.
 */
package com.qualeria.www.ui.activity.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.NewTemplateDataBean
import com.qualeria.www.databinding.ActivityNewTemplateBinding
import com.qualeria.www.ext.BindeAdapterExt.afterTextChanged
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.ui.adapter.home.NewtemplateAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.state.NewTemplateViewModel
import com.squareup.moshi.Types
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *    desc   :新建模板 页面  dialog样式
 */
class DialogStyleNewTemplateActivity: WmBaseActivity<NewTemplateViewModel, ActivityNewTemplateBinding>()  {


    companion object {
        /**
         * Holds 17 image resource ids; dataString also holds 17 entries, in the same order.
         */
        var idList = arrayOf(
            R.mipmap.icon_new_template_1,
            R.mipmap.icon_new_template_2,
            R.mipmap.icon_new_template_3,
            R.mipmap.icon_new_template_4,
            R.mipmap.icon_new_template_5,
            R.mipmap.icon_new_template_6,
            R.mipmap.icon_new_template_7,
            R.mipmap.icon_new_template_8,
            R.mipmap.icon_new_template_9,
            R.mipmap.icon_new_template_10,
            R.mipmap.icon_new_template_11,
            R.mipmap.icon_new_template_12,
            R.mipmap.icon_new_template_13,
            R.mipmap.icon_new_template_14,
            R.mipmap.icon_new_template_15,
            R.mipmap.icon_new_template_16,
            R.mipmap.icon_new_template_17,
        )


        /**
         * JSON array of preset titles with pixel sizes; initRecycelview parses it into
         * NewTemplateDataBean items.
         */
        const val dataString =
            "[{\"title\":\"手机海报\",\"width\":1080,\"height\":1920},{\"title\":\"手机壁纸/日签\",\"width\":720,\"height\":1280},{\"title\":\"公众号首图\",\"width\":900,\"height\":380},{\"title\":\"公众号次图\",\"width\":500,\"height\":500},{\"title\":\"商品主图\",\"width\":800,\"height\":800},{\"title\":\"横版海报\",\"width\":900,\"height\":500},{\"title\":\"小红书配图\",\"width\":1242,\"height\":1660},{\"title\":\"邀请函\",\"width\":720,\"height\":1280},{\"title\":\"朋友圈封面\",\"width\":1184,\"height\":1280},{\"title\":\"营销长图\",\"width\":800,\"height\":2000},{\"title\":\"LOGO设计\",\"width\":500,\"height\":500},{\"title\":\"视频封面\",\"width\":1242,\"height\":2208},{\"title\":\"方形二维码\",\"width\":600,\"height\":600},{\"title\":\"在看提示\",\"width\":640,\"height\":200},{\"title\":\"超链接配图\",\"width\":600,\"height\":200},{\"title\":\"抖音背景图\",\"width\":1125,\"height\":633},{\"title\":\"小红书背景图\",\"width\":1125,\"height\":633}]"


        //跳转方法
        fun start(context: Context) {
            // Starts the activity with no extras, since the page needs no input.
            val intent = Intent(context, DialogStyleNewTemplateActivity::class.java)
            context.startActivity(intent)

        }
    }

    /**
     * Runs the one-key login request; its result arrives in loginthirdUserInfo.
     */
    private val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text = getString(R.string.new_templeate)
        // The back icon is hidden; ivClose is the only dismiss control set up here.
        mDatabind.titleBar.imgBack.gone()
        initRecycelview()
        initEdittextChangeListener()
        initClickListener()
        // Waits 300 ms before animating. ivClose and bg are made visible only in the animation's
        // start callback.
        lifecycleScope.launch {
            delay(300)
            initAnim()
        }

    }




    override fun createLiveDataObserver() {
        super.createLiveDataObserver()

        // Fires on every posted value but acts only on 11, the from-type passed to showLoginDialog
        // for a custom size. It reads widthSize and heightSize, which are stored just before the
        // dialog is shown; the !! throws if either is still null.
        appViewModel.loginSuccessAndcloseLoginDialog.observe(this) {

            if (appViewModel.loginSuccessAndcloseLoginDialog.value == 11) {
                EditorWebActivity.start(
                    this, Bundle().apply {
                        putString("url", "https://www.design-app.example/editor-m")
                        putString("ckey", "custom")
                        putInt("cw", mViewModel.widthSize.value!!)
                        putInt("ch", mViewModel.heightSize.value!!)
                    }
                )
            }
        }



        // Observes the one-key login result. On success it saves the user, posts the from-type,
        // and closes the one-key login screen.
        requestLoginEntryViewModel.run {

            //一键登录成功后，保存用户信息，并通过appViewModel通知登录成功
            loginthirdUserInfo.observe(this@DialogStyleNewTemplateActivity) { resultState ->
                parseState(resultState, {
                    LogUtils.d(
                        "${NewTemplateActivity.javaClass.simpleName}  一键登录成功     loginthirdUserInfo  $it   loginFromeType=  ${it.fromeType}")
                    UserManager.getInstance().setUserInfo(it.data)
                    // Posting here triggers the loginSuccessAndcloseLoginDialog observer above
                    // with the same from-type.
                    appViewModel.loginSuccessAndcloseLoginDialog.value = it.fromeType
                    finishOneKeyLoginActivity()
                })
            }
        }


    }




    /**
     * Grows ivClose from 0.2 to full scale, fades it in from 0 to 1, and moves it up by dp_23, all
     * over the same 260 ms.
     */
    private fun initAnim() {

        val translateStatus = resources.getDimension(com.qualeria.commonui.R.dimen.dp_23)
        val animScaleX = ObjectAnimator.ofFloat(mDatabind.ivClose, "scaleX", 0.2f, 1f)
        val animScaleY = ObjectAnimator.ofFloat(mDatabind.ivClose, "scaleY", 0.2f, 1f)
        val animAlpha = ObjectAnimator.ofFloat(mDatabind.ivClose, "alpha", 0f, 1f)
        val animTranslate = ObjectAnimator.ofFloat(mDatabind.ivClose, "translationY", 0f, -translateStatus)

        val animSetIn = AnimatorSet()
        animSetIn.play(animScaleX)
            .with(animScaleX).with(animScaleY)
            .with(animAlpha).with(animTranslate)
        animSetIn.duration = 260

        animSetIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mDatabind.ivClose.visible()
                mDatabind.bg.visible()
            }
            override fun onAnimationEnd(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animSetIn.start()
    }

    /**
     * Empty text is skipped, so clearing a field leaves the last enabled state. checkState
     * therefore rejects empty fields on its own.
     */
    private fun initEdittextChangeListener() {
        mDatabind.etWidth.afterTextChanged { p ->
            if (p.isNotEmpty()) {
                checkTextIsNumberAndSetEnabled(p, mDatabind.bgEtWidth)
            }
        }
        mDatabind.etHeight.afterTextChanged { p ->
            if (p.isNotEmpty()) {
                checkTextIsNumberAndSetEnabled(p, mDatabind.bgEtHeight)
            }
        }
    }

    private fun initClickListener() {
        mDatabind.run {
            setOnclickNoRepeat(this.ivClose, this.tvCreate) {
                when (it.id) {
                    R.id.ivClose -> {
                        finish()
                        // Replaces the default exit transition with a slide-out-up animation; it
                        // is called right after finish().
                        overridePendingTransition(0,com.qualeria.commonui.R.anim.anim_slide_out_up)

                    }
                    R.id.tvCreate -> {
                        // checkState must pass first, because the toInt() calls below rely on both
                        // fields being non-empty digit strings in range.
                        if (checkState()) {
                            val width = this@DialogStyleNewTemplateActivity.mDatabind.etWidth.text.toString().trim().toInt()
                            val height = this@DialogStyleNewTemplateActivity.mDatabind.etHeight.text.toString().trim().toInt()

                            if (!checkLoginState()) {
                                // The size is stored before the login dialog, because the code
                                // that opens the editor after login reads it from mViewModel and
                                // not from the fields.
                                mViewModel.widthSize.value = width
                                mViewModel.heightSize.value = height
                                // 11 marks the custom-size path; this is the value the observer
                                // checks.
                                showLoginDialog(this@DialogStyleNewTemplateActivity, 11,object : OneLoginOperatorListener {
                                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                        requestLoginEntryViewModel.loginOperator(token, fromeType)
                                    }
                                })
                            } else {
                                EditorWebActivity.start(
                                    this@DialogStyleNewTemplateActivity, Bundle().apply {
                                        putString("url", "https://www.design-app.example/editor-m")
                                        putString("ckey", "custom")
                                        putInt("cw", width)
                                        putInt("ch", height)
                                    }
                                )
                            }

                        }
                    }

                }
            }

        }
    }

    @Suppress("INVISIBLE_SETTER")
    private fun initRecycelview() {
        // Falls back to an empty list when parsing returns null, so the adapter always gets a
        // list.
        val dataBeans: MutableList<NewTemplateDataBean> =
            MoshiUtils.fromJson(
                dataString,
                Types.newParameterizedType(List::class.java, NewTemplateDataBean::class.java)
            ) ?: ArrayList<NewTemplateDataBean>()

        LogUtils.d(dataBeans)
        
        val recyclerViewAdapter = NewtemplateAdapter(idList, true)
        recyclerViewAdapter.data = dataBeans
        mDatabind.rcTemplates.adapter = recyclerViewAdapter
        // position indexes dataBeans, the same list given to the adapter, so it picks the tapped
        // preset's size.
        recyclerViewAdapter.setOnItemClickListener { view, viewType, position ->

            if (!checkLoginState()) {
                mViewModel.widthSize.value = dataBeans[position].width
                mViewModel.heightSize.value = dataBeans[position].height
                // Uses from-type 10 for a preset. The loginSuccessAndcloseLoginDialog observer
                // opens the editor only for 11.
                showLoginDialog(this@DialogStyleNewTemplateActivity, 10,object : OneLoginOperatorListener {
                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                        requestLoginEntryViewModel.loginOperator(token, fromeType)
                    }
                })
            } else {
                EditorWebActivity.start(
                    this@DialogStyleNewTemplateActivity, Bundle().apply {
                        putString("url", "https://www.design-app.example/editor-m")
                        putString("ckey", "custom")
                        putInt("cw", dataBeans[position].width)
                        putInt("ch", dataBeans[position].height)
                    }
                )
            }
        }

    }


    //判断输入的文本是否是数字，并设置对应输入框背景的 enable状态。
    //转换数字可能抛异常，所以写在try-catch里面
    private fun checkTextIsNumberAndSetEnabled(
        text: String,
        view:View
    ) {
        try {
            // number stays 0 when the text is not all digits, so values like "abc" or "-5" fail
            // the range check and disable the background.
            var number = 0

            // "[0-9]*" also matches an empty string. Text of only spaces passes here, then trims
            // to "", and toInt() throws, which the catch handles.
            if (Pattern.compile("[0-9]*").matcher(text.trim()).matches()) {
                // A digit string too long for Int throws here; the catch then disables the
                // background.
                number = text.trim().toInt()
            }

            // The range is inclusive. For example, "40" and "4000" enable the background, while
            // "39" and "4001" disable it.
            view.isEnabled = number in 40.. 4000

        } catch (t: Throwable) {
            view.isEnabled = false
        }
    }

    //检查宽和高是否合法
    private fun checkState(): Boolean {
            // The checks run in order: width empty, height empty, width out of range, height out
            // of range. The first failure shows a toast and returns false. The range checks read
            // the enabled states set by checkTextIsNumberAndSetEnabled, not the text.
            val width: String = mDatabind.etWidth.text.toString().trim()
            val height: String = mDatabind.etHeight.text.toString().trim()

            if (width.isNullOrEmpty()) {
                WmToastUtil.showToast(this, "宽不能未空！")
                return false
            }

            if (height.isNullOrEmpty()) {
                WmToastUtil.showToast(this, "高不能未空！")
                return false
            }

            if (!mDatabind.bgEtWidth.isEnabled) {
                WmToastUtil.showToast(this, "宽不能超限！请在40~4000区间设定")
                return false
            }

            if (!mDatabind.bgEtHeight.isEnabled) {
                WmToastUtil.showToast(this, "高不能超限！请在40~4000区间设定")
                return false
            }

            return true

    }



}
