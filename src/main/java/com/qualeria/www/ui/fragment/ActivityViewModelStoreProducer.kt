/*
 * Supplies, on demand, the view-model store of the fragment's host activity.
 */
package com.qualeria.www.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws while the fragment is detached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
