/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object ClearEcommerceCacheAction : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
