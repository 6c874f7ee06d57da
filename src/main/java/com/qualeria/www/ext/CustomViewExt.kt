/*
 * Extension helpers wire Android list, pager, image and text widgets to this app's shared
 * settings, loaders and login flow. Paged list results arrive as ListDataUiState and are applied
 * by the loadListData and loadListDataPB variants. These variants update the BaseQuickAdapter, the
 * SmartRefreshLayout footer state and an optional ListLoadStateLayout in a fixed order. The
 * one-key login helper chains the SDK's number prefetch, auth-page launch and token callback, and
 * falls back to LoginEntryActivity when a step does not succeed. The remaining helpers are
 * stateless: each reads only its arguments and the UserManager or SettingUtil singletons.
 */
package com.qualeria.www.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.qualeria.base.getAppContext
import com.qualeria.base.activity.WmBaseVmActivity
import com.qualeria.base.ext.imgUrl
import com.qualeria.base.ext.view.gone
import com.qualeria.base.ext.view.visible
import com.qualeria.base.fragment.WmBaseVmFragment
import com.qualeria.commonui.R
import com.qualeria.commonui.dialog.BaseDialog
import com.qualeria.commonui.image.setHeight
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.commonui.image.WmRoundedCornersTransformation
import com.qualeria.network.AppException
import com.qualeria.network.state.ResultState
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.state.ListDataUiState
import com.qualeria.www.login.LoginEntryActivity
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.login.ShanyanConfigUtils
import com.qualeria.www.utils.SettingUtil
import com.qualeria.www.utils.UserManager
import com.qualeria.www.weight.ListLoadStateLayout
import com.qualeria.www.weight.viewpager.ScaleTransitionPagerTitleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.json.JSONObject

/**
 * 描述 : 自定义控件的一些扩展
 */

fun SmartRefreshLayout.finishRefreshExt(){
    // Finishes only while a refresh is running, so calling it from an idle layout does nothing.
    if (isRefreshing)finishRefresh()
}

/***
 * 初始化 RecyclerView
 * [layoutManger] 布局管理器
 * [bindAdapter]适配器
 * [isScroll] 是否允许嵌套滚动 默认为 true
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>,isScroll:Boolean = true) =
    apply {
        // The layout manager is set before the adapter, and fixed size is always on in this
        // overload, so item changes never resize the RecyclerView itself.
        layoutManager = layoutManger
        setHasFixedSize(true)
        adapter = bindAdapter
        this.isNestedScrollingEnabled = isScroll

    }


/***
 * 初始化 RecyclerView
 * [layoutManger] 布局管理器
 * [bindAdapter]适配器
 * [itemDecoration]ItemDecoration
 * [isScroll] 是否允许嵌套滚动 默认为 true
 * [hasFixedSize]固定尺寸 默认为 true
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>,itemDecoration :RecyclerView.ItemDecoration?,isScroll:Boolean = true,hasFixedSize:Boolean = true) =
    apply {
        // Every call adds one more decoration, because RecyclerView keeps a list of them, so
        // calling init twice on the same view stacks the spacing; a null decoration is skipped.
        itemDecoration?.let {
            this.addItemDecoration(it)
        }
        layoutManager = layoutManger
        this.setHasFixedSize(hasFixedSize)
        adapter = bindAdapter
        this.isNestedScrollingEnabled = isScroll
    }

/***
 * 为 RecyclerView 绑定回到顶部的悬浮按钮
 */

fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    // This listener only hides the button once the list can no longer scroll up, meaning it is at
    // the top; it never makes the button visible.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(context)
    floatbtn.setOnClickListener {
        //最后可见位置达到40时直接跳到第一行，否则平滑滚动
        val layoutManager = layoutManager as LinearLayoutManager
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager, otherwise
        // the click throws ClassCastException.
        if (layoutManager.findLastVisibleItemPosition() >= 40) {
            this.scrollToPosition(0)
        } else {
            this.smoothScrollToPosition(0)
        }
    }
}

