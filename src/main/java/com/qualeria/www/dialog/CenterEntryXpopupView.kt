/*
 * Shows a centered popup with a title and one text field, and hands the entered text back to the
 * caller. The caller sets the title, hint, starting text and length limit through the constructor.
 * The caller must register a CenterEntryInterface with onCenterEntryConfitmClick before the user
 * confirms. onCreate then binds the views, sizes the field from maxLength, and wires the buttons.
 * Confirm passes the text on and closes the popup only when the field is not empty.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.text.InputFilter
import android.widget.TextView
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.commonui.edittext.WmClearEditText
import com.qualeria.www.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CenterEntryXpopupView(
    context: Context,
    var titleStr: String = "",
    var hintStr: String = "",
    var contentStr: String = "",
    var maxLength: Int = 20
) :
    CenterPopupView(context) {

    lateinit var tv_title: TextView
    lateinit var et_entry: WmClearEditText
    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView

    /**
     * lateinit with no default, so confirming non-empty text before a listener is registered
     * throws.
     */
    private lateinit var centerEntryInterface: CenterEntryInterface
    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_confirm_cancel_entry
    }

    override fun getMaxWidth(): Int {
        // A popupInfo.maxWidth of 0 is taken as unset, so the popup falls back to the full app
        // width.
        return if (popupInfo.maxWidth == 0) XPopupUtils.getAppWidth(getContext()) else popupInfo.maxWidth
    }

    fun onCenterEntryConfitmClick(listener: CenterEntryInterface) {
        this.centerEntryInterface = listener
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        et_entry = findViewById(R.id.et_entry)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title.text = titleStr

        // Lengths 20 and 50 get a tall multi-line box, everything else a single line
        if (maxLength == 20 || maxLength == 50) {
            et_entry.layoutParams.height = resources.getDimension(com.qualeria.commonui.R.dimen.dp_142).toInt()
            et_entry.setSingleLine(false)
            et_entry.isCanShowClear = false
        } else {
            et_entry.layoutParams.height = resources.getDimension(com.qualeria.commonui.R.dimen.dp_43).toInt()
            et_entry.setSingleLine(true)
        }

        // Assigning a new one-element array replaces any filters the field already had.
        val fileterArray = arrayOfNulls<InputFilter>(1)
        InputFilter.LengthFilter(maxLength).also { fileterArray[0] = it }
        et_entry.filters = fileterArray

        et_entry.hint = hintStr

        // setText runs through the length filter set above, so a 25-character contentStr with
        // maxLength 20 is cut to 20 characters.
        et_entry.setText(contentStr)
        if (contentStr.isNotEmpty()) {
            // Uses the field's real text length, not contentStr, so the cursor lands at the end
            // and stays in range even after the filter cuts the text.
            et_entry.setSelection(et_entry.text.toString().length)
        }

        tv_confirm.setOnClickListener {
            if (et_entry.text.isNotEmpty()) {
                // The listener is called before dismiss, while the field still holds the text.
                centerEntryInterface.setStr(et_entry.text.toString())
                dismiss()
            } else {
                // Empty input keeps the popup open and shows a toast.
                WmToastUtil.showToast(context, "请输入内容")
            }
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }

    }

    interface CenterEntryInterface {
        fun setStr(str: String)
    }
}
