/*
 * Builds a horizontal row of selectable tab labels, one per TabState, inside a data-bound title
 * layout that also has a right-side button. updateData stores a new list and rebuilds the row.
 * Clicking an unselected label clears the selection on every item in the row, selects the clicked
 * label and passes its TabState, read back from the view tag, to the tab listener. Both listeners
 * are read when a click happens, so they can be set before or after updateData. resetData moves
 * the selection back to the first item.
 */
package com.qualeria.www.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.qualeria.base.ext.dp2px
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.common.utils.NoFastOnClickListener
import com.qualeria.www.R
import com.qualeria.www.data.TabState
import com.qualeria.www.databinding.LayoutCustomeTitleBinding
import com.qualeria.www.ext.isNotNull

/**
 * 自定义 tab 标题栏
 */
class WmTabLayout  @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes){
    /**
     * Set once during construction; llTitle holds the tab items and tvRight is the right-side
     * button.
     */
    private var binding: LayoutCustomeTitleBinding? = null
    /**
     * Starts empty, so the build during construction adds no tabs; only updateData replaces it.
     */
    private var list :List<TabState> = ArrayList()   //tab标题集合
    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    private var itemTextviewClick :(TabState)->Unit = {}   //tab标题点击事件
    private var rightTVClick :()->Unit = {} //右侧按钮点击事件

    init {
        init(context)
    }

    private fun init(context: Context?) {
        binding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custome_title,
            this,
            true
        )
        initTextViews(context)
    }

    /**
     * Empties llTitle and inflates one item per list entry; only the first item starts selected.
     */
    private fun initTextViews(context: Context?){
         binding?.llTitle?.removeAllViews()
        if(list.isNotNull() && list.size > 0){
            for (position in list.indices) {
                // Inflated without a parent; its layout params are assigned below, before it is
                // added.
                val tvItem: View = LayoutInflater.from(context).inflate(R.layout.layout_custome_tab_textview, null)
                val tabTV = tvItem.findViewById<View>(R.id.tvContent) as TextView
                if(position == 0){
                    tabTV.isSelected = true
                }
                if(position == 0){
                    tabTV.isSelected = true
                }else{
                    tabTV.isSelected = false
                }
                // The tag carries the TabState, so the click handler recovers it without knowing
                // the index.
                when(list[position]){
                    TabState.MAJOR ->{
                        tabTV.text  = context?.resources?.getString(R.string.tab_major)
                        tabTV.tag = TabState.MAJOR
                    }
                    TabState.MORE ->{
                        tabTV.text  = context?.resources?.getString(R.string.tab_more)
                        tabTV.tag = TabState.MORE
                    }
                    TabState.HOT ->{
                        tabTV.text  = context?.resources?.getString(R.string.tab_hot)
                        tabTV.tag = TabState.HOT
                    }
                    TabState.NEW ->{
                        tabTV.text  = context?.resources?.getString(R.string.tab_new)
                        tabTV.tag = TabState.NEW
                    }
                }
                // Clicking the already selected tab returns early, so the listener is not called
                // again for the same tab.
                setOnclickNoRepeat(tabTV){
                    if(it.isSelected)return@setOnclickNoRepeat
                    // A ViewGroup passes setSelected down to its children, so clearing each item
                    // also clears its label.
                    binding?.llTitle?.children?.forEach { tv->
                        tv.isSelected = false
                    }
                    it.isSelected = true
                    itemTextviewClick(it.tag as TabState)
                }
                val params  = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                params.gravity = Gravity.CENTER
                // Adds a 3dp gap after every item except the last; with three tabs, only the first
                // two get the margin.
                if(position != list.size - 1){
                    params.rightMargin = this.dp2px(3)
                }
                tvItem.layoutParams = params
                binding?.llTitle?.addView(tvItem)//定义的一个LinearLayout的id
            }
            // The right button listener is only attached when the list is non-empty.
            binding?.tvRight?.setOnClickListener(object : NoFastOnClickListener() {
                public override fun doClick(v: View) {
                   rightTVClick()
                }
            })
        }
    }

    //tab标题点击事件
    fun setTabTitleClickListener(action:(TabState)->Unit){
        itemTextviewClick = action
    }
    //右侧按钮点击事件
    fun setRightTVClickListener(action:()->Unit){
        rightTVClick = action
    }

    /**
     * 更新
     */
    fun updateData(list:List<TabState>){
        // The list is replaced as a whole, and every existing item is discarded by the rebuild.
        this.list = list
        initTextViews(context)
    }

    /**
     * 将所有的 tab布局 置为初始值
     */
    fun resetData(){
        val llTitle = binding?.llTitle
        // i is the index of the last child; for example, with 4 tabs i = 3, and j runs from 0 to
        // 3, selecting only j = 0.
        val i = if (llTitle != null) llTitle.childCount - 1 else 0

        if (i >= 0) {
            var j = 0
            while (true) {

                if (j == 0) {
                    llTitle?.getChildAt(j)?.isSelected = true
                } else {
                    llTitle?.getChildAt(j)?.isSelected  = false
                }
                if (j == i) {
                    break
                }
                j++
            }
        }
        // Requests a redraw after the selection states change.
        invalidate()
    }

}
