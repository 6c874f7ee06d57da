/*
 * A plain Dialog that shows the dialog_loading layout with a title in its TextView, sized to wrap
 * content and centered. The two constructors differ when the title is null: the three-argument one
 * uses an empty string and leaves cancel-on-outside-touch true, while the four-argument one falls
 * back to the loading string resource.
 */
package com.qualeria.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.qualeria.commonui.R

class LoadingDialog : Dialog {
    private var mTitle: String = ""
    private var mContext: Context? = null
    private var mCanceledOnTouchOutside: Boolean = true

    constructor(context: Context, title: String?, themeResId: Int) : super(
        context,
        themeResId
    ) {
        mTitle = title ?: ""
        mContext = context
    }

    constructor(
        context: Context,
        title: String?,
        themeResId: Int,
        canceledOnTouchOutside: Boolean
    ) : super(context, themeResId) {
        mTitle = title ?: context.resources.getString(R.string.loading)
        mContext = context
        mCanceledOnTouchOutside = canceledOnTouchOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_loading)
        findViewById<TextView>(R.id.tv).text = mTitle
        setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        // The attributes are read, changed and assigned back so the window applies the new size
        // and gravity.
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }
}
