/*
 * Shows one of three list placeholder states (empty, error or empty search) by swapping an image
 * and toggling a description and a reload button. updateLoadSirStateUI switches the state and
 * stores the callback that the reload button invokes.
 */
package com.qualeria.www.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.www.R
import com.qualeria.www.databinding.LayoutListLoadSirBinding

/**
 * 列表状态，无数据，出错，搜索无结果
 */
class ListLoadStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: LayoutListLoadSirBinding? = null

    private var imgType = EMPTY

    companion object {
        const val EMPTY = 0
        const val ERROR = 1
        const val EMPTY_SEARCH = 2
    }

    /**
     * Because action is declared after this block, its initializer runs after init() and resets it
     * to an empty lambda.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_list_load_sir,
            this,
            true
        )

        updateLoadSirStateUI(context, imgType)
        // The listener reads action at click time, so it calls the callback from the latest
        // updateLoadSirStateUI call.
        binding?.tvReload?.setOnClickListener {
            action()
        }
    }

    var action: () -> Unit = {}

    fun updateLoadSirStateUI(
        context: Context?,
        imgType: Int,
        listener: () -> Unit = {},
        searchContent: String = ""
    ) {
        this.imgType = imgType
        // Each call replaces the callback, and a call that omits listener resets reload to a
        // no-op. For example, ERROR with { reload() } followed by EMPTY clears it.
        this.action = listener
        // Other values match no branch, so the views stay unchanged.
        when (imgType) {
            EMPTY -> {
                binding?.iv?.setImageResource(R.mipmap.icon_list_empty)
                binding?.tvDesc?.setText(context?.getString(R.string.list_empty))
                binding?.tvDesc?.visible()
                binding?.tvReload?.gone()
            }
            ERROR -> {
                binding?.iv?.setImageResource(R.mipmap.icon_list_error)
                binding?.tvDesc?.setText(context?.getString(R.string.check_your_collection))
                binding?.tvDesc?.gone()
                binding?.tvReload?.visible()
            }
            EMPTY_SEARCH -> {
                binding?.iv?.setImageResource(R.mipmap.icon_search_result_empty)
                binding?.tvDesc?.gone()
                binding?.tvReload?.gone()
            }
        }
    }
}
