/*
 * Pairs two nullable Long delivery values: a fee and a free amount.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class RestaurantDelivery(
  val deliveryFee: Long?,
  val deliveryFreeAmount: Long?
)
