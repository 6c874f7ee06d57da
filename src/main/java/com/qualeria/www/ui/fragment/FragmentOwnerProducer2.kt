/*
 * Returns the same wrapped fragment on every invoke, with no lookup.
 */
package com.qualeria.www.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
