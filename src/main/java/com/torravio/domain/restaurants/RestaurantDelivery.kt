/*
 * Holds optional delivery fee and free-delivery amount, each with an active flag.
 */
package com.torravio.domain.restaurants

data class RestaurantDelivery(
    val deliveryFeeActive: Boolean?,
    val deliveryFee: Long?,
    val deliveryFreeAmountActive: Boolean?,
    val deliveryFreeAmount: Long?
)
