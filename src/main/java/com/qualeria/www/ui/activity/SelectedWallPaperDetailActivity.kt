/*
 * Shows a full-screen, swipeable pager of wallpapers passed in as a JSON list, and lets the user
 * save the current one or go to the membership page. start() packs the extras, InjectUtil.bindData
 * copies them into the @Autowired fields, and initViewpager parses the list and places the pager
 * at the chosen position. Selecting a page refreshes the bottom button through updateVipState.
 * Reaching the last item requests the next page, and the wallpaperNavListState observer appends
 * the results and advances pageNo. The save button runs through ProxyClick, and a login started
 * there (type 12) comes back through loginSuccessAndcloseLoginDialog to refresh the button.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.base.ext.parseState
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmSaveViewToImageUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import com.qualeria.www.R
import com.qualeria.www.appViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.WallpaperNavListBean
import com.qualeria.www.databinding.ActivitySelectedWallpaperDetailBinding
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ext.checkVipState
import com.qualeria.www.ext.finishOneKeyLoginActivity
import com.qualeria.www.ext.getDrawableById
import com.qualeria.www.ext.isNotNull
import com.qualeria.www.ext.showLoginDialog
import com.qualeria.www.login.OneLoginOperatorListener
import com.qualeria.www.ui.adapter.SelectedWallPaptersDetailAdapter
import com.qualeria.www.utils.MoshiUtils
import com.qualeria.www.utils.UserManager
import com.qualeria.www.utils.WebJumpNativeHelper
import com.qualeria.www.viewmodel.request.RequestLoginEntryViewModel
import com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.squareup.moshi.Types
import com.umeng.analytics.MobclickAgent

class SelectedWallPaperDetailActivity :
    WmBaseActivity<RequestSelectedWallPapersListChildViewModel, ActivitySelectedWallpaperDetailBinding>() {

    private val requestLoginEntryViewModel by viewModels<RequestLoginEntryViewModel>()

    private lateinit var mAdapter: SelectedWallPaptersDetailAdapter
    /**
     * Holds the wallpapers parsed from listJson and stays empty when parsing fails.
     */
    private var list: List<WallpaperNavListBean> = ArrayList()
    private var openMemberString: String = ""
    private var saveBitmap: String = ""

    private var vipIcon: Drawable? = null
    private var downloadIcon: Drawable? = null

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            navId: Long,
            listJson: String,
            pageNo: Int = 1,
            position: Int = 0
        ) {
            LogUtils.d("listJson    $listJson")
            val intent = Intent(context, SelectedWallPaperDetailActivity::class.java)
            intent.putExtra(
                "navId", navId
            )
            intent.putExtra(
                "listJson",
                listJson
            )
            intent.putExtra(
                "position", position
            )
            intent.putExtra(
                "pageNo", pageNo
            )
            context.startActivity(intent)
        }
    }

    @Autowired
    private var navId: Long = 0

    @Autowired
    private var position: Int = 0

    /**
     * Both stay -1 until initResource runs.
     */
    private var vipColor = -1
    private var normalColor = -1
    /**
     * Becomes false once a page comes back shorter than pageSize, and is then passed with every
     * later page request.
     */
    private var canLoadMore = true


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initViewpager, which reads listJson and position from the injected
        // fields.
        InjectUtil.bindData(this)
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(com.qualeria.commonui.R.color.color_0B1121)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()

        openMemberString = resources.getString(R.string.oepn_member)
        saveBitmap = resources.getString(R.string.save_to_photos)
        // The popup is created before ProxyClick because ProxyClick keeps this same instance for
        // dismissing.
        loadingPopupView = LoadingPopupView(this, 0)
        mDatabind.setProxyClick(ProxyClick(this, loadingPopupView))
        mDatabind.vm = this.mViewModel
        val screenW = WmScreenUtils.getScreenW(this).toFloat()
        initResource()
        val viewpagerWidth = (screenW)
        // Pages use a 120:213 width-to-height ratio; a 1080 px screen gives 1080 × 213 / 120 =
        // 1917 px.
        val viewpagerHeight = (213 * viewpagerWidth) / 120
        initViewpager(viewpagerWidth, viewpagerHeight)
        initClickListener()
        LogUtils.d(mViewModel.bottomViewState.value.toString())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button on return, for example after visiting the membership page, since
        // VIP status may have changed.
        updateVipState(mDatabind.viewPager.currentItem)
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        appViewModel.apply {
            loginSuccessAndcloseLoginDialog.observe(this@SelectedWallPaperDetailActivity) {
                val vipState = appViewModel.loginSuccessAndcloseLoginDialog.value
                // 12 is the fromeType this screen passes to showLoginDialog, so only logins
                // started here refresh the button.
                if (vipState == 12) {
                    updateVipState(mDatabind.viewPager.currentItem)
                }
            }
        }

        requestLoginEntryViewModel.loginthirdUserInfo.observe(this) {

            // On success the user info is stored, and fromeType is posted so observers such as the
            // one above can react.
            parseState(it, {
                //登录成功
                UserManager.getInstance().setUserInfo(it.data)
                appViewModel.loginSuccessAndcloseLoginDialog.value = it.fromeType
                finishOneKeyLoginActivity()
            })
        }

        mViewModel.wallpaperNavListState.observe(this){
            if(it.isSuccess){
                // If pageSize were 20 and 7 items arrived, no further pages would be requested.
                if(it.listData.size<mViewModel.pageSize){
                    canLoadMore = false
                }
                mAdapter.addData(it.listData)
                // pageNo only advances on success, so a failed page is requested again the next
                // time the last item is selected.
                pageNo++
                updateVipState(mDatabind.viewPager.currentItem)
            }
        }

    }


    private lateinit var loadingPopupView: LoadingPopupView

    /**
     * Shows the shared loadingPopupView; the back key can dismiss it, but a touch outside cannot.
     */
    private fun _buildLoading() {
        val builder = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
        builder
            .asCustom(loadingPopupView)
            .show()
    }

    private fun initResource() {
        // vipColor is the colour for a downloadable wallpaper, and normalColor is the colour for
        // the "open member" prompt.
        vipColor = resources.getColor(R.color.white)
        normalColor = resources.getColor(com.qualeria.commonui.R.color.color_FEE0B7, null)

        downloadIcon = getDrawableById(this, R.mipmap.icon_download_white)
        vipIcon = getDrawableById(this, R.mipmap.icon_member_white)
    }


    /**
     * Chooses the label, colour and top icon together from checkVipOrNormal, which is evaluated
     * once for each of the three.
     */
    private fun updateVipState(position: Int) {
        LogUtils.d("checkVipState()   ${checkVipState()}")
        mDatabind.downloadOroPenMember.text = if (checkVipOrNormal(position)) {
            saveBitmap
        } else openMemberString

        mDatabind.downloadOroPenMember.setTextColor(
            if (checkVipOrNormal(position)) {
                vipColor
            } else normalColor
        )
        val drawable = if (checkVipOrNormal(position)) {
            downloadIcon
        } else vipIcon
        // setCompoundDrawables uses the drawable's existing bounds, not its intrinsic size.
        mDatabind.downloadOroPenMember.setCompoundDrawables(
            null, drawable, null,
            null
        )
    }

    /**
     * A wallpaper with attribute 0 counts as usable by anyone; any other value depends on
     * checkVipState. The position must be within the adapter's data.
     */
    private fun checkVipOrNormal(position :Int): Boolean {
        val bean = mAdapter?.data?.get(position)
        return if (bean?.attribute == 0 ) true else checkVipState()
    }

    @Autowired
    private var listJson: String? = ""

    @Autowired
    private var pageNo: Int = 1

    private fun initViewpager(screenW: Float, height: Float) {

        mAdapter = SelectedWallPaptersDetailAdapter(screenW, height)
        // runCatching swallows any parse error, so a bad JSON string leaves list as it was.
        listJson?.let {
            runCatching {
                val type = Types.newParameterizedType(
                    MutableList::class.java,
                    WallpaperNavListBean::class.java
                )
                val fromJson: List<WallpaperNavListBean>? = MoshiUtils.fromJson(it, type)
                list = fromJson ?: ArrayList()
            }
            if (isNotNull(list)) {
                mAdapter.setList(list)
            }
        }


        mDatabind.viewPager.apply {
            this.adapter = mAdapter
            // The jump happens before the callback is registered, so it does not trigger
            // onPageSelected for the starting page.
            setCurrentItem(position, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateVipState(position)
                    //加载更多
                    getData(position)

                    LogUtils.e("${" onPageSelected  "}${mAdapter.itemCount}${"   position: "}${position} ")

                }
            })
        }


        // Both tap paths toggle bottomViewState; the cast assumes the value already holds a
        // Boolean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.bottomViewState.value = !(mViewModel.bottomViewState.value as Boolean)
        }

        mAdapter.setItemClick {
            mViewModel.bottomViewState.value = !(mViewModel.bottomViewState.value as Boolean)
        }

        // This covers opening directly on the last item, which the page callback never reports
        // because of the earlier ordering.
        if (mDatabind.viewPager.currentItem == mAdapter.itemCount - 1) {
            getData(mDatabind.viewPager.currentItem)
        }
    }

    private fun getData(position: Int) {
        // Requests run only from the last item. canLoadMore is passed along rather than checked
        // here, so the view model decides whether to fetch.
        if (position == mAdapter.itemCount - 1) {
            LogUtils.e("${"onPageSelected  "}pageNo:   ${pageNo}")
            mViewModel.wallpaperNavListByPageNo(
                navId,
                pageNo,
                canLoadMore
            )
        }
    }



    private fun initClickListener() {
        // Only the back view is registered, so the when branch handles just R.id.back.
        setOnclickNoRepeat(mDatabind.back) { view ->
            when (view.id) {
                R.id.back -> {
                    finish()
                }
            }
        }
    }


    /**
     * Bound to the layout through setProxyClick. It uses the activity's adapter and pager, so it
     * depends on initViewpager having run.
     */
    inner class ProxyClick(val context: Context, val loadingPopupView: LoadingPopupView) {
        fun loginOrSaveOrOpen() {
            //判断是否登录
            if (checkLoginState()) {
                // runCatching also absorbs an out-of-range current item when the adapter data is
                // shorter than expected.
                runCatching {

                    val data = mAdapter.data
                    val bean = data[mDatabind.viewPager.currentItem]
                    //判断是否是vip  或者当前壁纸是否是vip
                    if (checkVipOrNormal(mDatabind.viewPager.currentItem)) {
                        MobclickAgent.onEvent(context,"home-wallpaper-save")
                        _buildLoading()
                        // On success the downloaded file is copied into DCIM with the given notice
                        // and the popup closes; on failure the popup closes and a toast is shown.
                        mViewModel.downloadImage(bean.coverUrl.toString(), { absolutePath, fileName ->
                                WmSaveViewToImageUtils.saveImage2DCIM(
                                    this@SelectedWallPaperDetailActivity,
                                    absolutePath,
                                    fileName,
                        "保存成功，仅用于个人/公益学习交流使用 不得用作任何商业用途"
                                )
                            loadingPopupView.dismiss()

                        },{
                            loadingPopupView.dismiss()
                            WmToastUtil.showToast(context, "保存失败")
                        })

                    } else {
                        // A non-free wallpaper for a non-VIP user opens the membership page
                        // through the app's own URI scheme.
                        WebJumpNativeHelper.jumpHandler(
                            context,
                            "wm://qualeria/params?action=jump_member&type=1"
                        )
                    }
                }
            } else {
                // Type 12 comes back as fromeType through loginOperator, and
                // createLiveDataObserver uses it to refresh the button.
                showLoginDialog(context, 12,object:
                    OneLoginOperatorListener {
                    override fun oneLoginOperatorListener(token: String, fromeType: Int) {
                        requestLoginEntryViewModel.loginOperator(token,fromeType)
                    }
                })
            }
        }
    }

}
