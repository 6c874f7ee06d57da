/*
 * Lists preset canvas sizes plus a custom width and height form, and opens the web editor with the
 * size the user picks. The presets are parsed from a JSON constant and handed, with a matching
 * icon array, to the list adapter. Text watchers check each typed size and record the result as
 * the enabled state of that field's background view, which checkState reads later. Without a
 * login, the chosen size is saved in the view model and a login dialog opens with a source code.
 * After a successful login, the observer reopens the editor with the saved size only when that
 * code is 11.
 */
package com.qualeria.www.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.NewTemplateDataBean
import com.qualeria.www.databinding.ActivityNewTemplateBinding
import com.qualeria.www.ext.afterTextChanged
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

class NewTemplateActivity : WmBaseActivity<NewTemplateViewModel, ActivityNewTemplateBinding>() {


    companion object {

        /**
         * Icon resources handed to the adapter along with the parsed presets; both hold 17 entries
         * in the same order, so the nth icon pairs with the nth JSON object.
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
            R.mipmap.icon_new_template_17
        )

        /**
         * Preset sizes, each with a title, width and height, parsed into NewTemplateDataBean items
         * in initView.
         */
        const val dataString = """[{"title":"手机海报","width":1080,"height":1920},{"title":"手机壁纸/日签","width":720,"height":1280},{"title":"公众号首图","width":900,"height":380},{"title":"公众号次图","width":500,"height":500},{"title":"商品主图","width":800,"height":800},{"title":"横版海报","width":900,"height":500},{"title":"小红书配图","width":1242,"height":1660},{"title":"邀请函","width":720,"height":1280},{"title":"朋友圈封面","width":1184,"height":1280},{"title":"营销长图","width":800,"height":2000},{"title":"LOGO设计","width":500,"height":500},{"title":"视频封面","width":1242,"height":2208},{"title":"方形二维码","width":600,"height":600},{"title":"在看提示","width":640,"height":200},{"title":"超链接配图","width":600,"height":200},{"title":"抖音背景图","width":1125,"height":633},{"title":"小红书背景图","width":1125,"height":633}]"""

        fun start(context: Context) {
            context.startActivity(Intent(context, NewTemplateActivity::class.java))
        }
    }

