/*
 * Serves as the launch screen, gating startup on agreement consent stored in MMKV. On the first
 * launch a popup asks for agreement. Agreeing stores the flag, runs the app's post-agreement init,
 * queries for a new patch, requests device ids and moves on; declining closes the screen. Once
 * consent is stored, only the device-id request runs before moving on. goNext forwards any
 * ACTION_VIEW deep-link URI to MainActivity, both as an extra and in the shared schemeUrl.
 */
package com.qualeria.www.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.apkfuns.logutils.LogUtils
import com.qualeria.www.App
import com.qualeria.www.R
import com.qualeria.www.dialog.AgreementStarXpopView
import com.qualeria.www.ui.MainActivity
import com.qualeria.www.utils.WmDevicesManager
import com.qualeria.www.utils.msa.WmDeviceHelper
import com.lxj.xpopup.XPopup
import com.taobao.sophix.SophixManager
import com.tencent.mmkv.MMKV

class StartActivity : AppCompatActivity() {

    companion object {
        /**
         * Process-wide copy of the last deep-link URI string, written by goNext.
         */
        var schemeUrl = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        initAgreement()
    }

    private fun initAgreement() {
        val kv = MMKV.defaultMMKV()
        // The default of false means a fresh install, or one whose flag was never written, always
        // sees the popup.
        if (!kv.decodeBool("isConsentAgreement", false)) {
            val xPopView = AgreementStarXpopView(this)
            xPopView.onAgreeStartInterfaceClick(object : AgreementStarXpopView.AgreeStartInterface {
                        override fun isNext(isOk: Boolean) {
                            if (isOk) {

                                //同意之后ID sdk 调用一次
                                MMKV.defaultMMKV().encode("isConsentAgreement", true)
                                App.getInstance().initAfterAgree()
                                SophixManager.getInstance().queryAndLoadNewPatch()
                                WmDeviceHelper(object : WmDeviceHelper.AppIdsUpdater {
                                    override fun onIdsValid(ids: Map<String, String>) {
                                        LogUtils.i("获取到的oaid $ids   imei: ${WmDevicesManager.getInstance().getIMEI()}")
                                        // Map.get returns null when the "OAID" key is absent, so
                                        // setOAID can receive null.
                                        WmDevicesManager.getInstance().setOAID(ids.get("OAID"))
                                    }
                                }).getDeviceIds(this@StartActivity)
                                goNext()
                            } else {
                                // Declining leaves the flag unset, so the popup appears again on
                                // the next launch.
                                finish()
                            }
                        }
                    })
            // Back presses and outside touches cannot close the popup, so the user can leave it
            // only through the agree or decline choice. customHostLifecycle ties it to this
            // activity's lifecycle.
            XPopup.Builder(this)
                    .customHostLifecycle(lifecycle)
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .hasShadowBg(true)
                    .isLightStatusBar(true)
                    .isLightNavigationBar(false)
                    .navigationBarColor(Color.parseColor("#80FFFFFF"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(xPopView)
                    .show()
        } else {
            // Same device-id lookup as the consent path, but without initAfterAgree or the patch
            // query.
            WmDeviceHelper(object : WmDeviceHelper.AppIdsUpdater {
                override fun onIdsValid(ids: Map<String, String>) {
                    LogUtils.i("获取到的oaid $ids   imei: ${WmDevicesManager.getInstance().getIMEI()}")
                    WmDevicesManager.getInstance().setOAID(ids.get("OAID"))
                }
            }).getDeviceIds(this)
            goNext()
        }
    }

    /**
     * 跳转到main
     */
    fun goNext() {
        val goIntent = Intent(this, MainActivity::class.java)
        val intent = intent
        // Only VIEW intents carry a deep link; any other launch starts MainActivity with no extra.
        if (intent != null && (intent.action == Intent.ACTION_VIEW)) {
            val scheme = intent.scheme
            val uri = intent.data
            schemeUrl = uri.toString()
            LogUtils.i("接收scheme: $scheme uri:$schemeUrl")
            goIntent.putExtra("schemeUrl", schemeUrl)
        }
        startActivity(goIntent)
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

}
