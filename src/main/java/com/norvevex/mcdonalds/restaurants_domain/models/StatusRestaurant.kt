/*
 * Declares three restaurant states, a separate enum from RestaurantInfoStatus's five states.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class StatusRestaurant {
  Opened,
  Closed,
  NoRiders
}
