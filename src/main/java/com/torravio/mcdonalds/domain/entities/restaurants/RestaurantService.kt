/*
 * Lists the services a restaurant may offer, each tied to a fixed string in value.
 */
package com.torravio.mcdonalds.domain.entities.restaurants

enum class RestaurantService(val value: String) {
  BREAKFAST("breakfast"),
  MC_CAFE("mcCafe"),
  /**
   * The value is spelled driveThru, which differs from the constant's name.
   */
  DRIVE_THROUGH("driveThru"),
  DC_OUT("dcOut"),
  DC_IN("dcIn"),
  MC_DELIVERY("mcDelivery"),
  TIME_EXTENDED("timeExtended"),
  MC_PARTY("mcParty"),
  PLAY_PLACE("playPlace"),
  PARKING("parking"),
  WIFI("wifi"),
  WHEEL_CHAIR_ACCESS("wheelchairAccess"),
  DESSERT_CENTER("dessertCenter"),
  SHOPPING_CENTER("shoppingCenter")
}
