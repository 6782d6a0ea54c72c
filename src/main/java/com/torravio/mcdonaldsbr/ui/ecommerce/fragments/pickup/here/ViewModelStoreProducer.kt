/*
 * Returns the owner's view model store, resolving the lazy owner on the first call rather than at
 * construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
