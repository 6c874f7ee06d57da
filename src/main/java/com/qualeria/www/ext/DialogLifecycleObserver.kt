/*
 * Runs the given action only on ON_DESTROY; the other lifecycle callbacks keep their empty
 * defaults.
 */
package com.qualeria.www.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Dismisses a dialog when its owner is destroyed, so no dialog outlives its window. */
class DialogLifecycleObserver(private val dismiss: () -> Unit) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }
}
