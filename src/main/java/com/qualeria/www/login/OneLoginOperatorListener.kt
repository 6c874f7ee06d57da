package com.qualeria.www.login

/**
 * token 第三方登录成功之后的信息
 * fromeType 调用来源，默认 -1
 */

interface OneLoginOperatorListener {
    /**
     * Overrides inherit the -1 default and cannot declare their own.
     */
    fun oneLoginOperatorListener(token: String, fromeType: Int = -1)
}
