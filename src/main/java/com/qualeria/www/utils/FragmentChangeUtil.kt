/*
 * Clears every fragment from an activity's fragment manager in one synchronous pass.
 */
package com.qualeria.www.utils

import androidx.fragment.app.FragmentActivity

object FragmentChangeUtil {

     fun removeAllFragments(context: FragmentActivity) {
        val transaction = context.supportFragmentManager.beginTransaction()
        if (context.supportFragmentManager.fragments.isNotEmpty()
        ) {
            context.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment.childFragmentManager.fragments.isNotEmpty()) {
                    // Each fragment's children are removed and committed immediately, before the
                    // parent removals commit at the end.
                    val childTransaction = fragment.childFragmentManager.beginTransaction()
                    fragment.childFragmentManager.fragments.forEach { childFragment ->
                        childTransaction.remove(childFragment)
                    }
                    childTransaction.commitNowAllowingStateLoss()
                }
                transaction.remove(fragment)
            }
        }
        // Commits now while ignoring saved state, so removal also works after onSaveInstanceState;
        // runs even when nothing was queued.
        transaction.commitNowAllowingStateLoss()
    }


}
