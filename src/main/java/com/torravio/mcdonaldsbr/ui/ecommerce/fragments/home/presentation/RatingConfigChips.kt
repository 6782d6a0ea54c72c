/*
 * Immutable data holder for an order's star limit, two string maps, delivery type and id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType

/**
 * The order map is required, but the delivery map may be null.
 */
data class RatingConfigChips(
    val maxStars: Int,
    val order: Map<String, String>,
    val delivery: Map<String, String>?,
    val type: OrderDeliveryType,
    val orderId: String
)
