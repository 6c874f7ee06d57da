/*
 * Inflates a data-binding layout whose three clickable groups either start an activity or forward
 * the click to a listener that the host registers. Every constructor chains into the four-argument
 * one, so inflation and click wiring happen once per instance, before any caller can reach
 * mBinding. The host calls setFunctionAreaClickListener to receive clicks on the ID-photo entry,
 * and the other two entries work without it.
 */
package com.qualeria.www.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.www.R
import com.qualeria.www.databinding.LayoutHomeHeadFunctionBinding
import com.qualeria.www.ui.activity.SelectedWallPapersListActivity
import com.qualeria.www.ui.activity.home.LittleRedBookActivity
import com.umeng.analytics.MobclickAgent

class HomeHeadFunctionAreaLayout :FrameLayout {

    private lateinit var mBinding: LayoutHomeHeadFunctionBinding

    /// <editor-fold  desc="构造">
    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context,attrs:AttributeSet?):this(context,attrs,0,0)
    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int):this(context,attrs,defStyleAttr,0)
    /**
     * This needs the four-argument FrameLayout constructor, which exists from API 21. The shorter
     * constructors fill in null and 0 defaults and end here.
     */
    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int,defStyleRes:Int):super(context,attrs, defStyleAttr,defStyleRes){
        initViews(context)
    }
    //</editor-fold>


    //<editor-fold desc="接口">
    interface FunctionAreaClickListener{
        fun onAreaClick()
    }
    //</editor-fold>
    private  var functionAreaClickListener: FunctionAreaClickListener? = null
    fun setFunctionAreaClickListener(listener: FunctionAreaClickListener){
        functionAreaClickListener=listener
    }
    private fun initViews(context: Context){
        // attachToRoot is true, so the inflated views become children of this FrameLayout and
        // mBinding is ready before the click wiring below.
        mBinding =  DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_home_head_function,this, true)

        // One lambda serves all three views and picks the action from the id of the clicked view.
        setOnclickNoRepeat(mBinding.groupNewTemplate,mBinding.groupSmallRedBook,mBinding.goIdPhotoList){
            when(it.id){
                // case: 点击证件照
                R.id.go_id_photo_list->{
                    functionAreaClickListener?.onAreaClick()
                }
                R.id.groupNewTemplate ->{
                    SelectedWallPapersListActivity.start(context)
                }
                R.id.groupSmallRedBook->{
                    // The analytics event with id home-recipe is sent through the Umeng SDK before
                    // the activity starts.
                    MobclickAgent.onEvent(context, "home-recipe")
                    LittleRedBookActivity.start(context)
                }
            }
        }
    }

    fun updateUi(){
        mBinding.apply {
        }
    }

    internal fun createTabUI(layout:LinearLayout){
        layout.removeAllViews()

        LayoutInflater.from(context).inflate(R.layout.layout_home_head_function_area_tab,null,false).let { view->
            view.findViewById<ImageView>(R.id.ivBg)
            view.findViewById<ImageView>(R.id.ivIcon)
            view.findViewById<TextView>(R.id.tvTitle)
            view.findViewById<TextView>(R.id.tvDesc)
            view.findViewById<View>(R.id.viewRight)
            layout.addView(view)
        }

    }

    companion object{
        const val dataString =  "{\"iconList\":[" +
                "{\"type\":1,\"title\":\"新建设计\",\"desc\":\"自定义模板尺寸\",\"targetUrl\":\"\",\"imgUrl\":\"\"}," +
                "{\"type\":2,\"title\":\"智能抠图\",\"desc\":\"淘宝抠白底图\",\"targetUrl\":\"\",\"imgUrl\":\"\"}," +
                "{\"type\":3,\"title\":\"一键裁剪\",\"desc\":\"快速适配快抖红\",\"targetUrl\":\"\",\"imgUrl\":\"\"}" +
                "],\"tipsList\":[" +
                "{\"type\":4,\"title\":\"小红书配方\",\"desc\":\"知名KOL笔记封面同款模板\",\"targetUrl\":\"\",\"imgUrl\":\"\"}," +
                "{\"type\":5,\"title\":\"新建设计\",\"desc\":\"自定义模板尺寸\",\"targetUrl\":\"\",\"imgUrl\":\"\"}" +
                "]}"
    }
}
