/*
 * Binding adapters for custom layout attributes: a text-change callback, two visibility switches,
 * the selected state and an enlarged touch area. They are @JvmStatic members of one object so that
 * data binding can call them as static methods.
 */
package com.qualeria.www.ext

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

/** Calls [action] with the new text after every change. */
fun EditText.afterTextChanged(action: (String) -> Unit) = with(BindeAdapterExt) { afterTextChanged(action) }

/**
 * 描述 : 自定义 BindingAdapter，供布局中的 data binding 表达式调用
 */
object BindeAdapterExt {

    /**
     * Each call adds another watcher and none is removed, so setting the attribute twice on one
     * EditText runs both actions on every edit.
     */
    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Receives the whole current text, not only the part that changed.
                action(s.toString())
            }
        })
    }

    /** true shows the view, false removes it from the layout. */
    @JvmStatic
    @BindingAdapter("viewGone")
    fun viewGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** true shows the view, false hides it but keeps its space. */
    @JvmStatic
    @BindingAdapter("viewInVisible")
    fun viewInVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("viewIsSelected")
    fun viewIsSelected(view: View, selected: Boolean) {
        // The selected state is what state_selected entries in selectors and colour lists react
        // to.
        view.isSelected = selected
    }

    /**
     * Enlarges the view's touch area through its parent's TouchDelegate. [area] holds the extra dp
     * as "top right bottom left", e.g. "20 30 10 10".
     */
    @JvmStatic
    @BindingAdapter("expandTouchArea")
    fun expandTouchArea(view: View, area: String) {
        // Needs at least four numbers: fewer throws IndexOutOfBoundsException, a non-number throws
        // NumberFormatException, and extra values are ignored. Each dp is scaled by the density
        // and truncated, so "10 20 10 20" at density 2.75 gives 27, 55, 27 and 55 px.
        val (top, right, bottom, left) = area.trim().split(Regex("\\s+")).map {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), view.resources.displayMetrics).toInt()
        }
        // A detached view, or one whose parent is not a View, is left unchanged.
        val parent = view.parent as? View ?: return
        // The hit rect is only known once the parent has laid the view out.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= top
            rect.right += right
            rect.bottom += bottom
            rect.left -= left
            // A parent holds one TouchDelegate, so this replaces any earlier one. Of several views
            // enlarged under the same parent, only the last keeps its larger area.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
