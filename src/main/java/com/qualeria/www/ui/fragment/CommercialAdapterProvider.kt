/*
 * Supplies a brand-new MermberCenterVipCommercialAdapter each time it is invoked, so no adapter
 * instance is ever shared between callers.
 */
package com.qualeria.www.ui.fragment

import com.qualeria.www.ui.adapter.membercenter.MermberCenterVipCommercialAdapter

internal object CommercialAdapterProvider : () -> MermberCenterVipCommercialAdapter {
    override fun invoke(): MermberCenterVipCommercialAdapter = MermberCenterVipCommercialAdapter()
}