/**
 * The background comes from SettingUtil.getColor, and the default empty title clears any previous
 * title.
 */
fun Toolbar.init(titleStr :String ="") = apply {
    setBackgroundColor(SettingUtil.getColor(context))
    title=titleStr
}
/**
 * Mode 0 turns animation off, and mode n picks the (n-1)th AnimationType constant, so mode 1 gives
 * the first constant. A mode above the constant count throws ArrayIndexOutOfBoundsException.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if(mode == 0){
        this.animationEnable = false
    }else{
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}




/**
 * 绑定 MagicIndicator 和ViewPager2 联动
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = ArrayList(),
    action: ((pos: Int) -> Unit)={}
) {
    // The navigator's adapter reads mStringList on each getCount call, so the tab count follows
    // the list's current size.
    val commonNavigator = CommonNavigator(getAppContext())
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = mStringList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {

            val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
            commonPagerTitleView.text = mStringList[index]
            commonPagerTitleView.normalColor =context.resources.getColor(R.color.color_3B3946)
            commonPagerTitleView.selectedColor = context.resources.getColor(R.color.color_4D2EF7)
            commonPagerTitleView.paint.isFakeBoldText = true //字体加粗
            // A title click jumps the pager and calls action directly; when the page changes,
            // onPageSelected below calls action again for the same index.
            commonPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the underline at the fixed lineWidth of 27dp instead of the
            // title's width; the sizes are converted with the app context's density.
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY

            linePagerIndicator.lineHeight = UIUtil.dip2px(getAppContext(), 3.0).toFloat()
            linePagerIndicator.lineWidth = UIUtil.dip2px(getAppContext(), 27.0).toFloat()
            linePagerIndicator.roundRadius = UIUtil.dip2px(getAppContext(), 1.0).toFloat()
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(1f)
            linePagerIndicator.setColors(context.resources.getColor(R.color.color_4D2EF7))

            return linePagerIndicator
        }
    }

    commonNavigator.leftPadding =resources.getDimensionPixelSize(R.dimen.dp_13)
    commonNavigator.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_13)
    // Skim-over mode lets titles passed over during a multi-page jump show their transition too;
    // the navigator must be set before the callback below can forward to it.
    commonNavigator.isSkimOver = true
    navigator = commonNavigator

    // Each ViewPager2 callback is forwarded to the MagicIndicator, so the indicator tracks swipes
    // as well as clicks. Registering twice adds a second callback, and every event is then
    // delivered twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action.invoke(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })

}
/***
 * viewpager 初始化 isUserInputEnabled 是否允许左右滑动     Fragment
 */
