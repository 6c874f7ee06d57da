/*
 * Generic callback that receives either a typed result or the exception that caused the failure.
 */
package com.qualeria.www.utils.huawei

public interface IapApiCallback<T> {

    fun onSuccess(result: T)

    fun onFail(e: Exception)

}
