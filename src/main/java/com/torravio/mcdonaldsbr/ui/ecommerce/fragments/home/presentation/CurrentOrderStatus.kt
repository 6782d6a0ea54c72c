/*
 * Sealed set of order states that OrderStatusDeliveryItem carries, so a when-expression over it
 * must cover each case; only the counter-pickup and advance-sale cases carry a sub-status and an
 * order id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus

sealed class CurrentOrderStatus {
    data class PayOnCounterPickup(
        val subStatus: OrderSubStatus,
        val orderId: String,
        val canBePickUp: Boolean
    ) : CurrentOrderStatus()

    data class Delivery(val status: OrderStatus) : CurrentOrderStatus()

    data class PickUp(val status: OrderStatus, val hourClose: String?) : CurrentOrderStatus()

    data class AdvanceSaleDelivery(
        val subStatus: OrderSubStatus,
        val orderId: String
    ) : CurrentOrderStatus()

    /**
     * Has no fields, so one shared instance serves every use.
     */
    data object MultipleOrders : CurrentOrderStatus()
}
