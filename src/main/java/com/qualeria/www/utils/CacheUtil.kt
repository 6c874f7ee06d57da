/*
 * Persists the current user, login state, a first-launch flag, a top flag and raw search history
 * in MMKV. User and login live in the "app" store, and setUser writes the JSON user and the login
 * flag together, so isLogin follows the last setUser call. Search history sits in a separate
 * "cache" store as a JSON string.
 */
package com.qualeria.www.utils

import android.text.TextUtils
import com.qualeria.www.data.model.UserInfo
import com.tencent.mmkv.MMKV

object CacheUtil {

     fun getUser(): UserInfo? {
        val store = MMKV.mmkvWithID("app")
        val userStr = store.decodeString("user")
        // A missing or empty entry, including the empty string setUser(null) writes, yields null
        // instead of parsing.
        return if (!TextUtils.isEmpty(userStr)) {
            MoshiUtils.fromJson<UserInfo>(userStr!!)
        } else {
            null
        }
    }


    fun setUser(userResponse: UserInfo?) {
        val store = MMKV.mmkvWithID("app")
        if (null == userResponse) {
            store.encode("user", "")
            setIsLogin(false)
        } else {
            store.encode("user", MoshiUtils.toJson(userResponse))
            setIsLogin(true)
        }
    }

    /**
     * 检测用户是否登录
     */
     fun isLogin(): Boolean {
        val store = MMKV.mmkvWithID("app")
        return store.decodeBool("login", false)
    }

     fun setIsLogin(isLogin: Boolean) {
        val store = MMKV.mmkvWithID("app")
        store.encode("login", isLogin)
    }

     fun isFirst(): Boolean {
        val store = MMKV.mmkvWithID("app")
        // Defaults to true until setFirst stores a value, so a store without the key reads as
        // first launch.
        return store.decodeBool("first", true)
    }

     fun setFirst(first: Boolean): Boolean {
        val store = MMKV.mmkvWithID("app")
        return store.encode("first", first)
    }

     fun isNeedTop(): Boolean {
        val store = MMKV.mmkvWithID("app")
        return store.decodeBool("top", true)
    }

     fun setIsNeedTop(isNeedTop: Boolean): Boolean {
        val store = MMKV.mmkvWithID("app")
        return store.encode("top", isNeedTop)
    }


     fun getSearchHistoryData(): ArrayList<String> {
        val store = MMKV.mmkvWithID("cache")
        val jsonStr = store.decodeString("history")

        return if (!TextUtils.isEmpty(jsonStr)) {
            // Copies the parsed list so callers always get a mutable ArrayList.
            ArrayList(MoshiUtils.listFromJson<String>(jsonStr!!))
        } else {
            ArrayList<String>()
        }
    }
     fun setSearchHistoryData(searchResponseStr: String) {
        val store = MMKV.mmkvWithID("cache")
        store.encode("history", searchResponseStr)
    }

}
