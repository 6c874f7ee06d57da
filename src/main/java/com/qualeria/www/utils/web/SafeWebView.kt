/*
 * Must run before a WebView is created to have any effect; on any version but API 17, or when
 * accessibility is off, it returns without touching anything.
 */
package com.qualeria.www.utils.web

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

/**
 * On Android 4.2 a running accessibility service makes WebView expose its accessibility JS
 * interfaces to every page; there the accessibility manager is switched off before a WebView is
 * built. Other versions are not affected.
 */
object SafeWebView {
    @JvmStatic
    fun disableAccessibility(context: Context) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1) return
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) return
        runCatching {
            // setState is a hidden method reached by reflection, and calling it with 0 is what
            // switches the manager off; runCatching swallows any failure so WebView setup goes on.
            AccessibilityManager::class.java.getDeclaredMethod("setState", Int::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .invoke(manager, 0)
        }
    }
}
