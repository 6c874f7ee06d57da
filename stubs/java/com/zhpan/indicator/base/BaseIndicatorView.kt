// Stand-in for zhpan's ViewPagerIndicator (com.zhpan.indicator, not on Maven Central): the base of
// an indicator view, which draws from mIndicatorOptions; the banner that owns it fills those in
// and tells it about its pages.
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zhpan.indicator.option.IndicatorOptions

open class BaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected var mIndicatorOptions: IndicatorOptions = IndicatorOptions()

    fun setIndicatorOptions(options: IndicatorOptions) {
        mIndicatorOptions = options
    }

    /** The page count or the look changed: measure and draw again. */
    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        mIndicatorOptions.currentPosition = position
        invalidate()
    }
}
