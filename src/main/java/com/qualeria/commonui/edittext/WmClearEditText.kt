/*
 * An AutoCompleteTextView that uses its right compound drawable as a clear button. The button
 * shows only while the view has focus and its text is not empty. A tap inside the button's area
 * empties the text and notifies deleteClickListner. The view listens to its own focus and text
 * changes only if isCanShowClear is true when init runs. focusListener is called on every text
 * change with the last known focus state.
 */
package com.qualeria.commonui.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

/**
 * isCanShowClear is a constructor property, so it is already set when the init block reads it.
 */
class WmClearEditText(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyle: Int,
    var isCanShowClear: Boolean = true
) : AutoCompleteTextView(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {
    private lateinit var mClearDrawable: Drawable
    private var hasFoucs: Boolean = false
    private var focusListener: OnFocusListener? = null
    private var clickListener: OnClickListener? = null
    var deleteClickListner: DeleteClickListner? = null

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.autoCompleteTextViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setOnFocusListener(listener: OnFocusListener?) {
        focusListener = listener
    }

    init {
        init()
    }

    private fun init() {
        // A right drawable must be declared on the view; if it is null, assigning it to this
        // non-null property throws.
        mClearDrawable = compoundDrawables[2]
        // Adds 10 pixels to each dimension, so a 24×24 icon gets 34×34 bounds.
        val width = mClearDrawable.intrinsicWidth + 10
        val height = mClearDrawable.intrinsicHeight + 10
        mClearDrawable.setBounds(0, 0, width, height)

        // Starts hidden; the drawable is kept in mClearDrawable so it can be put back.
        setClearIconVisible(false)
        if (isCanShowClear) {
            onFocusChangeListener = this
            addTextChangedListener(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isCanShowClear) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The right drawable is null while the icon is hidden, so taps do nothing
                    // then.
                    if (compoundDrawables[2] != null) {
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val drawableHeight = compoundDrawables[2].bounds.height()
                        // 清除图标在垂直方向上居中
                        val drawableTop = (height - drawableHeight) / 2
                        // The hit area spans horizontally from the start of the right padding
                        // (which includes the drawable) to the inner right padding edge.
                        // Vertically it is the centered icon band: with height 100 and an icon
                        // height of 34, drawableTop is 33 and y must fall between 33 and 67.
                        val touchable = (x > width - totalPaddingRight
                                && x < width - paddingRight
                                && y > drawableTop
                                && y < drawableTop + drawableHeight)
                        when {
                            touchable -> {
                                setText("")
                                deleteClickListner?.deleteClickListener()
                            }
                            // The stored listener becomes the view's click listener only on an up
                            // event outside the icon.
                            this.clickListener != null -> setOnClickListener(
                                this.clickListener
                            )
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
        // Always calls super so that cursor placement, selection and clicks still work.
        return super.onTouchEvent(event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (isCanShowClear) {
            hasFoucs = hasFocus
            when {
                hasFocus -> setClearIconVisible(text.isNotEmpty())
                else -> setClearIconVisible(false)
            }
        }
    }

    /**
     * Replaces only the right drawable and keeps the left, top and bottom ones.
     */
    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1], right, compoundDrawables[3]
        )
    }

    /**
     * The icon tracks emptiness only while the view has focus.
     */
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isCanShowClear) {
            if (hasFoucs) {
                setClearIconVisible(s.isNotEmpty())
            }
            focusListener?.onFocus(hasFoucs)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
    interface OnFocusListener {
        fun onFocus(focus: Boolean)
    }

    interface DeleteClickListner {
        fun deleteClickListener()
    }
}
