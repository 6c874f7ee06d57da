package com.qualeria.common.utils.injectutil

/**
 * 标记由 InjectUtil 从 Intent 参数赋值的字段，value 为参数名，空时用字段名
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Autowired(val value: String = "")
