/*
 * Picks the view-model factory from the owner when it has a default factory, otherwise from the
 * fragment itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val thisViewModels: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on the first call, not at
        // construction.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
