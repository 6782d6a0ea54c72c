/*
 * Turns an arrived click on an order smart card into a call to onArrivedMyOrder, passing the order
 * id read from the item's current status at click time.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.OrderStatusDeliveryItem

internal class OrderStatusDeliveryArrivedAction(
    private val actions: OrderSmartCardActions,
    private val item: OrderStatusDeliveryItem,
) : () -> Unit {
    override fun invoke() {
        // The cast assumes currentOrderStatus is PayOnCounterPickup, so a status of any other type
        // throws ClassCastException when the click runs, not when the action is constructed.
        actions.onArrivedMyOrder(
            (item.currentOrderStatus as CurrentOrderStatus.PayOnCounterPickup).orderId
        )
    }
}
