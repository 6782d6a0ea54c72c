/*
 * Routes a click to the smart card actions' onSelectPickUpMethod with no arguments and no item
 * state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class OrderStatusDeliveryPickUpMethodAction(private val actions: OrderSmartCardActions) : () -> Unit {
    override fun invoke() {
        actions.onSelectPickUpMethod()
    }
}
