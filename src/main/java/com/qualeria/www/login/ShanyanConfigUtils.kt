/*
 * Builds the UI configuration for the Shanyan one-key login page, shown as a bottom dialog, plus
 * the row of other login buttons placed on it. getHConfig loads drawables and creates custom views
 * positioned with RelativeLayout params, then chains them into a ShanYanUIConfig.Builder.
 * thirdLogin inflates the other-login layout and wires each icon to LoginEntryActivity.start with
 * a login type and the caller's fromeType. The third-party buttons only go ahead when the SDK's
 * privacy checkbox is ticked; otherwise they show the same toast the SDK is given for that case.
 */
package com.qualeria.www.login

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.qualeria.www.ext.checkHuaweiState

object ShanyanConfigUtils {


    /**
     * fromeType is not used in the config itself; it is passed unchanged to thirdLogin and from
     * there to every LoginEntryActivity.start call.
     */
    fun getHConfig(context: Context, fromeType: Int): ShanYanUIConfig {
        //创建背景图片
        val bg_arrow_down = context.resources.getDrawable(R.drawable.bg_arrow_down)//关闭按钮
        val bg_login_onkey = context.resources.getDrawable(R.drawable.bg_login_onkey)//登陆按钮
        val bg_top_radius = context.resources.getDrawable(com.qualeria.commonui.R.drawable.shape_white_top_radius_12)//dialog背景
        val checkboxImg = context.resources.getDrawable(R.mipmap.icon_login_protocol_selected)//选中
        val checkboxUncheckedImg =
            context.resources.getDrawable(R.mipmap.icon_login_protocol_normal)//未选中
        // This image is centred horizontally with zero margins and is later added as a custom view
        // with no listener.
        val image = ImageView(context)
        image.setImageResource(R.mipmap.icon_login_and_start)
        val logBtnRelativeLayout =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        logBtnRelativeLayout.setMargins(0, 0, 0, 0)
        logBtnRelativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        image.layoutParams = logBtnRelativeLayout


        val tvText = TextView(context)
        tvText.text = "其他方式登录"
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
        val tvTextRelativeLayout =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvTextRelativeLayout.setMargins(0, WmScreenUtils.dp2px(context, 190f), 0, 0)
        tvTextRelativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tvText.layoutParams = tvTextRelativeLayout


        // The arrow icon is centred with a 12 dp top margin converted to pixels, and is the first
        // custom view added to the builder.
        val ivTextIcon = ImageView(context)
        ivTextIcon.setImageDrawable(bg_arrow_down)
        val ivTextIconRelativeLayout =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ivTextIconRelativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        ivTextIconRelativeLayout.setMargins(0, WmScreenUtils.dp2px(context, 12f), 0, 0)
        ivTextIcon.layoutParams = ivTextIconRelativeLayout

        // Custom views are added in the order the builder calls them: the arrow, the image, then
        // the other-login row.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("anim_login_demo_bottom_in", "anim_login_demo_bottom_out") //闪验页进场动画
            .setDialogTheme(true, WmScreenUtils.getScreenWidthDP(context, true), 460, 0, 0, true)
            .setAuthBGImgPath(bg_top_radius) //设置闪验页背景图
            .setNavReturnImgHidden(true)//设置导航返回按钮隐藏
            .setNavText("") //设置导航条标题内容
            .addCustomView(ivTextIcon, true, true, null)
            .setSloganHidden(true)//隐藏闪验品牌logo
            .setLogoHidden(true)
            .setNumFieldOffsetY(86)//设置闪验手机号码栏相对于标题栏下边缘y偏移
            .setNumberBold(false)//设置闪验手机号码字体是否加粗
            .setNumberSize(19) //设置闪验手机号码字体大小
            .setLogBtnOffsetY(124)//设置闪验登录按钮相对于标题栏下边缘y偏移
            .setLogBtnWidth(WmScreenUtils.getScreenWidthDP(context, true) - 62)//设置闪验登录按钮宽度
            .setLogBtnText(context.resources.getString(R.string.login_opration))//设置登录按钮文字
            .setLogBtnTextSize(15)
            .setLogBtnImgPath(bg_login_onkey) //设置登录按钮背景
            .addCustomView(image, false, false, null)//闪验登录按钮自定义控件
            .addCustomView(thirdLogin(context, fromeType), false, false, null)
            .setCheckedImgPath(checkboxImg) //设置闪验协议选择框选中图片
            .setUncheckedImgPath(checkboxUncheckedImg) //设置闪验协议选择框未选中图片
            .setCheckBoxWH(13, 13)
            .setPrivacyOffsetX(31)
            .setcheckBoxOffsetXY(0, 7)
            .setPrivacyOffsetY(173)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)//设置运营商协议内容字体大小
            .setOperatorPrivacyAtLast(false)//运营商协议不放在末位
            .setPrivacyState(false)//设置条款的Checkbox默认状态
            .setPrivacySmhHidden(true)
            .setPrivacyCustomToastText(context.getString(R.string.please_check))
            .setCheckBoxMargin(10, 10, 0, 10)
            .setAppPrivacyColor(
                context.getColor(com.qualeria.commonui.R.color.color_6E6C76),
                context.getColor(com.qualeria.commonui.R.color.color_4D2EF7)
            )
            .setAppPrivacyOne(
                context.resources.getString(R.string.user_services_agreement),
                "https://www.maker.example/app-h5/#/pages/service/agreement"
            )//配置自定义隐私条款1名称和URL
            .setAppPrivacyTwo(
                context.getString(R.string.privacy_olicy),
                "https://www.maker.example/app-h5/#/pages/service/policy"
            )//配置自定义隐私条款2名称和URL
            .setPrivacyText(
                context.getString(R.string.agree),
                "和", "、", "，", "，并授权示例应用获得本机号码"
            )//配置自定义隐私协议前名称语
            .build()

    }

    /**
     * The cast requires the root of layout_login_by_other to be a ConstraintLayout; any other root
     * throws ClassCastException.
     */
    private fun thirdLogin(context: Context, fromeType: Int): View {
        val customView =
            LayoutInflater.from(context).inflate(R.layout.layout_login_by_other, null) as ConstraintLayout
        var lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The row is pinned to the bottom centre of its parent with a 34 dp bottom margin
        // converted to pixels.
        lp.setMargins(0, 0, 0, WmScreenUtils.dp2px(context, 34f))
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        customView.layoutParams = lp
        val huaweiIv = customView.findViewById<ImageView>(R.id.ivLoginHuawei)
        // The Huawei icon shows only when checkHuaweiState() returns true; its listener is set
        // either way, but a GONE view receives no clicks.
        if (checkHuaweiState()) {
            huaweiIv.visibility = View.VISIBLE
        } else {
            huaweiIv.visibility = View.GONE
        }
        huaweiIv.setOnClickListener {
            // The checkbox state is read from the SDK singleton when the icon is tapped, not when
            // the view is built.
            if (OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                // Each third-party button passes 1 as the second argument and its own LoginType
                // constant as the third.
                LoginEntryActivity.start(context, 1, LoginType.HUAWEI, fromeType)
            } else {
                WmToastUtil.showToast(context, context.getString(R.string.please_check))
            }
        }
        val ivLoginWx = customView.findViewById<ImageView>(R.id.ivLoginWx)
        ivLoginWx.setOnClickListener {
            if (OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                LoginEntryActivity.start(context, 1, LoginType.WX, fromeType)
            } else {
                WmToastUtil.showToast(context, context.getString(R.string.please_check))
            }
        }
        val ivLoginQQ = customView.findViewById<ImageView>(R.id.ivLoginQQ)
        ivLoginQQ.setOnClickListener {
            if (OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                LoginEntryActivity.start(context, 1, LoginType.QQ, fromeType)
            } else {
                WmToastUtil.showToast(context, context.getString(R.string.please_check))
            }
        }
        val ivLoginSina = customView.findViewById<ImageView>(R.id.ivLoginSina)
        ivLoginSina.setOnClickListener {
            if (OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                LoginEntryActivity.start(context, 1, LoginType.SINA, fromeType)
            } else {
                WmToastUtil.showToast(context, context.getString(R.string.please_check))
            }
        }
        val ivPhone = customView.findViewById<ImageView>(R.id.ivLoginPhone)
        ivPhone.setOnClickListener {
            // The phone icon skips the privacy check and passes -1 as the login type, a value that
            // is not among the LoginType constants.
            LoginEntryActivity.start(context, 1, -1, fromeType)
        }
        // The returned view is added to the builder by getHConfig as a custom view with no
        // listener.
        return customView
    }


}
