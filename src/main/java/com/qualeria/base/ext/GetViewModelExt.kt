/*
 * The direct superclass of obj must carry a concrete class as its first type argument, or a cast
 * throws.
 */
package com.qualeria.base.ext

import java.lang.reflect.ParameterizedType

/**
 * 取 obj 的父类上第一个泛型参数（ViewModel 的类型）
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
