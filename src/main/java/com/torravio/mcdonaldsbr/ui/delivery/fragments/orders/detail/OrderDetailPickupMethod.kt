/*
 * Pairs an order's picking method with its loading, result or error state as one order-detail
 * item.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import com.torravio.domain.delivery.OrderPickingMethod

data class OrderDetailPickupMethod(
    val method: OrderPickingMethod,
    val state: OrderDetailPickupMethodState
) : OrderDetailItem() {
    /**
     * Fixed id, shared by every instance whatever its method or state.
     */
    override val id: String = "IdOrderDetailPickupMethod"
}
