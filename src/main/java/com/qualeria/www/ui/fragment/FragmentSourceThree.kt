/*
 * Holds one fragment from construction and hands back that exact instance each time it is invoked.
 */
package com.qualeria.www.ui.fragment

import androidx.fragment.app.Fragment

class FragmentSourceThree(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