fun ViewPager2.init(fragment: Fragment,fragments: ArrayList<Fragment>,isUserInputEnabled:Boolean = true) = apply {
    // createFragment returns the prebuilt instance at that position instead of a new one, so the
    // list must stay in step with getItemCount. The adapter uses the host fragment's child
    // fragment manager and lifecycle.
    this.isUserInputEnabled=isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

/***
 * viewpager 初始化 isUserInputEnabled 是否允许左右滑动     Fragment
 */
fun ViewPager2.init(fragment: Fragment,fragments: ArrayList<Fragment>,isUserInputEnabled:Boolean = true,action: (pos:Int)->Unit) = apply {
    this.isUserInputEnabled=isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    // Only onPageSelected does work here; the scroll overrides just call super. Each call to this
    // overload registers another callback.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action.invoke(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    })
}
/***
 * viewpager 初始化 isUserInputEnabled 是否允许左右滑动     FragmentActivity
 */
fun ViewPager2.init(activity: FragmentActivity,fragments: ArrayList<Fragment>,isUserInputEnabled:Boolean = true) = apply {
    this.isUserInputEnabled=isUserInputEnabled
    // Same as the Fragment overload, but the pages live in the activity's fragment manager and
    // lifecycle.
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}


//隐藏键盘
fun hideSoftKeyboard(activity: Activity?) {
    // Nothing happens when the activity is null or no view holds focus, because the window token
    // is taken from the focused view.
    if (activity != null) {
        val view = activity.currentFocus
        if (view != null) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}


/**
 * Applies one page result from a fragment. The state layout receives recyclerView.context, a state
 * code, the retry listener and searchContent.
 */
fun <T: Any> WmBaseVmFragment<*>.loadListDataPB(data:  ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: ListLoadStateLayout?, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, pageSize: Int =20,listener: ()-> Unit={},isFromSearch :Boolean = false,searchContent :String = ""){
    dismissLoading()
    if (data.isSuccess){
        // isFirstEmpty is tested before isRefresh, so an empty first page shows the state layout
        // instead of an empty list. Turning off load-more there stops a pull-up on a blank list.
        when{
            //防止出现空白数据时，上拉加载的bug
            data.isFirstEmpty->{
                refreshLayout.finishRefresh()
                loadService?.visible()
                loadService?.updateLoadSirStateUI(recyclerView.context, if (isFromSearch)2 else 0, listener,searchContent)
                refreshLayout.setEnableLoadMore(false)
            }
            data.isRefresh->{
                refreshLayout.finishRefresh()
                // setList replaces all items, and the scroll to position 0 makes a refreshed list
                // start at the top.
                baseQuickAdapter.setList(data.listData)
                recyclerView.smoothScrollToPosition(0)
                loadService?.gone()
                refreshLayout.setEnableLoadMore(true)
            }
            else->{
                baseQuickAdapter.addData(data.listData)
                loadService?.gone()
                refreshLayout.setEnableLoadMore(true)
                // A short page ends paging, for example pageSize 20 and 12 new items gives
                // finishLoadMoreWithNoMoreData; a full page of 20 keeps load-more open.
                if (data.listData.size < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }

            }
        }
    }else{
        // A failed refresh shows the state layout with code 1 and the retry listener. A failed
        // load-more only closes the footer and keeps the loaded items.
        if (data.isRefresh){
            refreshLayout.finishRefresh()
            loadService?.visible()
            loadService?.updateLoadSirStateUI(recyclerView.context, 1,listener,searchContent)
        }else{
            refreshLayout.finishLoadMore()
        }
    }

}

/**
 * Unlike the other variants there is no isFirstEmpty branch, so an empty first page goes through
 * setList. That clears the adapter and hides the state layout.
 */
fun <T: Any> WmBaseVmActivity<*>.loadLibraryListDataPB(data:  ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: ListLoadStateLayout?, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, pageSize: Int =20,listener: ()-> Unit={},isFromSearch :Boolean = false,searchContent :String = ""){
    dismissLoading()
    if (data.isSuccess){
        when{
            // On success, a refresh replaces the list and re-enables load-more, while any other
            // result appends and is checked against pageSize.
            data.isRefresh->{
                refreshLayout.finishRefresh()
                baseQuickAdapter.setList(data.listData)
                recyclerView.smoothScrollToPosition(0)
                loadService?.gone()
                refreshLayout.setEnableLoadMore(true)
            }
            else->{
                baseQuickAdapter.addData(data.listData)
                loadService?.gone()
                refreshLayout.setEnableLoadMore(true)
                if (data.listData.size < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }

            }
        }
    }else{
        if (data.isRefresh){
            refreshLayout.finishRefresh()
            loadService?.visible()
            loadService?.updateLoadSirStateUI(recyclerView.context, 1,listener,searchContent)
        }else{
            refreshLayout.finishLoadMore()
        }
    }

}

/**
 * Activity variant of the fragment loadListDataPB, with one difference in the refresh branch
 * described below.
 */
fun <T: Any> WmBaseVmActivity<*>.loadListDataPB(data:  ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: ListLoadStateLayout?, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, pageSize: Int =20,listener: ()-> Unit={},isFromSearch :Boolean = false,searchContent :String = ""){
    dismissLoading()
    if (data.isSuccess){
        when{
            //防止出现空白数据时，上拉加载的bug
            data.isFirstEmpty->{
                refreshLayout.finishRefresh()
                loadService?.visible()
                loadService?.updateLoadSirStateUI(recyclerView.context, if (isFromSearch)2 else 0, listener,searchContent)
                refreshLayout.setEnableLoadMore(false)
            }
            data.isRefresh->{
                refreshLayout.finishRefresh()
                baseQuickAdapter.setList(data.listData)
                recyclerView.smoothScrollToPosition(0)
                loadService?.gone()
                // Here a short first page is already marked as having no more data, for example 8
                // of 20 items. Only a full page enables load-more.
                if (data.listData.size< pageSize){
                    refreshLayout.finishLoadMoreWithNoMoreData()

                }else{
                    refreshLayout.setEnableLoadMore(true)
                }
            }
            else->{
                baseQuickAdapter.addData(data.listData)
                loadService?.gone()
                refreshLayout.setEnableLoadMore(true)
                if (data.listData.size < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }

            }
        }
    }else{
        if (data.isRefresh){
            refreshLayout.finishRefresh()
            loadService?.visible()
            loadService?.updateLoadSirStateUI(recyclerView.context, 1,listener,searchContent)
        }else{
            refreshLayout.finishLoadMore()
        }
    }

}


/**
 * Unlike the PB variants, this one calls finishRefresh for every refresh result before dismissing
 * loading, and it passes no searchContent to the state layout.
 */
fun <T: Any> WmBaseVmActivity<*>.loadListData(data:  ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: ListLoadStateLayout?, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, pageSize: Int =20,listener: ()-> Unit={} ,isFromSearch :Boolean = false){
    if (data.isRefresh) {
        refreshLayout.finishRefresh()
    }
    dismissLoading()
    if (data.isSuccess){
        when{
            //防止出现空白数据时，上拉加载的bug
            data.isFirstEmpty->{
                loadService?.visible()
                loadService?.updateLoadSirStateUI(recyclerView.context, if (isFromSearch)2 else 0, listener)
                refreshLayout.setEnableLoadMore(false)
            }
            data.isRefresh->{
                refreshLayout.setEnableLoadMore(true)
                loadService?.gone()
                baseQuickAdapter.setList(data.listData)
                recyclerView.smoothScrollToPosition(0) // 滑动到顶部
                // Logs the current time in milliseconds when a refreshed list is bound.
                LogUtils.d("loadingtime  加载数据完成 "+System.currentTimeMillis())

            }
            else->{
                refreshLayout.setEnableLoadMore(true)
                loadService?.gone()
                baseQuickAdapter.addData(data.listData)
                // Same pageSize rule as elsewhere: fewer items than pageSize ends paging,
                // otherwise the footer just closes.
                if (data.listData.size<pageSize)refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()

            }
        }
    }else{
        if (data.isRefresh){
            // finishRefresh was already called at the top for refresh results; this branch repeats
            // it and then shows the state layout with code 1.
            refreshLayout.finishRefresh()
            loadService?.visible()
            loadService?.updateLoadSirStateUI(recyclerView.context, 1,listener)
        }else{
            refreshLayout.finishLoadMore()
        }
    }

}


/**
 * Fragment counterpart of the activity loadListData above, without the timing log.
 */
fun <T: Any> WmBaseVmFragment<*>.loadListData(data:  ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: ListLoadStateLayout?, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, pageSize: Int =20,listener: ()-> Unit={},isFromSearch :Boolean = false){
    if (data.isRefresh) {
        refreshLayout.finishRefresh()
    }
    dismissLoading()
    if (data.isSuccess){
        when{
            //防止出现空白数据时，上拉加载的bug
            data.isFirstEmpty->{
                loadService?.visible()
                loadService?.updateLoadSirStateUI(recyclerView.context, if (isFromSearch)2 else 0, listener)
                refreshLayout.setEnableLoadMore(false)
            }
            data.isRefresh->{
                refreshLayout.setEnableLoadMore(true)
                loadService?.gone()
                baseQuickAdapter.setList(data.listData)
                recyclerView.smoothScrollToPosition(0) // 滑动到顶部

            }
            else->{
                refreshLayout.setEnableLoadMore(true)
                loadService?.gone()
                baseQuickAdapter.addData(data.listData)
                if (data.listData.size<pageSize)refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()

            }
        }
    }else{
        if (data.isRefresh){
            refreshLayout.finishRefresh()
            loadService?.visible()
            loadService?.updateLoadSirStateUI(recyclerView.context, 1,listener)
        }else{
            refreshLayout.finishLoadMore()
        }
    }

}

/** 自动处理[ResultState]，并且显示一些默认的状态*/
fun <T : Any> BaseDialog<*>.parseState(context:Context,resultState : ResultState<T>,
                                       onSuccess:(responseData:T)->Unit,onError: ((e:AppException)->Unit)? = null,onLoading: (()->Unit)? = null){
    // The context must be a WmBaseActivity, because every branch casts it to reach showLoading or
    // dismissLoading; any other context throws ClassCastException.
    if (resultState is ResultState.Loading) {
        (context as WmBaseActivity<*, *>).showLoading(resultState.loadingMessage)
    }else if (resultState is ResultState.Success){
        (context as WmBaseActivity<*, *>).dismissLoading()
        // The loading dialog is dismissed before onSuccess runs, so the callback may show its own
        // UI.
        onSuccess(resultState.data)

    }else if (resultState is ResultState.Error){
        (context as WmBaseActivity<*, *>).dismissLoading()
        // When no onError is given, an error only dismisses loading.
        onError?.run { this(resultState.error) }
    }
}
fun <T : Any> BaseDialog<*>.parseState(resultState : ResultState<T>,
                                       onSuccess:(responseData:T)->Unit,onError: ((e:AppException)->Unit)? = null,onLoading: (()->Unit)? = null){
    // This overload shows no loading UI at all, and Success and Error go straight to the
    // callbacks.
    if (resultState is ResultState.Loading) {
        // 加载中不做处理
    }else if (resultState is ResultState.Success){
        onSuccess(resultState.data)

    }else if (resultState is ResultState.Error){
        onError?.run { this(resultState.error) }
    }
}


fun SmartRefreshLayout.init(  onRefresh: (refreshLayout: RefreshLayout) -> Unit) {
    setOnRefreshListener {
        // The callback receives this SmartRefreshLayout as the RefreshLayout.
        onRefresh.invoke(this)
    }
}
fun SmartRefreshLayout.init(bgColor: Int,  onRefresh: (refreshLayout: RefreshLayout) -> Unit) {
    // Registers the same refresh listener as the one-argument init above.
    setOnRefreshListener {
        onRefresh.invoke(this)
    }
}


fun SmartRefreshLayout.initRefresh(  onRefresh: () -> Unit) {
    // Runs the callback once, immediately, and registers no listener on the layout.
    onRefresh.invoke()
}


fun SmartRefreshLayout.init(  onRefresh: (refreshLayout: RefreshLayout) -> Unit, onLoadMore: (refreshLayout: RefreshLayout) -> Unit) {
    // One listener serves both gestures, and it replaces any single refresh listener set earlier.
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            onRefresh.invoke(refreshLayout)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            onLoadMore.invoke(refreshLayout)
        }

    })
}

