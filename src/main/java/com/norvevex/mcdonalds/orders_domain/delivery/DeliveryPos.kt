package com.norvevex.mcdonalds.orders_domain.delivery

/**
 * Delivery tracking of an order: its id, tracking page and the pin given to the rider.
 */
data class DeliveryPos(
    val id: String?,
    val trackingUrl: String?,
    val pin: String?,
)
