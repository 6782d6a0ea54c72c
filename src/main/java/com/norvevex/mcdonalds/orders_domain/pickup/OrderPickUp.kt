/*
 * Carries the order, picking method and optional service number passed to orderPickUp.
 */
package com.norvevex.mcdonalds.orders_domain.pickup

import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod

data class OrderPickUp(
    val orderId: String,
    val method: OrderPickingMethod,
    val serviceNumber: String?
)
