/*
 * Adapts an untyped owner producer into one returning ViewModelStoreOwner; the cast throws if the
 * produced value is null or not an owner.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