/**
 * Sizes and loads a rounded image into img. itemWiths is the target width, and with and height are
 * the source size, which scale the height; with must be non-zero. An empty url returns at once.
 */
fun ImageView.loadRoundRealUrl(itemWiths: Float,with:Int,height:Int,minHeight:Int ,url:String,img:ImageView,radius :Float,isSetView:Boolean =true) {
    if (url.isEmpty())return
    // Target height keeps the aspect ratio, for example source 300x600 and target width 150 give
    // 150*600/300 = 300.
    var itemHeight = height*itemWiths/with
    val suffix = url.imgUrl(itemWiths ,itemHeight)
    // img is resized through setHeight before loading, unless isSetView is false.
    if (isSetView)img.setHeight(with,height,itemWiths.toInt())
    // A square target uses plain rounded corners. Otherwise the height may be raised to minHeight:
    // with minHeight 200, a height of 180 is 20 short and becomes 200, while 195 is only 5 short
    // and stays 195.
    if (itemHeight == itemWiths){
        WmImageLoadUtil.loadExt(img, suffix, RoundedCornersTransformation(radius))
    }else{
        // 与最小高度相差不少于10时才按最小高度裁剪
        itemHeight = if (minHeight.toFloat()-itemHeight<10f) itemHeight else if (itemHeight< minHeight) minHeight.toFloat() else itemHeight

        val imageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .data(suffix)
            .target(img)
            .apply {
                crossfade(true)
                scale(Scale.FIT)
                // The transformation gets the possibly raised height along with the radius, and
                // Scale.FIT fits the image inside the view.
                transformations( WmRoundedCornersTransformation(radius,itemHeight))
            }.build()
        imageLoader.enqueue(request)

    }

}


