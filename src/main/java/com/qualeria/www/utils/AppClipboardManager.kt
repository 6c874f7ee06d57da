/*
 * Writes text to the system clipboard through the application context, so it can be called without
 * an Activity.
 */
package com.qualeria.www.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.qualeria.www.App

/**
 * 剪贴板
 */
object AppClipboardManager {
    /** Puts [text] on the clipboard as plain text. */
    fun copyClipboardText(text: String) {
        val clipboard = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only a description; the new clip replaces whatever was on the clipboard
        // before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
