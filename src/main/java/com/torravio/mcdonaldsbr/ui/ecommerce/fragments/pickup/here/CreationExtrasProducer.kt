/*
 * Supplies view-model CreationExtras, preferring an explicit producer over the owner's defaults.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or an owner without a default factory, falls through to the next
        // option. CreationExtras.Empty ends the chain, so this never returns null.
        return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