/**
 * Sets img's size directly on its existing layoutParams, so img must already have layout params.
 * An empty url returns before any change.
 */
fun ImageView.loadTopRoundRealUrl(itemWiths: Float,with:Int,height:Int,url:String,img:ImageView,radius :Float) {
    if (url.isEmpty())return
    // Height is computed as height/with*itemWiths, for example source 400x300 and width 200 give
    // 150.
    val itemHeight = height.toFloat()/with*itemWiths

    val suffix = url.imgUrl(itemWiths ,itemHeight)
    img.layoutParams.height=itemHeight.toInt()
    img.layoutParams.width=itemWiths.toInt()
    val imageLoader = Coil.imageLoader(img.context)
    val request = ImageRequest.Builder( img.context)
        .data(suffix)
        .target(img)
        .apply {
            crossfade(true)
            scale(Scale.FIT)
            // Coil's RoundedCornersTransformation takes top-left and top-right radii here, so only
            // the top corners are rounded and the bottom ones stay square.
            transformations(RoundedCornersTransformation(radius, radius))
        }.build()
    imageLoader.enqueue(request)
}

/**
 * Sizes img with setHeight and loads the url through WmImageLoadUtil with no corner rounding; the
 * computed height is used only for the url suffix and the log.
 */
fun ImageView.loadRealUrl(itemWiths: Float,with:Int,height:Int,url:String,img:ImageView) {
    if (url.isEmpty())return
    var itemHeight = height *itemWiths/with
    val suffix = url.imgUrl(itemWiths ,itemHeight)
    LogUtils.d("  url==  $suffix   itemWiths= $itemWiths     itemHeight=   $itemHeight")
    img.setHeight(with,height,itemWiths.toInt())
    WmImageLoadUtil.loadImgByUrl(img ,suffix)

}

