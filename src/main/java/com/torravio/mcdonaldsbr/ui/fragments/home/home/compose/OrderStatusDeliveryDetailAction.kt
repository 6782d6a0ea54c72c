/*
 * Forwards a click to OrderSmartCardActions.onClickOrderDetail with no arguments and no item
 * state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class OrderStatusDeliveryDetailAction(private val actions: OrderSmartCardActions) : () -> Unit {
    override fun invoke() {
        actions.onClickOrderDetail()
    }
}
