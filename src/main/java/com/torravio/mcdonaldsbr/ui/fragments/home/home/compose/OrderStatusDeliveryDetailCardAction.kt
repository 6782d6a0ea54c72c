/*
 * A card-level click handler that also calls onClickOrderDetail, so it behaves the same as the
 * detail action.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class OrderStatusDeliveryDetailCardAction(private val actions: OrderSmartCardActions) : () -> Unit {
    override fun invoke() {
        actions.onClickOrderDetail()
    }
}
