/*
 * Supplies, on demand, the default view-model factory of the fragment's host activity.
 */
package com.qualeria.www.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached yet.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
