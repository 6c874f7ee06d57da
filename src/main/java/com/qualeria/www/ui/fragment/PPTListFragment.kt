/*
 * A search-result page bound to RequestPPTListVIewModel and LayoutFragmentPptlistBinding, created
 * through newInstance; its initView does nothing and onResume only defers to the base class.
 */
package com.qualeria.www.ui.fragment

import android.os.Bundle
import com.qualeria.www.base.WmBaseFragment
import com.qualeria.www.data.model.search.SearchRequestBean
import com.qualeria.www.databinding.LayoutFragmentPptlistBinding
import com.qualeria.www.viewmodel.request.RequestPPTListVIewModel

class PPTListFragment : WmBaseFragment<RequestPPTListVIewModel, LayoutFragmentPptlistBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(searchRequestBean: SearchRequestBean): PPTListFragment =
                PPTListFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
    }
}
