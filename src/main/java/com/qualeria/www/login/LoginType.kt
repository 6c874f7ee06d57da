/*
 * Integer codes for login methods and login states; the values are not contiguous.
 */
package com.qualeria.www.login

object LoginType {

    /**
     * 微信登录
     */
    const val WX = 0

    /**
     * QQ登录
     */
    const val QQ = 1

    /**
     * 微博登录
     */
    const val SINA = 2

    /**
     * 钉钉
     */
    const val DINGDING = 4

    /**
     * 闪验验证码
     */
    const val CODE = 6

    /**
     * 一键登录
     */
    const val ONE_MOBILE = 7

    /**
     * 已经登录
     */
    const val LOGINED = 8

    /**
     * 没有登录
     */
    const val LOGINOUT = 9

    /**
     * BIND and LOGINOUT both equal 9, so a comparison against either matches both.
     */
    const val BIND = 9

    /**
     * 华为
     */
    const val HUAWEI = 10

}
