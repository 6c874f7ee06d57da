/*
 * Fills annotated Activity fields from Intent extras by reflection.
 */
package com.qualeria.common.utils.injectutil

import android.app.Activity

object InjectUtil {

    /**
     * 把 Intent 里的参数赋给 activity 中带 [Autowired] 的字段，没有这个参数的字段保持原值
     */
    @Suppress("DEPRECATION")
    fun bindData(activity: Activity) {
        val extras = activity.intent?.extras ?: return
        // declaredFields lists only the Activity's own class, so fields inherited from
        // superclasses are never filled.
        for (field in activity.javaClass.declaredFields) {
            val autowired = field.getAnnotation(Autowired::class.java) ?: continue
            val key = autowired.value.ifEmpty { field.name }
            if (extras.containsKey(key)) {
                field.isAccessible = true
                // The extra is assigned as is; a value whose type does not fit the field makes
                // Field.set throw IllegalArgumentException.
                field.set(activity, extras.get(key))
            }
        }
    }
}
