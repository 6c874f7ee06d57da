/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at run time from each method's annotations. Nearly all methods are suspend
 * functions, so a coroutine caller gets the converted body directly. Retrofit throws HttpException
 * for non-2xx replies and IOException for transport failures instead of returning them. Queries go
 * out as URL parameters and @FormUrlEncoded posts as urlencoded bodies built from @Field values.
 * The two @Multipart uploads each send one part that the caller builds. refreshToken is the only
 * method returning a Call, downloadFile is the only one whose address comes from an argument, and
 * the companion holds the base addresses.
 */
package com.qualeria.www.network

import com.qualeria.www.data.WallpaperNavListBean
import com.qualeria.www.data.model.EmptyDataResponse
import com.qualeria.www.data.model.InviteRecordBean
import com.qualeria.www.data.model.LoginBindResponse
import com.qualeria.www.data.model.PPTTemplateElementBean
import com.qualeria.www.data.model.RefreshTokenBean
import com.qualeria.www.data.model.UploadSaveImageBean
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.data.model.UserInfoResponse
import com.qualeria.www.data.model.WallpaperNavBean
import com.qualeria.www.data.model.WxPayOrderBean
import com.qualeria.www.data.model.download.DownloadPicKeyBean
import com.qualeria.www.data.model.download.DownloadPicUrlBean
import com.qualeria.www.data.model.download.VersionLatestBean
import com.qualeria.www.data.model.home.FeatureClassBean
import com.qualeria.www.data.model.home.HomeBannerListBean
import com.qualeria.www.data.model.home.HomeFeatureListBean
import com.qualeria.www.data.model.home.HomeQuickListBean
import com.qualeria.www.data.model.home.HomeTemplateCenterClassBean
import com.qualeria.www.data.model.home.TemplateBean
import com.qualeria.www.data.model.home.TemplateClassAllListResponse
import com.qualeria.www.data.model.home.TemplateClassBean
import com.qualeria.www.data.model.home.UploadLibraryImageBean
import com.qualeria.www.data.model.member.CreateOrderBean
import com.qualeria.www.data.model.member.MemberVipBean
import com.qualeria.www.data.model.persioncenter.DesignTemplateBean
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.data.model.persioncenter.MyMaterialLibraryBean
import com.qualeria.www.data.model.search.SearchHotBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {


    /**
     * Searches templates by keyword. type defaults to 0 and, like keyword, is always sent. Each
     * filter or paging argument that is null is dropped from the query string, so a call passing
     * only a keyword, with every nullable argument null, sends just type=0 and keyword. The reply
     * is parsed as an ApiPagerResponse wrapping an ArrayList of TemplateBean for the requested
     * page.
     */
    @GET("v1_0/template/search")
    suspend fun getSearchResult(
        @Query("type") type: Int = 0,
        @Query("keyword") keyword: String,
        @Query("industry_type_id") industryTypeId: Int?,
        @Query("style_type_id") styleTypeId: Int?,
        @Query("order_by") orderBy: Int?,
        @Query("attribute") attribute: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerResponse<ArrayList<TemplateBean>>

    //搜一搜
    @GET("v1_0/hotKeywords")
    suspend fun getHotSearch(): ApiResponse<ArrayList<SearchHotBean>>

    //获取小红书接口
    @GET("v1_1_0/template/special/xhs")
    suspend fun getXHSList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerXHSResponse<ArrayList<TemplateBean>>

    //模版收藏
    @GET("v1_0/my/collect")
    suspend fun getCollectList(
        @Query("template_class_id") templateClassId: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerResponse<ArrayList<TemplateBean>>

    //模版收藏、模板库列表中的取消收藏
    @FormUrlEncoded
    @POST("v1_0/template/uncollect")
    suspend fun uncollect(
        @Field("designer_template_id") id: Long
    ): EmptyDataResponse

    //模版收藏、模板库列表中的收藏
    @FormUrlEncoded
    @POST("v1_0/template/collect")
    suspend fun collect(
        @Field("designer_template_id") id: Long
    ): EmptyDataResponse

    //模版库----模版--列表接口
    @GET("v1_0/template/lists")
    suspend fun templateList(
        @Query("type") type: Long,
        @Query("keyword") keyword: String = "",
        @Query("industry_type_id") industryTypeId: Long,
        @Query("style_type_id") styleTypeId: Long,
        @Query("sort") sort: Int = 0,
        @Query("order_by") orderBy: Int,
        @Query("attribute") attribute: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 20
    ): ApiPagerResponse<ArrayList<TemplateBean>>

    //模版库----模版--分类接口
    @GET("v1_0/template/class")
    suspend fun templateClass(): ApiResponse<TemplateClassBean>

    //获取模版分类
    @GET("v1_0/template_class/all")
    suspend fun templateClassAll(): ApiResponse<ArrayList<TemplateClassAllListResponse>>

    //h头部快速入口
    @GET("v1_0/homeQuick/lists")
    suspend fun homeQuickLists(): ApiResponse<ArrayList<HomeQuickListBean>>

    //首页Banner列表
    @GET("v1_0_2/homeBanner/lists")
    suspend fun homeBannerLists(): ApiResponse<ArrayList<HomeBannerListBean>>

    //获取模板中心分类标题
    @GET("v1_0/home/class")
    suspend fun homeClass(): ApiResponse<ArrayList<HomeTemplateCenterClassBean>>

    //首页主题列表
    @GET("v1_0/home/feature/lists")
    suspend fun homeFeatureLists(): ApiResponse<ArrayList<HomeFeatureListBean>>

    //请求主题详情
    @GET("v1_0/home/feature/details")
    suspend fun homeFeatureDetailLists(
        @Query("subject_repositories_content_id") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiPagerResponse<ArrayList<TemplateBean>>

    /**
     * 特征分类
     */
    @GET("v1_2_1/home/feature/class")
    suspend fun featureclass(
        @Query("id") id: Long

    ): ApiResponse<ArrayList<FeatureClassBean>>

    //发送验证码
    @FormUrlEncoded
    @POST("v1_0/send/sms")
    suspend fun sms(
        @retrofit2.http.Header("Authorization") accessToken: String?,
        @Field("refreshToken") refreshToken: String,
        @Field("mobile") mobile: String,
        @Field("type") type: Int = 3, //类型
    ): ApiResponse<Any>

    //绑定手机号
    @FormUrlEncoded
    @POST("v1_0/bind/mobile")
    suspend fun bindMobile(
        @Header("Authorization") accessToken: String,
        @Field("mobile") mobile: String,
        @Field("sms_code") smsCode: String
    ): LoginBindResponse

    //getPPt模板
    @GET("/v1_2_0/ppt/template")
    suspend fun pptTemplate(
        @Query("template_indus_id") template_indus_id: String?=null,
        @Query("template_purpose_id") template_purpose_id: String?=null,
        @Query("template_colour_id") template_colour_id: String?=null,
        @Query("template_style_id") template_style_id: String?=null,
        @Query("type") type: String?=null,
        @Query("is_vip") is_vip: String?=null,
        @Query("page") page: Int=1,
        @Query("page_size") page_size: Int=20,
    ): ApiResponse<Any>
    //getPPt模板详情
    @GET("/v1_2_0/ppt/template/detail")
    suspend fun pptTemplateDetail(
        @Query("id") id:String,
    ): ApiResponse<Any>
    //获取PPT模版元素接口
    @GET("/v1_2_0/ppt/template/element")
    suspend fun pptTemplateElement(@Query("id") id:String,
    ): ApiResponse<PPTTemplateElementBean>

    //发送验证码
    @FormUrlEncoded
    @POST("v1_0/send/smsFree")
    suspend fun smsFree(
        @Field("mobile") mobile: String,
        @Field("type") type: Int = 1, //类型
    ): ApiResponse<Any>

    //一键登录
    @FormUrlEncoded
    @POST("v1_0/login/operator")
    suspend fun loginOperator(
        @Field("token") token: String
    ): UserInfoResponse

    //账户注销
    @POST("v1_0/destroyUser")
    suspend fun deleteAccount(): ApiResponse<String>


    /**
     * Unlike the suspend methods, this returns a Call that the caller must execute(), which blocks
     * the current thread, or enqueue(). A Call runs only once, so a retry needs clone(). Non-2xx
     * status codes come back inside the Response instead of being thrown. The refresh token
     * travels as the refresh_token query parameter, not in a header or a form body.
     */
    @GET("v1_0/refresh/token")
    fun refreshToken(@Query("refresh_token") refreshToken: String): Call<ApiResponse<RefreshTokenBean>>

    @retrofit2.http.Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String?): ResponseBody?


    //判断是否可以分享
    @GET("v1_1_3/is/internal/user")
    suspend fun isShowInvite(): ApiResponse<String>

    //填写邀请码
    @FormUrlEncoded
    @POST("v1_1_3/invite")
    suspend fun invite(@Field("invite_code") appInviteCode: String): EmptyDataResponse

    //我的邀请
    @GET("v1_0_2/myInvite")
    suspend fun getInviteRecordList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerResponse<ArrayList<InviteRecordBean>>
    //图片上传
    @Multipart
    @POST("v1_0/image/upload")
    suspend fun uploadSaveImage(@Part img: MultipartBody.Part): ApiResponse<UploadSaveImageBean>

    //获取user info
    @GET("v1_3_0/user/info")
    suspend fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("refresh_token") refreshToken: String
    ): ApiResponse<UserInfo>

    //创建订单
    @FormUrlEncoded
    @POST("v1_2_0/generate/order")
    suspend fun generateOrder(
        @Field("vip_level") vipLevel: Int,
        @Field("price") price: String
    ): ApiResponse<String>

    //创建支付订单
    @FormUrlEncoded
    @POST("v1_0/pay/create/order")
    suspend fun payCreateOrder(
        @Field("out_trade_no") outTradeNo: String
    ): ApiResponse<CreateOrderBean>

    //wx支付
    @FormUrlEncoded
    @POST("v1_2_0/wechat/order")
    suspend fun wxPayOrder(
        @Field("out_trade_no") outTradeNo: String
    ): ApiResponse<WxPayOrderBean>

    //模版库会员价格列表
    @GET("v1_2_0/vip")
    suspend fun vip(): ApiResponse<MemberVipBean>

    //用户意见反馈
    @FormUrlEncoded
    @POST("v1_0/feedback")
    suspend fun sendFeedbackContent(
        @Field("content") feedbackContent: String
    ): ApiResponse<String>

    //获取Pic KEY
    @FormUrlEncoded
    @POST("neweditor/mini/download/pic")
    suspend fun getPicKey(
        @Field("id") id: Int,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("is_designer") is_designer: Int = 0,
        @Field("water_mark") water_mark: Int = 0,
        @Field("suffix") suffix: String = "png",
        @Field("source") source: Int = 1,
    ): ApiDownloadDataResponse<DownloadPicKeyBean>

    //请求Pic Url
    @GET("neweditor/mini/download/pic/check")
    suspend fun getPicUrl(
        @Query("key") key: String,
        @Query("source") source: Int = 1,
    ): ApiDownloadDataResponse<DownloadPicUrlBean>

    //获取最新版本
    @GET("v1_1_1/version/latest")
    suspend fun versionLatest(): ApiResponse<VersionLatestBean>

    //华为授权登录
    @FormUrlEncoded
    @POST("v1_0/login/huawei")
    suspend fun loginHuawei(
        @Field("code") code: String
    ): UserInfoResponse

    //华为支付验证
    @FormUrlEncoded
    @POST("v1_1_3/huaweipay/verify")
    suspend fun huaweipay(
        @Field("purchase_token") purchaseToken: String,
        @Field("product_id") productId: String,
        @Field("account_flag") accountFlag: Int,
        @Field("paid_money") paidMoney: Int,
        ): ApiResponse<Any>

    //修改头像--保存头像路径
    @FormUrlEncoded
    @POST("v1_0/edit/headimage")
    suspend fun modifyHeadImage(
        @Field("image_url") nicknameStr: String
    ): ApiResponse<String>

    //修改昵称
    @FormUrlEncoded
    @POST("v1_0/edit/nickname")
    suspend fun modifyNickName(
        @Field("nickname") nicknameStr: String
    ): ApiResponse<String>

    //发送验证码
    @FormUrlEncoded
    @POST("v1_0/send/sms")
    suspend fun sendSmsChangePhone(
        @Field("mobile") mobile: String,
        @Field("type") type: Int, //类型
    ): ApiResponse<String>

    //修改简介
    @FormUrlEncoded
    @POST("v1_0/edit/intro")
    suspend fun modifyIntro(
        @Field("intro") introStr: String
    ): ApiResponse<String>

    //我的素材库列表
    @GET("v1_1_0/my/style/lists")
    suspend fun getMyMaterialList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerLibraryResponse<ArrayList<MyMaterialLibraryBean>>

    //我的素材库图片上传
    @Multipart
    @POST("v1_1_0/my/style/upload")
    suspend fun uploadLibraryImage(@Part img: MultipartBody.Part): ApiResponse<UploadLibraryImageBean>

    //短信验证码登录
    @FormUrlEncoded
    @POST("v1_0/login/sms")
    suspend fun loginSms(
        @Field("mobile") mobile: String,
        @Field("vercode") vercode: String
    ): UserInfoResponse

    //微信登录
    @FormUrlEncoded
    @POST("v1_0/login/wechat")
    suspend fun loginWechat(
        @Field("code") code: String
    ): UserInfoResponse

    //QQ登录
    @FormUrlEncoded
    @POST("v1_0/login/qq")
    suspend fun loginQQ(
        @Field("token") token: String,
        @Field("uid") uid: String
    ): UserInfoResponse

    //微博登录
    @FormUrlEncoded
    @POST("v1_0/login/weibo")
    suspend fun loginWeibo(
        @Field("token") token: String,
        @Field("uid") uid: String
    ): UserInfoResponse

    //壁纸导航
    @GET("v1_3_2/wallpaper/nav")
    suspend fun wallpaperNav(): ApiResponse<ArrayList<WallpaperNavBean>>

    //壁纸列表
    @GET("v1_3_2/wallpaper/list")
    suspend fun wallpapewallpaperList(
        @Query("nav_id") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiPagerResponse<ArrayList<WallpaperNavListBean>>

    //获取我的设计模版类型
    @GET("v1_0/my/design/template")
    suspend fun getDesignTemplateList(): ApiResponse<ArrayList<DesignTemplateBean>>

    //我的设计
    @GET("v1_0/my/design/lists")
    suspend fun getMyDesignList(
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiPagerResponse<ArrayList<MyDesignBean>>

    //我的设计复制一份
    @FormUrlEncoded
    @POST("v1_0/my/design/copy")
    suspend fun designCopy(
        @Field("user_design_id") userDesignId: String,
    ): ApiResponse<String>

    //我的设计重命名一份
    @FormUrlEncoded
    @POST("v1_0/my/design/rename")
    suspend fun designRename(
        @Field("user_design_id") userDesignId: String,
        @Field("name") name: String,
    ): ApiResponse<String>

    //我的设计删除一份
    @FormUrlEncoded
    @POST("v1_0/my/design/del")
    suspend fun designDelete(
        @Field("user_design_id") userDesignId: String,
    ): ApiResponse<String>

    //我的素材库----删除单个
    @FormUrlEncoded
    @POST("v1_1_0/my/style/del")
    suspend fun deleteMyMaterialOne(
        @Field("id") id: Int?
    ): ApiResponse<String>

    //我的素材库----删除全部
    @POST("v1_1_0/my/style/batchdel")
    suspend fun deleteAllMyMaterialList(): ApiResponse<String>

    /**
     * Holds the base addresses as compile-time constants that are inlined wherever they are
     * referenced. Which one a given Retrofit instance uses is decided where that instance is
     * built, since the interface itself names no base.
     */
    companion object {

        // Host-level base whose path is just the root. Relative endpoint paths are appended
        // directly after it, and paths starting with a slash resolve to the same place.
        const val SERVER_MINI_URL= "https://www.design-app.example/"


        // Base with an extra path segment, so a relative path like v1_0/hotKeywords resolves to
        // this base followed by that path. The trailing slash is required, because
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a base whose path does not
        // end in one. Paths starting with a slash, as in pptTemplate, pptTemplateDetail and
        // pptTemplateElement, resolve from the host root and drop the extra segment when sent
        // through an instance built on this base.
        const val SERVER_URL = "https://www.design-app.example/newapp/"


    }
}
