/*
 * Single shared function object whose invoke body is empty, doing nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object GoLoginAction : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
