/*
 * Describes one restaurant as a mutable data record. Every property has a default of an empty
 * string, zero, false or an empty list.
 */
package com.torravio.mcdonalds.domain.entities.restaurants

import java.io.Serializable

/**
 * It implements Serializable, so every property type must stay serializable too, including the
 * RestaurantService constants in services.
 */
data class Restaurant(
  var id: String = "",
  var initials: String = "",
  var name: String = "",
  var alias: String = "",
  var city: String = "",
  var neighborhood: String = "",
  var address: String = "",
  var cep: String = "",
  var ddd: String = "",
  var phone: String = "",
  var phoneMc: String = "",
  var hourOpen: String = "",
  var hourClose: String = "",
  var services: List<RestaurantService> = listOf(),
  var lat: Double = 0.0,
  var lng: Double = 0.0,
  var country: String = "",
  var distance: Double = 0.0,
  var description: String = "",
  var promotions: Boolean = false
) : Serializable
