/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the owner, and
 * later calls reuse that same owner.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
