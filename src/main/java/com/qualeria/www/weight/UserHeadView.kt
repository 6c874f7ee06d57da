/*
 * Shows a user's avatar, nickname and a description line inside one LinearLayout, inflated through
 * data binding straight into this view. A caller passes a UserInfo to updateData, which loads the
 * avatar as a circle crop, shows either the nickname or a login prompt depending on
 * checkLoginState, and refreshes the description through setVipType. Taps on the avatar, the name
 * or the description all run the single listener that setJeadviewCLickListener replaces.
 */
package com.qualeria.www.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.transform.CircleCropTransformation
import com.qualeria.base.ext.setOnclickNoRepeat
import com.qualeria.commonui.image.WmImageLoadUtil
import com.qualeria.www.R
import com.qualeria.www.data.model.UserInfo
import com.qualeria.www.databinding.LayoutUserHeadViewBinding
import com.qualeria.www.ext.checkLoginState
import com.qualeria.www.utils.UserManager

class UserHeadView : LinearLayout {

    /**
     * Assigned once in init, which runs from the constructor, so it is set before any public
     * method can be called.
     */
    private var binding: LayoutUserHeadViewBinding? = null
    private var userInfo: UserInfo? = null
    /**
     * Starts as an empty lambda, so taps do nothing until a listener is set, and invoking it never
     * needs a null check.
     */
    private var headviewCLickListener: () -> Unit = {}


    /**
     * The shorter constructors all chain down to the four-argument one, so init runs exactly once
     * whichever constructor inflation uses.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * 初始化
     */
    private fun init(context: Context) {

        // attachToRoot is true, so the layout's views become direct children of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_user_head_view, this, true
        )

        userInfo?.let {
            if (it.imageUrl.isNotEmpty()) {
                WmImageLoadUtil.loadExt(
                    binding?.ivHeadView!!,
                    it.imageUrl,
                    CircleCropTransformation()
                )
            }
            binding?.tvNikceName?.text = it.nickName
            setVipType(true)
        }
        // The handler reads headviewCLickListener at tap time, so a listener set after
        // construction still takes effect.
        setOnclickNoRepeat(binding?.ivHeadView, binding?.tvNikceName, binding?.tvDesc) {
            headviewCLickListener.invoke()
        }
    }

    fun setJeadviewCLickListener(action: () -> Unit) {
        headviewCLickListener = action
    }

    /**
     * 更新数据
     */
    fun updateData(userInfo: UserInfo, vipTypePersonal: Boolean = true) {
        // Kept so the view holds the last data it was given.
        this.userInfo = userInfo
        // An empty URL loads the default head mipmap instead, so the image view is overwritten
        // rather than left showing a previous avatar.
        if (userInfo.imageUrl.isNotEmpty()) {
            WmImageLoadUtil.loadExt(
                binding?.ivHeadView!!,
                userInfo.imageUrl,
                CircleCropTransformation()
            )
        } else {
            WmImageLoadUtil.loadExt(
                binding?.ivHeadView!!,
                R.mipmap.icon_defaut_user_head,
                CircleCropTransformation()
            )
        }
        // Even when a UserInfo is given, a logged-out state shows the login_now string in place of
        // the nickname.
        if (checkLoginState()) {
            binding?.tvNikceName?.text = userInfo.nickName
        } else {
            binding?.tvNikceName?.text = context.getString(R.string.login_now)
        }

        setVipType(vipTypePersonal)
    }

    /**
     * The description text comes from UserManager and depends only on the flag; updateData passes
     * true unless told otherwise.
     */
    fun setVipType(vipTypePersonal: Boolean) {
        binding?.tvDesc?.text = UserManager.getInstance().getHeadViewString(vipTypePersonal)
    }
}
