/*
 * Sends content to WeChat chats, WeChat Moments, DingTalk, Sina Weibo and QQ through the Umeng
 * ShareAction API, in three forms. A web card opens the app's H5 page built by endUrl. A bare
 * image is shared with a loading popup held in loadingPopupView. A caller-supplied URL card uses
 * the bundled logo as its thumbnail. Defaults for titles and descriptions come from four mutable
 * instance fields, and every method casts its Context to Activity, so callers must pass an
 * Activity. The class is reached as a lazily created singleton.
 */
package com.qualeria.www.utils

import android.app.Activity
import android.content.Context
import com.qualeria.base.ext.imgUrlToShare
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.www.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Holds no per-call state except loadingPopupView and the default text fields, so all share calls
 * made through the singleton see the same values.
 */
class ShareUtils {

    /**
     * Assigned a new popup by each showLoadingView call and read by the image-share callbacks when
     * they fire, so those callbacks act on whichever popup was created last. Reading it before any
     * showLoadingView call throws UninitializedPropertyAccessException, and only the image methods
     * call showLoadingView first.
     */
    private lateinit var loadingPopupView: LoadingPopupView

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers get one instance. The
         * constructor stays public, so a separately built ShareUtils has its own popup field and
         * its own default texts.
         */
        val instance: ShareUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShareUtils() }

        /** Java-style form of [instance], which most callers use. */
        @JvmName("obtainInstance")
        fun getInstance(): ShareUtils = instance
    }

    /**
     * Default description for the URL-card methods; like the three fields below it, it can be
     * reassigned, and the change affects later calls that omit the argument, because Kotlin
     * evaluates default arguments on each call.
     */
    var descriptionUrlStr = "30w+原创模板，涵盖营销海报，电商banner，新媒体配图，教育培训等50+细分领域，多场景任意商用"

    var titleUrlString = "创图App-海报作图神器"

    /**
     * Default description for the page-card methods (shareWechat, shareCircle, shareDingDing,
     * shareWeibo, shareQQ); titleString below is their default title.
     */
    var descriptionStr = "做图就用「创图」，30W+正版素材模板供你使用"

    var titleString = "创图"


    /**
     * Returns the H5 page address with id and img query parameters; both values are inserted
     * exactly as passed, so any escaping an image URL needs must be done by the caller. The same
     * imageUrl is also used for each card's thumbnail.
     */
    fun endUrl(id: String, imageUrl: String): String {
        return "https://www.poster-app.example/app-h5/#/pages/index/index?id=$id&img=$imageUrl"


    }

    /**
     *@desc  显示分享加载框
     */
    fun showLoadingView(mContext: Context) {
        // A fresh popup replaces the previous one on every call; any earlier popup is not
        // dismissed here.
        loadingPopupView = LoadingPopupView(mContext, 0)
        // The popup cannot be closed by the back key or an outside touch, so it stays up until one
        // of the share callbacks calls dismiss or the delayed dismissal fires.
        XPopup.Builder(mContext)
                .dismissOnBackPressed(false)      // 按返回键不关闭弹窗
                .dismissOnTouchOutside(false)    // 触摸弹窗外部不关闭弹窗
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    // Returns false and takes no other action on a back press.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }
                })
                .asCustom(loadingPopupView)
                .show()
    }


    /**
     *@desc  分享到微信
     */
    fun shareWechat(context: Context, imgUrl: String, id: String, title: String? = titleString,
                    desStr: String? = descriptionStr) {
        // Builds a web card pointing to the H5 page for this id and image; title and desStr fall
        // back to titleString and descriptionStr when omitted.
        val web = UMWeb(endUrl(id, imgUrl))
        web.title = title
        web.description = desStr
        // The thumbnail is loaded from imgUrlToShare(imgUrl, 120f, 120f) rather than from imgUrl
        // itself; the image-share methods pass 200f, 200f instead.
        web.setThumb(UMImage(context, imgUrlToShare(imgUrl, 120f, 120f)))
        // The cast throws ClassCastException when context is an application or service Context.
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                .setCallback(object : UMShareListener {
                    // Only success gives feedback, as a toast; cancel, error and start are left
                    // silent.
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     *@desc  分享到微信朋友图片
     */
    fun shareWechatImage(context: Context, imgUrl: String) {
        // The loading popup is shown before the share is built, and the callbacks below are what
        // remove it.
        showLoadingView(context)
        // The full image is loaded from imgUrl, and a 200 by 200 thumbnail from imgUrlToShare is
        // attached to it.
        val image = UMImage(context, imgUrl)
        image.setThumb(UMImage(context, imgUrlToShare(imgUrl, 200f, 200f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image).setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        // Schedules dismissal 5000 ms after the share starts, so the popup closes
                        // even if no result, cancel or error callback arrives.
                        loadingPopupView.delayDismiss(5000)
                    }

                    // The success, cancel and error callbacks each dismiss the popup immediately,
                    // whatever the delayed dismissal is still waiting on.
                    override fun onResult(p0: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                        loadingPopupView.dismiss()
                    }

                    // A cancelled share only closes the loader; no toast is shown.
                    override fun onCancel(p0: SHARE_MEDIA?) {
                        loadingPopupView.dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        loadingPopupView.dismiss()
                    }
                }).share()
    }


    /**
     *@desc  分享朋友圈
     */
    fun shareCircle(context: Context, imgUrl: String, id: String, title: String? = titleString,
                    desStr: String? = descriptionStr) {
        // Same page card as shareWechat, with the same 120 by 120 thumbnail, but sent to WeChat
        // Moments.
        val web = UMWeb(endUrl(id, imgUrl))
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, imgUrlToShare(imgUrl, 120f, 120f)))
        // WEIXIN_CIRCLE is the Moments target; only the platform differs from shareWechat.
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web).setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     *@desc  分享朋友圈图片
     */
    fun shareCircleImage(context: Context, imgUrl: String) {
        // Same flow as shareWechatImage: show the loader, attach a 200 by 200 thumbnail and target
        // WeChat Moments.
        showLoadingView(context)
        val image = UMImage(context, imgUrl)
        image.setThumb(UMImage(context, imgUrlToShare(imgUrl, 200f, 200f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image).setCallback(object : UMShareListener {
                    // As in shareWechatImage, a 5000 ms delayed dismissal is scheduled once the
                    // share starts.
                    override fun onStart(p0: SHARE_MEDIA?) {
                        loadingPopupView.delayDismiss(5000)
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                        loadingPopupView.dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        loadingPopupView.dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        loadingPopupView.dismiss()
                    }
                }).share()
    }

    /**
     *@desc  分享到钉钉
     */
    fun shareDingDing(context: Context, imgUrl: String, id: String, title: String? = titleString,
                      desStr: String? = descriptionStr) {
        // Page card for DingTalk; built the same way as shareWechat, with only the target platform
        // changed.
        val web = UMWeb(endUrl(id, imgUrl))
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, imgUrlToShare(imgUrl, 120f, 120f)))
        // DINGTALK target; the success toast is the only feedback, as in the other page-card
        // methods.
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.DINGTALK).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     *@desc  分享到钉钉图片
     */
    fun shareDingDingImage(context: Context, imgUrl: String) {
        // Image share to DingTalk, with the same loader handling: delayed dismissal on start and
        // immediate dismissal on result, cancel or error.
        showLoadingView(context)
        val image = UMImage(context, imgUrl)
        image.setThumb(UMImage(context, imgUrlToShare(imgUrl, 200f, 200f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.DINGTALK)
                .withMedia(image).setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        // Closes the loader after 5000 ms if it is still showing.
                        loadingPopupView.delayDismiss(5000)
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                        loadingPopupView.dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        loadingPopupView.dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        loadingPopupView.dismiss()
                    }
                }).share()
    }

    /**
     *@desc  分享到新浪微博
     */
    fun shareWeibo(context: Context, imgUrl: String, id: String, title: String? = titleString,
                   desStr: String? = descriptionStr) {
        // Page card for Sina Weibo, using the same endUrl link and 120 by 120 thumbnail as the
        // other page-card methods.
        val web = UMWeb(endUrl(id, imgUrl))
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, imgUrlToShare(imgUrl, 120f, 120f)))
        // SINA target; cancel and error are silent, as elsewhere.
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     *@desc  分享到新浪微博图片
     */
    fun shareWeiboImage(context: Context, imgUrl: String) {
        // Shows the loader; the callbacks below dismiss it in the same pattern as the other image
        // methods.
        showLoadingView(context)
        val image = UMImage(context, imgUrl)
        image.setThumb(UMImage(context, imgUrlToShare(imgUrl, 200f, 200f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(UMImage(context, imgUrl)).setCallback(object : UMShareListener {
                    // Schedules the 5000 ms fallback dismissal when Weibo reports that the share
                    // has started.
                    override fun onStart(p0: SHARE_MEDIA?) {
                        loadingPopupView.delayDismiss(5000)
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                        loadingPopupView.dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        loadingPopupView.dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        loadingPopupView.dismiss()
                    }
                }).share()
    }

    /**
     *@desc  分享到QQ
     */
    fun shareQQ(context: Context, imgUrl: String, id: String, title: String? = titleString,
                desStr: String? = descriptionStr) {
        // Page card for QQ, built as in shareWechat.
        val web = UMWeb(endUrl(id, imgUrl))
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, imgUrlToShare(imgUrl, 120f, 120f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }


    /**
     *@desc  分享到QQ图片
     */
    fun shareQQImage(context: Context, imgUrl: String) {
        // Shows the loader for the QQ image share; result, cancel and error each dismiss it, and
        // start schedules the 5000 ms fallback.
        showLoadingView(context)
        val image = UMImage(context, imgUrl)
        image.setThumb(UMImage(context, imgUrlToShare(imgUrl, 200f, 200f)))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(UMImage(context, imgUrl)).setCallback(object : UMShareListener {
                    // The fallback dismissal covers the case where QQ never calls back with a
                    // result, cancel or error.
                    override fun onStart(p0: SHARE_MEDIA?) {
                        loadingPopupView.delayDismiss(5000)
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                        loadingPopupView.dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        loadingPopupView.dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        loadingPopupView.dismiss()

                    }

                }).share()
    }


    /**
     *
     * ---------------------------------分享网页----------------------------------------------
     *
     */

    /**
     * @desc 分享到微信
     */
    fun shareUrlWechat(context: Context, url: String, id: String, title: String? = titleUrlString,
                       desStr: String? = descriptionUrlStr) {
        // Shares the caller's url as given, without endUrl. Defaults come from titleUrlString and
        // descriptionUrlStr. The id parameter is not read in this method or in the other URL-card
        // methods.
        val web = UMWeb(url)
        web.title = title
        web.description = desStr
        // The thumbnail is the bundled R.mipmap.logo resource, so this card needs no network
        // image.
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     * @desc 分享到 QQ
     */
    fun shareUrlQQ(context: Context, url: String, id: String, title: String? = titleUrlString,
                   desStr: String? = descriptionUrlStr) {
        // URL card for QQ; identical to shareUrlWechat apart from the platform.
        val web = UMWeb(url)
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }


    /**
     * @desc 分享到 微博
     */
    fun shareUrlWeibo(context: Context, url: String, id: String, title: String? = titleUrlString,
                      desStr: String? = descriptionUrlStr) {
        // URL card for Sina Weibo with the logo thumbnail; only success shows a toast.
        val web = UMWeb(url)
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

    /**
     * @desc 分享到 钉钉
     */
    fun shareUrlDingDing(context: Context, url: String, id: String, title: String? = titleUrlString,
                         desStr: String? = descriptionUrlStr) {
        // URL card for DingTalk, built the same way as the other URL-card methods.
        val web = UMWeb(url)
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.DINGTALK).withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }


    /**
     * @desc 分享朋友圈
     */
    fun shareUrlCircle(context: Context, url: String, id: String, title: String? = titleUrlString,
                       desStr: String? = descriptionUrlStr) {
        // URL card for WeChat Moments; like every URL-card method, it shows no loading popup, so
        // loadingPopupView is neither set nor read here.
        val web = UMWeb(url)
        web.title = title
        web.description = desStr
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web).setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        WmToastUtil.showToast(context, "分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }
                }).share()
    }

}
