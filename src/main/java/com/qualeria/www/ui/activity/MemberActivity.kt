/*
 * Hosts a MemberFragment in the R.id.fl container. It tells the fragment it was opened from the
 * editor and passes on the isPersonalVip flag. start puts that flag into the intent, and initView
 * reads the field only after InjectUtil.bindData has run.
 */
package com.qualeria.www.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import com.qualeria.www.R
import com.qualeria.www.base.WmBaseActivity
import com.qualeria.www.databinding.ActivityMemberBinding
import com.qualeria.www.ui.fragment.MemberFragment
import com.qualeria.www.viewmodel.state.EmptyViewModel

class MemberActivity : WmBaseActivity<EmptyViewModel, ActivityMemberBinding>() {

    @Autowired
    private var isPersonalVip = false


    override fun initView(savedInstanceState: Bundle?) {
        InjectUtil.bindData(this)
        val fragment = MemberFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromEditor", true)
        bundle.putBoolean("isPersonalVip", isPersonalVip)
        fragment.arguments = bundle
        // The fragment is added only on first creation. After a recreation, the fragment manager
        // restores the earlier instance, and adding again would stack a second copy. The new
        // bundle built above is then unused.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl, fragment).commitNowAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isPersonalVip: Boolean = true) {
            val intent = Intent(context, MemberActivity::class.java)
            intent.putExtra("isPersonalVip", isPersonalVip)
            context.startActivity(intent)
        }
    }
}
