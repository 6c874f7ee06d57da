package com.qualeria.www.login

/**
 * type arrives as a plain Int; nothing limits it to LoginType's constants.
 */
interface ThirdLoginCallback {
    /**
     *type  第三方登录类型  LoginType  QQ SINA WX
     *map 第三方信息业务参数
     */
    fun getTokenByThirdLoginType(type: Int,map:MutableMap<String,String>?)

}
