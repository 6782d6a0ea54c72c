/*
 * Adapts a see-orders callback into a function object that runs it once per invocation.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class MultipleOrdersSeeOrdersAction(private val onSeeOrders: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSeeOrders()
    }
}
