/*
 * A DialogFragment base class that inflates a subclass's data-binding layout and sizes and places
 * its window from a Builder. onAttach gets the Builder from builder(). onCreate then uses the
 * Builder's style and may register an observer that dismisses the dialog when this fragment stops
 * or is destroyed. onStart applies size, gravity, animation, dim and offset to the window. showNow
 * first removes any fragment already registered under the same tag.
 */
package com.qualeria.commonui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qualeria.commonui.R

abstract class BaseDialog<VM : ViewDataBinding> : DialogFragment() {
    /**
     * Null until onCreateView inflates the layout.
     */
    var mDialogBinding: VM? = null
    /**
     * Assigned in onAttach, which runs before onCreate and onStart, so the !! reads in those
     * methods depend on that order.
     */
    private var builder: Builder? = null
    protected var mActivity: Activity? = null

    /**
     * Window settings with defaults: no-frame style, full width, wrap-content height, top gravity,
     * dim 0.5, and no cancel on outside touch. Each setter returns this so calls can be chained.
     */
    class Builder {
        var style = DialogFragment.STYLE_NO_FRAME
        var width = WindowManager.LayoutParams.MATCH_PARENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        var gravity = Gravity.TOP
        var animation = R.style.BaseDialog_Animation
        var canceledOnTouchOutside: Boolean = false
        var dimAmount: Float = 0.5f
        /**
         * Copied into the window attributes' x and y, which the window manager reads as offsets
         * relative to the chosen gravity.
         */
        var x = 0
        var y = 0

        fun style(style: Int): Builder {
            this.style = style
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun animation(shadowAnimation: Int): Builder {
            this.animation = shadowAnimation
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun dimAmount(dimAmount: Float): Builder {
            this.dimAmount = dimAmount
            return this
        }

        fun x(x: Int): Builder {
            this.x = x
            return this
        }

        fun y(y: Int): Builder {
            this.y = y
            return this
        }


    }

    /**
     * Observes the fragment's own lifecycle, so the dialog closes as soon as the fragment reaches
     * ON_STOP (for example, when the app goes to the background), not only on ON_DESTROY.
     */
    class DialogLifecycleObserver(private val dismiss: () -> Unit) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            dismiss()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            //关闭弹窗
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        builder = builder()
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }


    /**
     * Window settings are applied here because the dialog and its window exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(builder!!.canceledOnTouchOutside)
            val window = dialog.window
            if (window != null) {
                window.setLayout(builder!!.width, builder!!.height)
                window.setGravity(builder!!.gravity)
                //设置动画
                window.setWindowAnimations(builder!!.animation);
                // The attributes object is changed in place by getLayoutParams and then set back
                // so the window manager applies dim and offset.
                window.setAttributes(getLayoutParams(window)) //设置属性
            }
        }
    }

    /**
     * Changes the window's current attributes object rather than building a new one.
     */
    private fun getLayoutParams(window: Window): WindowManager.LayoutParams {
        val attributes = window.attributes
        attributes.dimAmount = builder!!.dimAmount
        attributes.x = builder!!.x
        attributes.y = builder!!.y
        return attributes
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is created, which is why it is called in
        // onCreate; the theme is always base_dialog.
        setStyle(builder!!.style, R.style.base_dialog)

        // 绑定生命周期
        if (isBindLifecycle()) {
            lifecycle.addObserver(DialogLifecycleObserver(::dismissAllowingStateLoss))
        }
    }

    /**
     * Override to return false if the dialog should stay open across stop.
     */
    open fun isBindLifecycle(): Boolean {
        return true
    }

    /**
     * Override to change window settings; it is called on every attach.
     */
    open fun builder(): Builder {
        return Builder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent; the returned root is what DialogFragment places
        // into the dialog.
        mDialogBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        create(savedInstanceState, mDialogBinding?.root)
        return mDialogBinding?.root
    }



    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }



    /**
     * Removing the old fragment with the same tag avoids two copies being shown. Any exception
     * from the removal or the show is swallowed by runCatching, so a failure leaves the dialog
     * unshown with no error.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        runCatching {
            val oldFragment = manager.findFragmentByTag(tag)
            if (oldFragment != null) {
                val ft =
                    manager.beginTransaction()
                ft.remove(oldFragment)
                ft.commitAllowingStateLoss()
            }
            super.showNow(manager, tag)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    abstract fun getLayoutId(): Int
    abstract fun create(savedInstanceState: Bundle?, root: View?)
}
