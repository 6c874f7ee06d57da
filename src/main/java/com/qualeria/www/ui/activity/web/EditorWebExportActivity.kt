/*
 * Shows a picture that was just exported and offers ways to act on it. The picture address arrives
 * as the url extra and fills the annotated field. initView must bind that field before anything
 * else, because the image load, both share actions and the save action all read it. Each action
 * has an icon and a label, and both views go to the same branch of a single click handler.
 */
package com.qualeria.www.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.qualeria.base.ext.setOnclick
import com.qualeria.base.ext.view.visible
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import com.qualeria.commonui.image.WmRoundedCornersTransformation
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityEditorExportBinding
import com.qualeria.www.ui.activity.persioncenter.MyDesignActivity
import com.qualeria.www.utils.ShareUtils
import com.qualeria.www.viewmodel.request.RequestMyDesignViewModel

class EditorWebExportActivity : WmBaseActivity<RequestMyDesignViewModel, ActivityEditorExportBinding>() {

    /**
     * Filled by InjectUtil.bindData from the launching Intent; it stays empty until initView runs
     * the binding.
     */
    @Autowired
    private var url:String = ""

    companion object {
        @JvmStatic
        fun start(context: Context,url:String) {
            val intent = Intent(context, EditorWebExportActivity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must come first: every later step reads url, which is still the empty default
        // before this call.
        InjectUtil.bindData(this)

        url?.let {
            // The loader and the request are built from the ImageView's own context, so the image
            // is scaled to fit and its corners are rounded by the dp_6 dimension.
            val imageLoader = Coil.imageLoader(mDatabind.ivExport.context)
            val request = ImageRequest.Builder(mDatabind.ivExport.context)
                .data(it)
                .target(mDatabind.ivExport)
                .transformations(WmRoundedCornersTransformation(resources.getDimension(com.qualeria.commonui.R.dimen.dp_6)))
                .scale(Scale.FIT)
                .build()
            // Loading happens asynchronously, so the title bar and the click handlers are set up
            // without waiting for the image.
            imageLoader.enqueue(request)
        }
        mDatabind.titleBar.tvTitle.setText(getString(R.string.img_has_export))
        mDatabind.titleBar.tvRight.setText(getString(R.string.persion_my_design))
        // The right-hand title text is hidden by default in the shared title bar layout, so it has
        // to be shown here to work as a link to the user's designs.
        mDatabind.titleBar.tvRight.visible()

        // One listener serves all eight views and dispatches on the view id, so a new view must be
        // added to this list and also to the when branches.
        setOnclick(mDatabind.titleBar.imgBack,mDatabind.titleBar.tvRight,mDatabind.ivWx,mDatabind.tvWx,mDatabind.ivWxCircle,mDatabind.tvWxCircle,mDatabind.ivSave,mDatabind.tvSave){
            when(it.id){
                R.id.imgBack-> finish()
                R.id.tvRight ->{
                    MyDesignActivity.start(this)
                }
                R.id.ivWx,R.id.tvWx ->{
                    ShareUtils.getInstance().shareWechatImage(this, url)
                }
                R.id.ivWxCircle ,R.id.tvWxCircle -> {
                    ShareUtils.getInstance().shareCircleImage(this,url)
                }
                R.id.ivSave,R.id.tvSave -> {
                    // Saving goes through the view model, which receives the same address that is
                    // shown and shared.
                    mViewModel.downPicByUrl(url,this)
                }
            }
        }
    }

    /**
     * Adds no observers beyond those of the base class.
     */
    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
    }


}
