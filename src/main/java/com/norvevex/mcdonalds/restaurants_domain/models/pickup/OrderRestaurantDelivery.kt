/*
 * Pairs two nullable Long values describing a restaurant's delivery charges.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class OrderRestaurantDelivery(
    val deliveryFee : Long?,
    val deliveryFreeAmount : Long?
)
