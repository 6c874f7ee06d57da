/*
 * Calls the owner producer on each invocation and returns its ViewModelStore; the cast fails
 * unless the result is a ViewModelStoreOwner.
 */
package com.qualeria.www.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderFour(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
