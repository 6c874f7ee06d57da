/*
 * Opens MainActivity with the tab index in the "index" extra; NEW_TASK lets a non-activity context
 * start it.
 */
package com.qualeria.www.utils

import android.content.Context
import android.content.Intent
import com.qualeria.www.ui.MainActivity

object MainIndicatorHelper {

    fun indicator(context: Context, index: Int) {
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            putExtra("index", index)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

}