fun DialogFragment.showing(fragmentManager: FragmentManager ,targetName :String ="dialgLogin"){
    // showNow commits the transaction synchronously, so the dialog can be found by its tag right
    // after this returns.
    showNow(fragmentManager,targetName)
}

/**
 * Starts the one-key login flow: prefetch the phone number, then open the SDK auth page, then pass
 * the token to the listener. Every failure path opens LoginEntryActivity instead.
 */
fun showLoginDialog(context: Context,fromeType : Int = -1,oneLoginOperatorListener: OneLoginOperatorListener?){
    OneKeyLoginManager.getInstance().getPhoneInfo() { code, result ->
        // 1022：预取号成功，拉起一键登录授权页
        if (code == 1022){
            // The theme config must be set before openLoginAuth so the auth page uses it; it is
            // built from context and fromeType.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                ShanyanConfigUtils.getHConfig(
                    context, fromeType),null)
            OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
                override fun getOpenLoginAuthStatus(code: Int, result: String) {
                    LogUtils.d( "登录   getOpenLoginAuthStatus  拉起授权页   code   $code  result  $result")
                    // Any open status other than 1000 switches to LoginEntryActivity and then
                    // closes the SDK page and removes its listeners.
                    if (code != 1000) {
                        LoginEntryActivity.start(context,1,-1,fromeType)
                        finishOneKeyLoginActivity()
                    }
                }

            }) { code, result ->
                kotlin.runCatching {
                    // runCatching swallows any exception in this callback, including a JSON parse
                    // failure on result, so a bad response does not crash the app.
                    when(code){
                        // 1000：获取token成功
                        1000 -> {
                            MobclickAgent.onEvent(context,"login-local")
                            // optString returns an empty string when the token key is missing, so
                            // the listener may receive an empty token.
                            val token =JSONObject(result).optString("token")
                            LogUtils.d("登录    getOpenLoginAuthStatus获取token   code   $code")
                            // The inner runCatching keeps an exception from the caller's listener
                            // from reaching the outer block.
                            kotlin.runCatching {
                                oneLoginOperatorListener?.oneLoginOperatorListener(token,fromeType)
                            }

                        }
                        // 1011：用户取消登录
                        1011->finishOneKeyLoginActivity()
                        else ->OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    }
                }
            }
        }else{

            // A failed prefetch skips the SDK page and goes straight to LoginEntryActivity.
            LoginEntryActivity.start(context,1,-1,fromeType)
        }
    }

}

