/*
 * Holds two integer scores, one for the order and one for its delivery.
 */
package com.torravio.domain.delivery

data class OrderRating(
    val orderRating: Int,
    val deliveryRating: Int
)
