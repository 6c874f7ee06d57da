/*
 * Starts a UMeng OAuth authorization for WeChat, QQ or Sina Weibo, chosen by an integer code. It
 * hands the platform's returned data, tagged with that same code, to the ThirdLoginCallback given
 * at construction. On error the message is shown as a toast. After an error or a cancel, the host
 * Activity is closed unless the call came from the dialog login fragment.
 */
package com.qualeria.www.login

import android.app.Activity
import com.apkfuns.logutils.LogUtils
import com.qualeria.common.utils.WmToastUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdLoginManager(private val context: Activity, private val loginListener: ThirdLoginCallback) {
    var umShareAPI: UMShareAPI = UMShareAPI.get(context)

    fun getLoginListener(): ThirdLoginCallback {
        return this.loginListener
    }
    /**
     * 移动端授权登录
     */
    fun doLoginByUM(type: Int, isFromDialogLoginFragment:Boolean=false) {
        // Codes 0, 1 and 2 map to WeChat, QQ and Sina. Any other code leaves media null, and it is
        // passed to the SDK as is.
        val media = when (type) {
            0 ->{ SHARE_MEDIA.WEIXIN }
            1-> { SHARE_MEDIA.QQ }
            2  ->{ SHARE_MEDIA.SINA }
            else -> null
        }
        val listener = object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                LogUtils.d("ThirdLoginManager   onStart  $platform  isFromDialogLoginFragment= $isFromDialogLoginFragment")
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                //授权完成的回调
                LogUtils.d("ThirdLoginManager   onComplete  $data")
                // Sends the caller's type code rather than the SHARE_MEDIA value, so the callback
                // must read it with the same 0/1/2 mapping; the map is copied into a mutable one.
                getLoginListener().getTokenByThirdLoginType(type, data.toMutableMap())

            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                WmToastUtil.showToast(context, t.message.toString())
                LogUtils.d("ThirdLoginManager   onError  ${t.message}")
                // Only when not started from the dialog login fragment is the host Activity
                // finished.
                if (!isFromDialogLoginFragment){
                    context.finish()
                }
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                LogUtils.d("ThirdLoginManager   onCancel  $action")
                if (!isFromDialogLoginFragment){
                    context.finish()
                }
            }

        }
        UMShareAPI.get(context).doOauthVerify(context, media, listener)
    }
}
