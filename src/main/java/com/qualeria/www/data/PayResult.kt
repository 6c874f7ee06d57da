/*
 * Reads the status, result and memo strings out of an Alipay result map.
 */
package com.qualeria.www.data

/**
 * 支付宝 payV2 的返回结果；resultStatus 为 "9000" 表示支付成功
 */
class PayResult(rawResult: Map<String, String?>?) {
    /**
     * A null map, or a missing key, leaves the value null.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
