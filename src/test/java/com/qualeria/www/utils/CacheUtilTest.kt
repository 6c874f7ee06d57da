/*
 * Stores a user and a search history through CacheUtil and reads both back, checking that login
 * depends on a stored user.
 */
package com.qualeria.www.utils

import com.qualeria.www.data.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheUtilTest {

    @Test
    fun theUserAndTheSearchHistoryAreReadBackAsStoredAndANullUserLogsOut() {
        val user = UserInfo(id = 7, nickName = "用户0007", accessToken = "token-7", mobile = "13800190007")
        CacheUtil.setUser(user)
        assertTrue(CacheUtil.isLogin())
        assertEquals(user, CacheUtil.getUser())

        CacheUtil.setSearchHistoryData("[\"海报\",\"邀请函\"]")
        assertEquals(listOf("海报", "邀请函"), CacheUtil.getSearchHistoryData())

        // Storing null removes the user, so isLogin turns false and getUser returns null.
        CacheUtil.setUser(null)
        assertFalse(CacheUtil.isLogin())
        assertNull(CacheUtil.getUser())
    }
}
