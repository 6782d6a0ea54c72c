/*
 * Holds the service flags parsed for each restaurant; toServices turns the true ones into domain
 * values.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON reads as false, and the JSON key
 * driveThru fills driveThrough.
 */
data class ApiRestaurantServices(
  val breakfast: Boolean = false,
  val mcCafe: Boolean = false,
  @SerializedName(value = "driveThru") val driveThrough: Boolean = false,
  val dcOut: Boolean = false,
  val dcIn: Boolean = false,
  val mcDelivery: Boolean = false,
  val timeExtended: Boolean = false,
  val mcParty: Boolean = false,
  val playPlace: Boolean = false,
  val parking: Boolean = false,
  val wifi: Boolean = false,
  val wheelchairAccess: Boolean = false,
  val dessertCenter: Boolean = false,
  val shoppingCenter: Boolean = false
)
