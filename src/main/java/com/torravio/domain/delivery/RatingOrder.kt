/*
 * Records ratings for one order, identified by orderId and type, with separate scores, detail
 * lists and comments for the order and the delivery; every one of these six fields defaults to
 * null.
 */
package com.torravio.domain.delivery

data class RatingOrder(
        val orderId: String,
        val type: DeliveryType,
        val orderRating: Int? = null,
        val orderDetails: List<String>? = null,
        val orderComments: String? = null,
        val deliveryRating: Int? = null,
        val deliveryDetails: List<String>? = null,
        val deliveryComments: String? = null
)
