/*
 * Defines the four integer tab identifiers, 0 to 3, and an IntDef annotation so lint flags any
 * other int passed where a tab is expected.
 */
package com.qualeria.www.ui

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@IntDef(
    TAB.TAB_HOME,
    TAB.TAB_TEMPLATE_CENTER,
    TAB.TAB_MEMBER,
    TAB.TAB_PERSONAL_CENTER
)
annotation class TAB {
    companion object{
        //主页
        const val TAB_HOME = 0
        //模板
        const val TAB_TEMPLATE_CENTER = 1
        //会员
        const val TAB_MEMBER = 2
        //我的
        const val TAB_PERSONAL_CENTER = 3
    }

}
