/*
 * Shows one saved design with a scaled cover image and lets the user share, copy, download, edit
 * or rename it. The design arrives as a serialized extra through start() and is read in initView,
 * which must run before anything touches myDesignBean. Copy and rename requests go through the
 * view model, and their results come back on LiveData observers. On success those observers post
 * to eventViewModel so the works list refreshes.
 */
package com.qualeria.www.ui.activity.persioncenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.qualeria.base.ext.imgUrl
import com.qualeria.common.utils.WmScreenUtils
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.commonui.R
import com.qualeria.network.state.ResultState
import com.qualeria.www.eventViewModel
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.databinding.ActivityMyWorksBinding
import com.qualeria.www.dialog.CenterEntryXpopupView
import com.qualeria.www.dialog.ShareXpopupView
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.ui.activity.web.EditorWebActivity
import com.qualeria.www.viewmodel.request.RequestMyDesignViewModel
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.io.Serializable

/*
* "作品详情"
* */
class MyWorksActivity : WmBaseActivity<RequestMyDesignViewModel, ActivityMyWorksBinding>() {
    /**
     * Assigned once in initView from the intent extra; loadImage and every click handler depend on
     * it.
     */
    lateinit var myDesignBean: MyDesignBean
    /**
     * The name as last entered by the user, used for the label, the share dialog and the rename
     * dialog's starting text.
     */
    var nowName: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, myDesignBean: MyDesignBean) {
            val intent = Intent(context, MyWorksActivity::class.java)
            // The cast picks the Serializable overload of putExtra, which initView reads back
            // under the same key.
            intent.putExtra("myDesignBean", myDesignBean as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun createLiveDataObserver() {
        super.createLiveDataObserver()
        mViewModel.run {
            copyData.observe(this@MyWorksActivity, {
                // Only a success is told as one; a refused request shows its message.
                if (it is ResultState.Error) WmToastUtil.showToast(this@MyWorksActivity, it.error.errorMsg)
                if (it !is ResultState.Success) return@observe
                WmToastUtil.showToast(this@MyWorksActivity, "复制成功，返回查看")
                eventViewModel.refreshListForMyWorks.value = true
            })
            // nowName is set when the rename dialog is confirmed, before the request; the label
            // only changes once renameData emits a success.
            renameData.observe(this@MyWorksActivity, {
                if (it is ResultState.Error) WmToastUtil.showToast(this@MyWorksActivity, it.error.errorMsg)
                if (it !is ResultState.Success) return@observe
                mDatabind.tvWorksName.text = nowName
                // Names of 13 or more characters are cut to their first 10 plus an ellipsis, so a
                // 15-character name shows 10 characters then "...", while a 12-character one shows
                // in full.
                if (nowName.length >= 13) {
                    mDatabind.tvWorksName.text = "${nowName.subSequence(0, 10)}..."
                } else {
                    mDatabind.tvWorksName.text = nowName
                }
                eventViewModel.refreshListForMyWorks.value = true
            })
            downloadPicData.observe(this@MyWorksActivity, {
            })
        }
    }

    private fun loadImage() {
        // The available box is the screen width minus a fixed margin, and 60% of the screen
        // height.
        var screenW = (WmScreenUtils.getScreenW(this) - resources.getDimensionPixelSize(R.dimen.dp_26)).toFloat()
        var screenH = WmScreenUtils.getScreenH(this) * 0.6f

        val imgW = myDesignBean.width.toFloat()
        val imgH = myDesignBean.height.toFloat()
        // Fit the cover into the available area keeping its aspect ratio
        if (imgH > imgW) {
            screenW = screenH * (imgW / imgH)
        } else {
            screenH = screenW * (imgH / imgW)
        }

        // The scaled size is passed on when the image URL is built, so the image is requested at
        // the size it is shown.
        val url = myDesignBean.coverUrl.imgUrl(screenW, screenH)
        // The view's layout params are sized to the computed box before loading, so the image view
        // shows the cover at that size.
        mDatabind.ivWorksCenter.layoutParams.height=screenH.toInt()
        mDatabind.ivWorksCenter.layoutParams.width=screenW.toInt()
        val ivWorksCenter = mDatabind.ivWorksCenter
        val request = ImageRequest.Builder(ivWorksCenter.context)
            .data(url)
            .target(ivWorksCenter)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(6f))
            .build()
        Coil.imageLoader(ivWorksCenter.context).enqueue(request)

    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"mine-preview")
        // The cast fails if the activity was opened without this extra, so start() should be the
        // only way in.
        myDesignBean = intent.getSerializableExtra("myDesignBean") as MyDesignBean
        nowName = myDesignBean.name
        // Applies the same 13-character rule as the rename observer so the label looks the same
        // before and after a rename.
        if (myDesignBean.name.length >= 13) {
            mDatabind.tvWorksName.text = "${nowName.subSequence(0, 10)}..."
        } else {
            mDatabind.tvWorksName.text = nowName
        }
        mDatabind.run {
            ivWorksBack.setOnClickListener {
                finish()
            }
            ivWorksShare.setOnClickListener {
                XPopup.Builder(this@MyWorksActivity).asCustom(
                    ShareXpopupView(
                        this@MyWorksActivity,
                        myDesignBean.coverUrl,
                        myDesignBean.id.toString(),
                        nowName
                    )
                ).show()
            }
            tvWorksCopy.setOnClickListener {
                mViewModel.copyDesign(myDesignBean.id.toString())
            }
            tvWorksDown.setOnClickListener {
                val id = myDesignBean.id
                // The stored width and height are converted with toInt before the download
                // request, so any fractional part is dropped.
                val w = myDesignBean.width.toInt()
                val h = myDesignBean.height.toInt()
                mViewModel.getDowmloadPicKeyAndStart(id, w, h, this@MyWorksActivity)
            }
            tvWorksEdit.setOnClickListener {
                // Without a logged-in state the tap does nothing further, and the editor is not
                // opened.
                if (!checkLoginState()) return@setOnClickListener
                EditorWebActivity.start(
                    this@MyWorksActivity,
                    bundleOf(
                        "url" to "https://www.design-app.example/editor-m",
                        "tid" to myDesignBean.id.toLong(),
                        "title" to myDesignBean.name,
                        "isFromMyEditor" to true
                    )
                )

            }
            tvWorksName.setOnClickListener {
                val centerial = CenterEntryXpopupView(
                    this@MyWorksActivity,
                    "编辑名称",
                    "编辑名称",
                    nowName
                )
                // The confirm callback stores the typed name first and then sends the rename
                // request for this design's id.
                centerial.onCenterEntryConfitmClick(object : CenterEntryXpopupView.CenterEntryInterface {
                    override fun setStr(str: String) {
                        nowName = str
                        mViewModel.renameDesign(myDesignBean.id.toString(), str)
                    }
                })
                // isDestroyOnDismiss means every tap builds a fresh dialog, seeded with the
                // current nowName.
                XPopup.Builder(this@MyWorksActivity).isDestroyOnDismiss(true).asCustom(centerial).show()
            }
        }
        loadImage()
    }
}
