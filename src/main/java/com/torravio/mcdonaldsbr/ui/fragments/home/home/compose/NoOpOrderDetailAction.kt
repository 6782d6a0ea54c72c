/*
 * Serves as an order-detail click handler that does nothing when invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal object NoOpOrderDetailAction : () -> Unit {
    override fun invoke() {
    }
}
