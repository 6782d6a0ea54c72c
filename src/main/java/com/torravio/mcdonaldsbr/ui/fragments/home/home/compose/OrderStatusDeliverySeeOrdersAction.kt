/*
 * Sends a click to OrderSmartCardActions.onSeeOrders and holds no item, so the call carries no
 * order data.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class OrderStatusDeliverySeeOrdersAction(private val actions: OrderSmartCardActions) : () -> Unit {
    override fun invoke() {
        actions.onSeeOrders()
    }
}
