/*
 * Lists fifteen restaurant services; UsedRestaurantServices declares ten of these same names.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class RestaurantService {
  BreakFast,
  McCafe,
  DriveThrough,
  DcOut,
  DcIn,
  McDelivery,
  TimeExtended,
  McParty,
  PlayPlace,
  Parking,
  Wifi,
  WheelChairAccess,
  DessertCenter,
  ShoppingCenter,
  Loyalty
}
