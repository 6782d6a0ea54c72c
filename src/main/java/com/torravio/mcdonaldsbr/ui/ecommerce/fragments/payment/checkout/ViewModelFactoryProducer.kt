/*
 * Chooses the ViewModelProvider.Factory for the checkout ViewModels. It prefers the owner's
 * default factory and falls back to the fragment's.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value forces the lazy owner. If the owner is, for example, a plain
        // ViewModelStoreOwner without defaults, the fragment's default factory is used instead.
        return ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
