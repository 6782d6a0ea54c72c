/*
 * Holds an order's rating in order and delivery parts, each with optional score, details and
 * comments; only the id and type are required.
 */
package com.norvevex.mcdonalds.orders_domain.orders

data class RatingOrder(
    val orderId: String,
    val type: OrderDeliveryType,
    val orderRating: Int? = null,
    val orderDetails: List<String>? = null,
    val orderComments: String? = null,
    val deliveryRating: Int? = null,
    val deliveryDetails: List<String>? = null,
    val deliveryComments: String? = null
)
