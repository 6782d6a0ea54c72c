/*
 * Enumerates five restaurant info states; declaration order sets each constant's ordinal.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class RestaurantInfoStatus {
  Open,
  Closing,
  OrdersOnlyInRestaurant,
  Closed,
  NotAvailable
}
