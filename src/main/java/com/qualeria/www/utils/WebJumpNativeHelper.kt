package com.qualeria.www.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.apkfuns.logutils.LogUtils
import com.qualeria.base.ext.lifecycle.WmActivityManger
import com.qualeria.common.utils.logd
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ui.activity.HomeClassListAllActivity
import com.qualeria.www.ui.activity.HomeClassificationActivity
import com.qualeria.www.ui.activity.HomeTemplateTabLayoutActivity
import com.qualeria.www.ui.activity.MemberActivity
import com.qualeria.www.ui.activity.SearchResultActivity
import com.qualeria.www.ui.activity.SelectedWallPapersListActivity
import com.qualeria.www.ui.activity.home.IdPhotoFlutterFragmentActivity
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.qualeria.www.ui.activity.home.NewTemplateActivity
import com.qualeria.www.ui.activity.invite.InviteActivity
import com.qualeria.www.ui.activity.persioncenter.MyCollectionActivity
import com.qualeria.www.ui.activity.web.EditorWebExportActivity
import com.qualeria.www.ui.activity.web.WmWebActivity
import com.qualeria.www.utils.web.UrlParseUtil

/**
 * 前端跳转（h5->原生）
 */
object WebJumpNativeHelper {
    /**
     * 跳转处理
     *
     * @param urlParams                url参数
     * @param isFromUPush              是否是u推
     */
    @JvmStatic
    fun jumpHandler(
        context: Context?,
        urlParams: String?,
        editNeedSaveAction: (isNeedSave: Boolean) -> Unit = {},
        loginAction: () -> Unit = {},
        isFromUPush: Boolean = false
    ) {
        // The result of runCatching is discarded, so any exception inside is dropped and the
        // caller gets no sign that the jump failed. Such exceptions include a non-numeric id or
        // value, or a null context hitting !!.
        runCatching {
            // The marker may appear anywhere in the string, not only at the start.
            if (urlParams?.contains("wm://qualeria") == true) {
                val params = urlParams?.trimStart()?.trimEnd()?.trim()
                params?.logd()
                params?.apply {
                    val map = UrlParseUtil.getUrlParams(this)
                    LogUtils.d("urlParams=${this}")
                    // A null map or a missing "action" key gives a null action, which matches no
                    // branch in either dispatcher, so nothing happens.
                    val action = map?.get("action")
                    if (!isFromUPush) {
                        jumpNormal(action, context, map, loginAction,editNeedSaveAction)
                    } else {
                        jump2Push(action, context, map, loginAction,editNeedSaveAction)
                    }
                }
            } else if (urlParams?.startsWith("http") == true || urlParams?.startsWith("https") == true){
                if(isFromUPush) {
                    val bundle = Bundle()
                    bundle.putString("url", urlParams)
                    // FLAG_ACTIVITY_NEW_TASK is needed because a push may supply a non-Activity
                    // context, and Android requires this flag to start an activity from one.
                    context!!.startActivity(Intent(context, WmWebActivity::class.java).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    /**
     * 普通跳转处理
     */
    private fun jumpNormal(
        action: String?,
        context: Context?,
        map: Map<String, String>?,
        loginAction: () -> Unit,
        editNeedSaveAction: (Boolean) -> Unit
    ) {
        // An unknown or null action falls through with no effect. "jump_id_photo" is handled only
        // in jump2Push.
        when (action) {
            "need_save" -> {//是否需要保存 逻辑保存
                val value = map?.get("value")
                // A value of "1" gives true, and "0", a missing value or a null map give false. A
                // value such as "abc" throws NumberFormatException, so the callback is never
                // called.
                val needSave = map?.run { value?.toInt() == 1 } ?: false
                editNeedSaveAction(needSave)
            }
            "jump_icon_list" -> {//主页->cate标签点击(分类 有 分类标签集合)
                val type = map?.get("id")?.toLong()
                // A missing name is turned into the text "null" by the string template, so such a
                // link opens HomeClassificationActivity titled "null".
                val title = "${map?.get("name")}"
                // Only the exact title "分类" leads to the full category list. Any other title opens
                // one classification, and a missing id becomes type 0.
                if (title.isNotEmpty() && title == "分类") {
                    HomeClassListAllActivity.start(context!!, title)
                } else {
                    HomeClassificationActivity.start(context!!, title, type ?: 0L)
                }
            }
            "jump_my_collect" -> {//主页->我的-》我的收藏
                // When the user is not logged in, this branch does nothing; loginAction is not
                // called, unlike "jump_invite".
                if (checkLoginState()) {
                    MyCollectionActivity.start(context!!)
                }
            }
            "jump_search" -> {//搜索
                SearchResultActivity.start(context!!, map?.get("key"), 0)
            }
            "jump_xiaohongshu" -> {//小红书
                LittleRedBookActivity.start(context!!)
            }
            "jump_template_center" -> {//模版中心
                // The second argument of MainIndicatorHelper.indicator selects the main page: 1
                // here, 0 for "jump_home" and 2 for the non-member path of "jump_member".
                MainIndicatorHelper.indicator(context!!, 1)
            }
            "jump_new_template" -> {//新版模版页面
                NewTemplateActivity.start(context!!)
            }
            "jump_back" -> {//返回
                WmActivityManger.finishCurrentActivity()
            }
            "jump_home" -> {//首页
                MainIndicatorHelper.indicator(context!!, 0)
            }
            "jump_member" -> {//我的VIP
                // A missing type becomes "", and "".toInt() throws, so no screen opens. type=1
                // opens MemberActivity, and any other number, for example 3, selects index 2.
                val type = map?.get("type") ?: ""
                if (type.toInt() == 1) {
                    MemberActivity.start(context!!)
                } else {
                    MainIndicatorHelper.indicator(context!!, 2)
                }
            }
            "jump_export" -> {//导出
                LogUtils.d("导出跳转url   ${map?.get("url")}")
                // A link without a url is only logged and then ignored.
                if (null == map || null == map["url"]) {
                    return
                }
                EditorWebExportActivity.start(context!!, map["url"] ?: "")
                // WmActivityManger.finishActivity for EditorWebExportActivity runs right after the
                // start call, in the same branch.
                WmActivityManger.finishActivity(EditorWebExportActivity::class.java)
            }
            "jump_invite" -> {//邀请
                // When not logged in, the caller's loginAction decides what to show, and the
                // invite screen is not opened.
                if (!checkLoginState()) {
                    loginAction()
                } else {
                    InviteActivity.start(context!!)
                }
            }
            "jump_feature_list" -> {//功能列表
                // A missing id becomes 0L and a missing name becomes "null". A non-numeric id
                // throws at toLong.
                val id = map?.get("id")?.toLong() ?: 0L
                HomeTemplateTabLayoutActivity.start(context!!, id, "${map?.get("name")}")
            }
            "jump_wall_paper" -> {//壁纸
                SelectedWallPapersListActivity.start(context!!)
            }
        }
    }

    /**
     * 来源于推送。
     */
    private fun jump2Push(
        action: String?,
        context: Context?,
        map: Map<String, String>?,
        loginAction: () -> Unit,
        editNeedSaveAction: (Boolean) -> Unit
    ) {
        // Screens get their arguments as Intent extras under the keys put below, not through each
        // activity's start helper.
        when (action) {
            "jump_search" -> {//搜索
                val intent = Intent(context!!, SearchResultActivity::class.java)
                intent.putExtra("searchContext", map?.get("key"))
                intent.putExtra("type", 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            "need_save" -> {
                // A missing value defaults to "0" and so to false. A non-numeric value throws
                // before the callback runs.
                val need = map?.get("value") ?: "0"
                val needSave = need.toInt() == 1
                editNeedSaveAction(needSave)
            }
            "jump_icon_list" -> {//模版分类首页第一级页面
                val type = map?.get("id")?.toLong()
                val title = "${map?.get("name")}"
                if (title.isNotEmpty() && title == "分类") {
                    val intent = Intent(context, HomeClassListAllActivity::class.java)
                    intent.putExtra("title", title)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This branch starts through context?, so a null context starts nothing
                    // instead of throwing, unlike the branches that use context!!.
                    context?.startActivity(intent)
                } else {
                    val intent = Intent(context, HomeClassificationActivity::class.java)
                    intent.putExtra("title", title)
                    // type is a nullable Long, so it goes in through the Serializable overload of
                    // putExtra, and a missing id stores null.
                    intent.putExtra("type", type)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
            }
            "jump_my_collect" -> {//我的->我的收藏
                "推送点击打开时间  我的搜藏  ${System.currentTimeMillis()}".logd()
                // The timestamps logged before and after the login check measure how long the push
                // click takes to open the collection screen.
                if (checkLoginState()) {
                    "推送点击打开时间  我的搜藏222  ${System.currentTimeMillis()}".logd()
                    val intent = Intent(context!!, MyCollectionActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)

                    "推送点击打开时间  我的搜藏222  ${WmActivityManger.getCurrentActivity()}".logd()
                }
            }
            "jump_xiaohongshu" -> {//小红书
                val intent = Intent(context!!, LittleRedBookActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            "jump_id_photo" -> {//证卡照
                // The ID photo screen opens only for a logged-in user; otherwise the push is
                // silently ignored.
                if (checkLoginState()) {
                    val intent2 = Intent(context!!, IdPhotoFlutterFragmentActivity::class.java)
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent2)
                }

            }
            "jump_template_center" -> {//模版中心
                MainIndicatorHelper.indicator(context!!, 1)
            }
            "jump_invite" -> {//邀请
                if (!checkLoginState()) {
                    loginAction()
                } else {
                    val intent = Intent(context!!, InviteActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            "jump_export" -> {//导出
                LogUtils.d("导出跳转url   ${map?.get("url")}")
                if (null == map || null == map["url"]) {
                    return
                }
                val intent = Intent(context!!, EditorWebExportActivity::class.java)
                intent.putExtra("url", map["url"] ?: "")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                WmActivityManger.finishActivity(EditorWebExportActivity::class.java)
            }
            "jump_feature_list" -> {//功能列表
                val intent = Intent(context!!, HomeTemplateTabLayoutActivity::class.java)
                val id = map?.get("id")?.toLong()
                // As a nullable Long, id is stored as a Serializable. A missing id stores null
                // here, whereas jumpNormal passes 0L.
                intent.putExtra("id", id)
                intent.putExtra("title", "${map?.get("name")}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            "jump_new_template" -> {//新版模版页面
                val intent = Intent(context!!, NewTemplateActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            "jump_back" -> {//返回
                WmActivityManger.finishCurrentActivity()
            }
            "jump_home" -> {//首页
                MainIndicatorHelper.indicator(context!!, 0)
            }
            "jump_member" -> {//我的VIP
                val type = map?.get("type") ?: ""
                // The same rule as in jumpNormal applies: a missing type throws, and only "1"
                // opens MemberActivity.
                if (type.toInt() == 1) {
                    val intent = Intent(context!!, MemberActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    MainIndicatorHelper.indicator(context!!, 2)
                    // Unlike jumpNormal, this path also finishes the current activity after
                    // switching the main page to index 2.
                    WmActivityManger.finishCurrentActivity()
                }
            }
            "jump_wall_paper" -> {//壁纸
                val intent = Intent(context, SelectedWallPapersListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }
    }
}
