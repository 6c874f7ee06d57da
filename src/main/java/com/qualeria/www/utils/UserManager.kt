/*
 * Keeps the signed-in user's profile and access token in memory and mirrors them in the default
 * MMKV store under the keys "token" and "userinfo", loading each lazily on first read. setUserInfo
 * and setToken write both memory and storage, while loginOut clears both and posts -1 on
 * appViewModel.loginOutEvent. Membership entries get a rank weight from their level when a profile
 * is set. The membership helpers pick the highest-weight entry of a kind to build the texts shown
 * to users. Those helpers read the cached profile directly, so they see only what getUserInfo or
 * setUserInfo has already loaded.
 */
package com.qualeria.www.utils

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.qualeria.common.utils.DateUtil
import com.qualeria.www.appViewModel
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.data.model.VipDetailBean
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.isNotNull
import com.tencent.mmkv.MMKV

/**
 * Single instance reached through instance; the private constructor blocks any other.
 */
class UserManager private constructor() {

    /**
     * Cached profile; null until getUserInfo loads it or setUserInfo sets it, and reset to null by
     * loginOut.
     */
    private var mUserInfo: UserInfo? = null
    private val kv = MMKV.defaultMMKV()
    /** Read as a property by the screens; loads from MMKV like getToken. */
    var token = ""
        /**
         * JvmName keeps this getter from clashing with getToken() on the JVM. After loginOut the
         * value stays empty, because the reread key has been removed too.
         */
        @JvmName("token") get() {
            if (field.isEmpty()) field = kv.decodeString("token") ?: ""
            return field
        }
        private set
    /**
     * Backing map of loginMap; kept only in memory and left untouched by loginOut.
     */
    private val loginData: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        // Created once on first access; SYNCHRONIZED makes concurrent first calls share one
        // instance.
        val instance: UserManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        /** Java-style form of [instance], which most callers use. */
        @JvmName("obtainInstance")
        fun getInstance(): UserManager = instance
    }

    /**
     * Never returns null. The "userinfo" JSON is read only while nothing is cached, and
     * runCatching swallows any parse failure. With no usable stored value, a blank profile with
     * zero id and empty strings is cached but not written to storage.
     */
    fun getUserInfo(): UserInfo {
        if (mUserInfo == null) {
            kotlin.runCatching {
                val serializedUserInfo = kv.decodeString("userinfo")
                if (!TextUtils.isEmpty(serializedUserInfo)) {
                    mUserInfo = MoshiUtils.fromJson(serializedUserInfo!!, UserInfo::class.java)
                }
            }
            if (mUserInfo == null) {
                this.mUserInfo = UserInfo(0L, "", "", "", 0, 0, 0, "", "")
            }
        }
        return mUserInfo!!
    }

    /**
     * A null argument is ignored, leaving memory and storage as they were.
     */
    fun setUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        this.mUserInfo = userInfo
        // Token is kept in memory and storage in step with the profile's accessToken.
        token = userInfo.accessToken
        kv.encode("token", userInfo.accessToken)
        // Weights are assigned before serializing, so the stored JSON and the later weight sorts
        // in checkPaiedLevel and getHeadViewString see the mapped values.
        userInfo.vipDetail?.forEach {
            setWeidgtByVipLevel(it)
        }
        // Serialization failures are swallowed; by then the in-memory profile and token are
        // already updated.
        kotlin.runCatching {
            val currentUserJsonAdapter = MoshiUtils.moshiBuild.adapter(UserInfo::class.java)
            var currentUserJson = currentUserJsonAdapter.toJson(userInfo)
            currentUserJson = currentUserJson ?: ""
            kv.encode("userinfo", currentUserJson)
        }

    }

    /** Property form of getUserInfo / setUserInfo. */
    var userInfo: UserInfo
        /**
         * JvmName keeps these accessors from clashing with getUserInfo and setUserInfo on the JVM.
         */
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(value) = setUserInfo(value)

    /**
     * Same lazy read as the token getter; a missing stored value leaves the token empty.
     */
    fun getToken(): String {
        if (token.isEmpty()) {
            token = kv.decodeString("token") ?: ""
        }
        return token
    }

    /**
     * Writes memory and storage first, then copies the token into the profile.
     */
    fun setToken(token: String) {
        this.token = token
        kv.encode("token", token)
        kotlin.runCatching {
            // getUserInfo may create the blank profile here, so with no stored profile a blank one
            // holding only this token ends up persisted.
            mUserInfo = getUserInfo().apply {
                this.accessToken = token
            }
            val currentUserJsonAdapter = MoshiUtils.moshiBuild.adapter(UserInfo::class.java)
            var currentUserJson = currentUserJsonAdapter.toJson(mUserInfo)
            currentUserJson = currentUserJson ?: ""
            kv.encode("userinfo", currentUserJson)
        }
    }

    /** Pending actions to resume after login; callers fill and clear it. */
    val loginMap: MutableMap<String, Any?>
        get() = loginData

    /**
     * Memory and both keys are cleared before the event is posted, so listeners that read
     * getUserInfo or token see the blank state.
     */
    fun loginOut() {
        mUserInfo = null
        kv.removeValueForKey("userinfo")
        this.token = ""
        kv.removeValueForKey("token")
        // The token getter rereads the just-removed key here, so this logs an empty token.
        LogUtils.d("UserManager  loginOut token $token")
        appViewModel.loginOutEvent.postValue(-1)
    }

    /**
     * Clears and refills the caller's list with one level name per membership entry, in profile
     * order, and returns that same list. A level without a name adds an empty string. Reads only
     * the cached profile.
     */
    fun getVipTagsString(list: ArrayList<String>): ArrayList<String> {
        list.clear()
        if (mUserInfo!!.vipDetail.isNotNull()) {
            var i = 0
            val count = mUserInfo!!.vipDetail.size
            while (i < count) {
                val item = mUserInfo!!.vipDetail[i]
                item.let { list.add(getLevelString(item.vipLevel)) }
                i++
            }
        }
        return list
    }

    /**
     * Levels not listed keep whatever weight they already had. Example: level 63 gets 14, the
     * lowest, and level 61 gets 203, the highest.
     */
    private fun setWeidgtByVipLevel(vipLevelBean: VipDetailBean?) {
        vipLevelBean ?: return
        val vipLevel = vipLevelBean.vipLevel
        // Must match getWeightByVipLeval, since checkPaiedLevel compares a target's weight from
        // there with the weights set here.
        when (vipLevel) {
            63 -> {
                vipLevelBean.weight = 14
            }
            55 -> {
                vipLevelBean.weight = 15
            }
            56 -> {
                vipLevelBean.weight = 16
            }
            57 -> {
                vipLevelBean.weight = 17
            }
            58 -> {
                vipLevelBean.weight = 18
            }
            62 -> {
                vipLevelBean.weight = 100
            }
            64 -> {
                vipLevelBean.weight = 200
            }
            59 -> {
                vipLevelBean.weight = 201
            }
            60 -> {
                vipLevelBean.weight = 202
            }
            61 -> {
                vipLevelBean.weight = 203
            }
        } /// 商用高权重
    }


    /**
     * 检测是否已开通目标会员
     * @param isDownloadVip true 检查常规会员（vipType 为 4），false 检查商用会员（vipType 为 5）
     * @param tagetVipLevel 开通的某个会员
     * @return 无需再开通时的提示，否则为空串
     */
    fun checkPaiedLevel(isDownloadVip: Boolean, tagetVipLevel: Int): String {
        // An empty result means no message. It is returned when no profile is cached or when no
        // held membership outranks the target.
        val builder = StringBuilder()
        if (mUserInfo == null) {
            return builder.toString()
        }
        val vipDetailList = mUserInfo!!.vipDetail
        // Regular branch example: holding level 58 (weight 18) and targeting 56 (16) gives 16 <
        // 18, so the message names level 58. Targeting 58 again gives a message only if the held
        // entry is lifelong.
        if (isDownloadVip) {
            val vipIdentity =
                vipDetailList.filter { it.vipType == 4 }.sortedByDescending { it.weight }.first()
            if (getWeightByVipLeval(tagetVipLevel) < vipIdentity.weight
                || (tagetVipLevel == vipIdentity.vipLevel && vipIdentity.isLifeLong)
            ) {
                builder.append("\u60a8\u5df2\u662f" + getLevelString(vipIdentity.vipLevel) + "\uff0c\u65e0\u9700\u518d\u5f00\u901a")
            }
            return builder.toString()
        } else {

            // Level 59 is judged apart from the other commercial entries.
            val personCommercial =
                vipDetailList.filter { it.vipLevel == 59 }.sortedByDescending { it.weight }
            val privateGoods =
                vipDetailList.filter { it.vipType == 5 }.filter { it.vipLevel != 59 }
                    .sortedByDescending { it.weight }

            // For level 59 only the lifelong flag of the top level-59 entry decides; its weight is
            // not compared.
            if (tagetVipLevel == 59) {
                if (!personCommercial.isNullOrEmpty() && personCommercial.first().isLifeLong) {
                    builder.append("\u60a8\u5df2\u662f\u4e2a\u4eba\u5546\u7528\u7ec8\u8eab\u4f1a\u5458\uff0c\u65e0\u9700\u518d\u5f00\u901a")
                }
            } else {
                // Here only weight decides, not the lifelong flag. Example: holding 61 (203) and
                // targeting 60 (202) gives 202 < 203, so a message is built; targeting 61 returns
                // empty.
                val vipCommercial = privateGoods.first()
                if (getWeightByVipLeval(tagetVipLevel) >= vipCommercial.weight) {
                    return builder.toString()
                }
                builder.append("\u60a8\u5df2\u662f" + getLevelString(vipCommercial.vipLevel) + "\uff0c\u65e0\u9700\u518d\u5f00\u901a")
                return builder.toString()
            }
        }

        return builder.toString()
    }

    /**
     * 会员状态提示文案
     */
    fun getHeadViewString(
        isDownloadVip: Boolean = true,
    ): String {
        val builder = StringBuilder()
        // checkLoginState decides; signed-out users get a fixed prompt without the profile being
        // read.
        if (!checkLoginState()) {
            return builder.append("\u767b\u5f55\u540e\u67e5\u770b\u4f1a\u5458\u72b6\u6001").toString()
        }
        if (mUserInfo!!.vipDetail.isNotNull()) {
            mUserInfo?.apply {
                val vipDetailList = this.vipDetail
                // Regular mode prints one line for the highest-weight type-4 entry: its level name
                // followed by either the lifetime text or the end date.
                if (isDownloadVip) {
                    // 常规会员 vipType 为 4
                    val vipResultList = vipDetailList.filter {
                        it.vipType == 4
                    }.sortedByDescending { it.weight }
                    LogUtils.d(vipResultList.toString())
                    var vipDetail: VipDetailBean? = null
                    if (vipResultList.isNotNull()) {
                        vipDetail = vipResultList.first()
                        if (vipDetail.isLifeLong) {
                            builder.append(
                                getLevelString(vipDetail.vipLevel) + "\u6709\u6548\u671f\u81f3\uff1a\u7ec8\u8eab"
                            )
                        } else {
                            // Converts the end date from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd; a null
                            // result appends nothing after the label.
                            val time = DateUtil.str2Str(
                                vipDetail.vipEndTime, "yyyy-MM-dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                            builder.append(
                                getLevelString(vipDetail.vipLevel) + "\u6709\u6548\u671f\u81f3\uff1a" + (time ?: "")
                            )
                        }
                    } else {
                        builder.append("\u7acb\u5373\u5f00\u901a\u4eab\u53d7\u66f4\u591a\u7279\u6743")
                    }

                    return builder.toString()
                } else {
                    // 商用会员 vipType 为 5
                    val personCommercial =
                        vipDetailList.filter { it.vipLevel == 59 }.sortedByDescending { it.weight }
                    val mallCommercial =
                        vipDetailList.filter { it.vipLevel == 64 }.sortedByDescending { it.weight }
                    val privateGoods = vipDetailList.filter {
                        it.vipType == 5
                    }.filter { it.vipLevel != 59 && it.vipLevel != 64 }
                        .sortedByDescending { it.weight }
                    LogUtils.d("$personCommercial \n   $mallCommercial \n $privateGoods ")
                    if (!personCommercial.isNullOrEmpty()) {
                        val bean = personCommercial.first()
                        if (bean.isLifeLong) {
                            builder.append(
                                "\u4e2a\u4eba\u5546\u7528\u6709\u6548\u671f\u81f3\uff1a\u7ec8\u8eab"
                            )
                        } else {
                            val time = DateUtil.str2Str(
                                bean.vipEndTime, "yyyy-MM-dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                            builder.append(
                                "\u4e2a\u4eba\u5546\u7528\u6709\u6548\u671f\u81f3\uff1a" + (time ?: "")
                            )
                        }

                        // A newline is added only when a later section will print, so the text
                        // never ends with one. Example: holding 59 and 61 gives two lines, with 59
                        // first.
                        if (privateGoods.isNotEmpty() || mallCommercial.isNotEmpty()) {
                            builder.append("\n")
                        }
                    }

                    if (mallCommercial.isNotNull()) {
                        val bean = mallCommercial.first()
                        // The level-64 line always shows an end date; its lifelong flag is not
                        // checked.
                        val time = DateUtil.str2Str(
                            bean.vipEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                        )
                        builder.append(
                            getLevelString(bean.vipLevel) + "\u6709\u6548\u671f\u81f3\uff1a${time ?: ""}"
                        )

                        if (privateGoods.isNotEmpty()) {
                            builder.append("\n")
                        }
                    }

                    if (privateGoods.isNotEmpty()) {
                        val bean = privateGoods.first()
                        val time = DateUtil.str2Str(
                            bean.vipEndTime, "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd"
                        )
                        builder.append(
                            getLevelString(
                                bean.vipLevel
                            ) + "\u6709\u6548\u671f\u81f3\uff1a${time ?: ""}"
                        )
                    }
                    // When no section printed, the fallback prompt is shown instead of an empty
                    // string.
                    if (builder.toString().isEmpty()) {
                        builder.append("\u7acb\u5373\u5f00\u901a\u4eab\u53d7\u66f4\u591a\u7279\u6743")
                    }
                    return builder.toString()

                }
            }
        } else {
            // Same fallback prompt when the profile has no membership list.
            builder.append("\u7acb\u5373\u5f00\u901a\u4eab\u53d7\u66f4\u591a\u7279\u6743")
            return builder.toString()
        }
        return builder.toString()
    }

    /**
     * Same table as setWeidgtByVipLevel. An unlisted level gives -1, which ranks below every
     * mapped weight.
     */
    private fun getWeightByVipLeval(vipLevel: Int): Int {
        return when (vipLevel) {
            63 -> {
                14
            }
            55 -> {
                15
            }
            56 -> {
                16
            }
            57 -> {
                17
            }
            58 -> {
                18
            }
            62 -> {
                100
            }
            64 -> {
                200
            }
            59 -> {
                201
            }
            60 -> {
                202
            }
            61 -> {
                203
            }
            else -> {
                -1
            }
        }
    }


    /**
     * Display name for a level, used by the tag list and the messages here; any level outside 55
     * to 64 gives an empty string.
     */
    fun getLevelString(vipLevel: Int): String {
        return when (vipLevel) {
            55 -> {
                "\u5e74\u8d39VIP"
            }
            56 -> {
                "\u5e74\u8d39SVIP"
            }
            57 -> {
                "\u7ec8\u8eabVIP"
            }
            58 -> {
                "\u7ec8\u8eabSVIP"
            }
            59 -> {
                "\u4e2a\u4eba\u5546\u7528VIP"
            }
            60 -> {
                "\u4f01\u4e1a\u5546\u7528VIP\uff08\u7ebf\u4e0a\uff09"
            }
            61 -> {
                "\u4f01\u4e1a\u5546\u7528VIP\uff08\u5168\u7528\u9014\uff09"
            }

            62 -> {
                "\u6559\u80b2\u7248\u4f1a\u5458"
            }

            63 -> {
                "\u8fde\u7eed\u5305\u6708VIP"
            }
            64 -> {
                "\u4e2a\u4eba\u5546\u7528\uff08\u8fde\u7eed\u5305\u5e74\uff09"
            }
            else -> {
                ""
            }
        }
    }
}
