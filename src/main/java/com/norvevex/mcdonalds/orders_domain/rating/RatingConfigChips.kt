/*
 * Holds an order's rating setup: the star maximum, order and optional delivery string maps,
 * delivery type and order id.
 */
package com.norvevex.mcdonalds.orders_domain.rating

import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType

data class RatingConfigChips(
    val maxStars: Int,
    val order: Map<String, String>,
    val delivery: Map<String, String>?,
    val type: OrderDeliveryType,
    val orderId: String,
)
