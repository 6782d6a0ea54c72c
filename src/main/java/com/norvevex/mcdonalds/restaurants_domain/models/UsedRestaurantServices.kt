/*
 * Declares ten constants whose names all appear in RestaurantService, in another order.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class UsedRestaurantServices {
  PlayPlace,
  Parking,
  Wifi,
  WheelChairAccess,
  TimeExtended,
  BreakFast,
  McParty,
  McCafe,
  DessertCenter,
  ShoppingCenter
}
