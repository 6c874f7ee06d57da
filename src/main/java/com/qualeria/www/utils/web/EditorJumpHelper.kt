package com.qualeria.www.utils.web

import java.io.IOException

/**
 * 说明 : 封装一些功能
 */
interface EditorJumpHelper {

    /**
     * 处理设计站跳转事件
     */
    @Throws(IOException::class)
    fun jumpHandler(data: String, callbackId: String?);
}
