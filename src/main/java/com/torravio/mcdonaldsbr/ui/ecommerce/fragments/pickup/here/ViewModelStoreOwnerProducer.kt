/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner. A value of any other type throws
 * ClassCastException.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
