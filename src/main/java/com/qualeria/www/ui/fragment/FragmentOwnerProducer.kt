/*
 * Returns the wrapped fragment itself each time it is invoked.
 */
package com.qualeria.www.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
