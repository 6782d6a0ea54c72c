/*
 * Wraps a see-order-detail callback as a function object that forwards each invocation unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class DeliveryOrderSeeDetailAction(private val onSeeOrderDetail: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSeeOrderDetail()
    }
}