fun finishOneKeyLoginActivity() {
    // Closes the auth page before removing listeners, so no SDK callback fires after teardown.
    OneKeyLoginManager.getInstance().finishAuthActivity()
    OneKeyLoginManager.getInstance().removeAllListener()
}

fun checkLoginState() :Boolean{
    // Logged in means UserManager holds a non-empty token; user info is not checked.
    return UserManager.getInstance().getToken().isNotEmpty()
}

fun checkVipState() :Boolean{
    // True if isVip is 1, the vipDetail check passes, or isMerchant is 1. When userInfo is null
    // every comparison is false, so the result is false.
    return UserManager.getInstance().userInfo?.isVip==1 || UserManager.getInstance().userInfo?.vipDetail?.isNotNull()==true || UserManager.getInstance().userInfo?.isMerchant==1
}


fun TextView.setContent(context: Context,action1:()-> Unit ={},action2:()-> Unit={}){
    // Both spans are found by searching this resource string, so it must contain the marker text;
    // a missing marker gives index -1 and setSpan throws IndexOutOfBoundsException.
    val str =  context.resources.getString(com.qualeria.www.R.string.service_agreement)
    with(SpannableString(str)) {

        // The first link starts 2 characters after "同意", past the marker itself, and ends just
        // before "、".
        setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    action1.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D2EF7") //设置文字颜色
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
            str.indexOf("同意") + 2,
            str.indexOf("、"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second link runs from "、" to the end of the string, so the separator itself is part
        // of this link.
        setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    action2.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D2EF7") //设置文字颜色
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
            str.indexOf("、"),
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for ClickableSpan to receive taps, and the transparent
        // highlight hides the tap background.
        movementMethod = LinkMovementMethod.getInstance()
        setHintTextColor(context.getColor(android.R.color.transparent))
        highlightColor = resources.getColor(android.R.color.transparent)
        text = this
    }

}
fun TextView.setVipText(context: Context,action1:()-> Unit ={},action2:()-> Unit={},action3:()-> Unit={}){
    // Each link is found by its full bracketed title, and the +6 in the end index is that title's
    // length in characters, brackets included.
    val str =  context.resources.getString(com.qualeria.www.R.string.member_pay_desc)
    with(SpannableString(str)) {

        // Colors the link text without an underline; a title missing from member_pay_desc makes
        // indexOf return -1 and setSpan throw.
        setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    action1.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D2EF7") //设置文字颜色
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
            str.indexOf("《会员协议》"),
            str.indexOf("《会员协议》") +6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {

                    action2.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D2EF7") //设置文字颜色
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
            str.indexOf("《用户协议》"),
            str.indexOf("《用户协议》")+6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    action3.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D2EF7") //设置文字颜色
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
            str.indexOf("《隐私协议》"),
            str.indexOf("《隐私协议》")+6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        movementMethod = LinkMovementMethod.getInstance()
        setHintTextColor(context.getColor(android.R.color.transparent))
        highlightColor = resources.getColor(android.R.color.transparent)
        text = this
    }

}



fun TextView.setColorText(content: String,key:String ,changeColor: Int){
    // Returns without changing the text when content is empty or lacks key; only the first match
    // is colored.
    if  (content.isEmpty() || !content.contains(key)) return
    val style = SpannableString(content)
    // For example content "abcd" and key "bc" give index 1 and end 3, so characters 1 and 2 are
    // colored.
    val index = content.indexOf(key)
    val end = index + key.length
    style.setSpan(ForegroundColorSpan(changeColor), index, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    text = style
}

/**
 * Builds a page url from the current session: platform, then either the custom-size or the tid
 * parameters, then token, uid and share=false. userInfo must be set, because the !! below throws
 * otherwise.
 */
fun getUrlByParams(url: String, tid: Long,isFromMyEditor: Boolean = false,cw:Int=500,ch:Int=800,ckey:String=""): String {
    val builder = StringBuilder()
    // Joins with & when url already has a query, else with ?, so "a?x=1" becomes
    // "a?x=1&platform=4".
    builder.append("$url${if(url.contains("?"))"&" else "?"}")
    builder.append("platform=4")

    // When ckey is "custom", tid and isFromMyEditor are ignored and cw and ch are sent with mode
    // 3; the defaults are 500 and 800.
    if (ckey == "custom"){
        builder.append("&ckey=${ckey}")
        builder.append("&mode=3")
        builder.append("&cw=${cw}")
        builder.append("&ch=${ch}")
    }else{
        builder.append("&tid=${tid}")
        if (isFromMyEditor) {   //如果是从我的编辑页面过来的
            builder.append("&mode=1")
            builder.append("&system=2")
        } else {
            builder.append("&mode=2")
            builder.append("&system=1")
        }
    }

    // The token and uid are read at call time, so the url reflects the session current when it is
    // built.
    builder.append("&token=${UserManager.getInstance().getToken()}")
        .append("&uid=${UserManager.getInstance().userInfo!!.id}")
        .append("&share=false")
    return  builder.toString()
}

fun TextView.setMatchTextColor(key:String, title :String){
    val style = SpannableString(title)
    // The SpannableString is built first, but nothing is set when key is absent, and only the
    // first match is colored.
    if (!title.contains(key)) return
    style.setSpan(
        ForegroundColorSpan(Color.parseColor("#4D2EF7")),
        title.indexOf(key),
        title.indexOf(key) + key.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = style
}

fun setFamillyPrice(str :String,str2 :String,str3 :String,str4 :String,textView: TextView){
    try {
        // Concatenates the four parts and colors str2 and str4. For example "A","12","B","34"
        // gives "A12B34" with spans [1,3) and [4,6); any exception is printed and the text stays
        // unchanged.
        val spanString =SpannableString( str + str2 + str3 +str4)
        // 给特定位置子字符串加色
        spanString.setSpan( ForegroundColorSpan(Color.parseColor("#FF5300")), str.length , (str +str2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan( ForegroundColorSpan(Color.parseColor("#FF5300")), (str  + str2 + str3).length , (str +str2 + str3+str4).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanString
    }catch (e:Exception){
        e.printStackTrace()
    }

}




fun getDrawableById(context: Context, res: Int): Drawable {
    val drawable = context.resources.getDrawable(res,null)
    // Bounds are set to the drawable's minimum size, because drawables used with
    // setCompoundDrawables or spans draw nothing without bounds.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    return drawable
}