    /**
     * Runs the one-key login request; its result is observed in createLiveDataObserver.
     */
    private val requestLoginEntryViewModel: RequestLoginEntryViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text = getString(R.string.new_templeate)
        // Moshi needs the full List<NewTemplateDataBean> type to build typed elements, because the
        // element type is lost at runtime without it.
        val listType = Types.newParameterizedType(
            List::class.java,
            NewTemplateDataBean::class.java
        )
        // If parsing yields null, an empty list is used, so the adapter gets no items.
        val datalist = MoshiUtils.fromJson<MutableList<NewTemplateDataBean>>(dataString, listType)
            ?: arrayListOf()
        LogUtils.d(datalist)
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val adapter = NewtemplateAdapter(idList).apply { setNewInstance(datalist) }
        mDatabind.rcTemplates.adapter = adapter
        // Preset click: a logged-out user gets the login dialog with code 10 instead of the
        // editor.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!checkLoginState()) {
                // The size is saved for the post-login observer, which only acts on code 11, so a
                // preset click does not reopen the editor after logging in.
                mViewModel.widthSize.value = datalist[position].width
                mViewModel.heightSize.value = datalist[position].height
                showLoginDialog(this, 10, object : OneLoginOperatorListener {
                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                        requestLoginEntryViewModel.loginOperator(token, fromeType)
                    }
                })
                return@setOnItemClickListener
            }
            // The same url, ckey, cw and ch keys are built for the create button and the login
            // observer, so EditorWebActivity gets one bundle shape from all three paths.
            val bundle = Bundle()
            bundle.putString("url", "https://www.editor-site.example/editor-m")
            bundle.putString("ckey", "custom")
            bundle.putInt("cw", datalist[position].width)
            bundle.putInt("ch", datalist[position].height)
            EditorWebActivity.start(this, bundle)
        }
        //限制只能输入数字 范围40-4000
        mDatabind.etWidth.afterTextChanged {
            // Empty text skips the check and leaves the enabled state as it was; checkState
            // reports empty fields on its own.
            if (it.isNotEmpty())
                checkTextIsNumberAndSetEnabled(it, mDatabind.bgEtWidth)
        }
        mDatabind.etHeight.afterTextChanged {
            if (it.isNotEmpty())
                checkTextIsNumberAndSetEnabled(it, mDatabind.bgEtHeight)
        }
        setOnclickNoRepeat(mDatabind.titleBar.imgBack, mDatabind.tvCreate) {
            when (it.id) {
                R.id.imgBack -> finish()
                R.id.tvCreate -> {
                    // checkState shows a toast and returns false on the first problem it finds, so
                    // nothing below runs.
                    if (checkState()) {
                        // toInt() here relies on checkState: the field is non-empty and its
                        // background is enabled, which the watcher sets only for a trimmed digit
                        // string in 40..4000.
                        val w = mDatabind.etWidth.text.toString().trim().toInt()
                        val h = mDatabind.etHeight.text.toString().trim().toInt()

                        if (!checkLoginState()) {
                            mViewModel.widthSize.value = w
                            mViewModel.heightSize.value = h
                            showLoginDialog(this, 11, object : OneLoginOperatorListener {
                                override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                                    requestLoginEntryViewModel.loginOperator(token, fromeType)
                                }
                            })
                            return@setOnclickNoRepeat
                        }
                        val bundle = Bundle()
                        bundle.putString("url", "https://www.editor-site.example/editor-m")
                        bundle.putString("ckey", "custom")
                        bundle.putInt("cw", w)
                        bundle.putInt("ch", h)
                        EditorWebActivity.start(this, bundle)
                    }
                }
            }
        }


    }

    /**
     * Trims the text, takes it as a number only if it is all digits and enables the view only for
     * 40..4000. For example "39" disables it, "4000" enables it, and "12a" counts as 0 and
     * disables it.
     */
    private fun checkTextIsNumberAndSetEnabled(it: String, view: View) {
        // A digit string too long for Int, such as "99999999999", makes toInt() throw; getOrElse
        // then disables the view.
        runCatching {
            val isNumber =
                Pattern.compile("[0-9]*").matcher(it.trim()).matches()
            val w: Int = if (isNumber) it.trim().toInt() else 0
            view.isEnabled = w in 40..4000
        }.getOrElse {
            view.isEnabled = false
        }
    }

    /**
     * Empty checks come before range checks, so a blank field gets its own message rather than the
     * range message. Width is checked before height, so only one toast shows at a time.
     */
    private fun checkState(): Boolean {
        val w = mDatabind.etWidth.text.toString().trim()
        val h = mDatabind.etHeight.text.toString().trim()
        if (w.isEmpty()) {
            WmToastUtil.showToast(this, "宽不能未空！")
            return false
        }
        if (h.isEmpty()) {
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

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        // Fires when a login result publishes its source code (set from fromeType in the login
        // observer below); only code 11, the custom-size button, leads to the editor.
        appViewModel.loginSuccessAndcloseLoginDialog.observe(this) {
            if (appViewModel.loginSuccessAndcloseLoginDialog.value != null) {
                if (appViewModel.loginSuccessAndcloseLoginDialog.value == 11) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://www.editor-site.example/editor-m")
                    bundle.putString("ckey", "custom")
                    // Reads the size saved in the view model just before the login dialog was
                    // shown.
                    bundle.putInt("cw", mViewModel.widthSize.value as Int)
                    bundle.putInt("ch", mViewModel.heightSize.value as Int)
                    EditorWebActivity.start(this, bundle)
                }
            }
        }
        requestLoginEntryViewModel.loginthirdUserInfo.observe(this) {
            // On success, stores the user, publishes the source code that drives the observer
            // above, and closes the one-key login screen.
            parseState(it, {
                LogUtils.d("${NewTemplateActivity.javaClass.simpleName}  一键登录成功     loginthirdUserInfo  ${it}   loginFromeType=  ${it.fromeType}")
                UserManager.instance.setUserInfo(it.data)
                appViewModel.loginSuccessAndcloseLoginDialog.value = it.fromeType
                finishOneKeyLoginActivity()
            })
        }
    }

}
