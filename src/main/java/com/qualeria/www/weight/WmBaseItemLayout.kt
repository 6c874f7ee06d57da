/*
 * Builds a settings-style row with a left icon and text, a center text, a right icon and text, and
 * a bottom line, all from one inflated layout. XML attributes from the WmBaseItemLayout styleable
 * set each part's text, drawable, colour or visibility once at construction. The three setters
 * then overwrite the texts at runtime. The init block must inflate and bind the layout before
 * initAttr runs, because initAttr writes through mBinding.
 */
package com.qualeria.www.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.qualeria.www.R
import com.qualeria.www.databinding.LayoutCustomBaseItemBinding

/**
 * 基础控件
 */
class WmBaseItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * It is lateinit and assigned in init(), so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LayoutCustomBaseItemBinding

    /**
     * The order matters: initAttr dereferences mBinding, which only exists after init() has
     * inflated the layout.
     */
    init {
        init()
        initAttr(attrs)
    }

    private fun init() {
        // The layout is inflated with attachToRoot false, bound, and then added explicitly, so the
        // binding's root is this layout's single child.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_custom_base_item, this, false)
        mBinding = LayoutCustomBaseItemBinding.bind(view)
        addView(view)
    }

    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WmBaseItemLayout)
        val indexCount: Int = typedArray.indexCount
        // Looping over getIndex up to indexCount visits only attributes that actually carry a
        // value, so parts not set in XML keep whatever the inflated layout gave them.
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.WmBaseItemLayout_item_center_text -> {
                    mBinding.tvItemCenter.text = typedArray.getString(attr)
                }
                R.styleable.WmBaseItemLayout_item_center_text_visable -> {
                    // The XML value is read as a raw int and written to visibility, so it must be
                    // one of View's constants: 0 for VISIBLE, 4 for INVISIBLE or 8 for GONE.
                    mBinding.tvItemCenter.visibility =
                        typedArray.getInt(attr, VISIBLE)
                }
                R.styleable.WmBaseItemLayout_iv_src_left -> {
                    mBinding.ivItemLeft.setImageDrawable(typedArray.getDrawable(attr))
                }
                R.styleable.WmBaseItemLayout_iv_left_visable -> {
                    mBinding.ivItemLeft.visibility =
                        typedArray.getInt(attr, VISIBLE)
                }
                R.styleable.WmBaseItemLayout_item_left_text -> {
                    mBinding.tvItemLeft.text = typedArray.getString(attr)
                }
                R.styleable.WmBaseItemLayout_item_left_line_visable -> {
                    mBinding.viewItemBottomLine.visibility =
                        typedArray.getInt(attr, VISIBLE)
                }
                R.styleable.WmBaseItemLayout_iv_src_right -> {
                    mBinding.ivItemRight.setImageDrawable(typedArray.getDrawable(attr))
                }
                R.styleable.WmBaseItemLayout_iv_right_visable -> {
                    mBinding.ivItemRight.visibility = typedArray.getInt(attr, VISIBLE)
                }
                R.styleable.WmBaseItemLayout_item_right_text -> {
                    mBinding.tvItemRight.text = typedArray.getString(attr)
                }
                R.styleable.WmBaseItemLayout_item_right_text_color -> {
                    // The fallback colour applies only if the attribute's value cannot be resolved
                    // to a colour.
                    mBinding.tvItemRight.setTextColor(
                        typedArray.getColor(
                            attr, Color.parseColor("#3B3946")
                        )
                    )
                }
                R.styleable.WmBaseItemLayout_item_right_text_visable -> {
                    mBinding.tvItemRight.visibility =
                        typedArray.getInt(attr, VISIBLE)
                }
            }
        }
        // The array must be recycled after the loop and not touched afterwards, since it goes back
        // to a shared pool.
        typedArray.recycle()
    }

    /**
     * Overwrites any text that came from the item_right_text attribute.
     */
    fun setRightText(string: String) {
        mBinding.tvItemRight.text = string
    }

    fun setCenterText(string: String) {
        mBinding.tvItemCenter.text = string
    }

    fun setLeftText(string: String) {
        mBinding.tvItemLeft.text = string
    }


}
