/*
 * Describes one restaurant: identity, location, contact phones, offered services, active flag, and
 * optional timezone and e-commerce hours configuration.
 */
package com.torravio.mcdonaldsbr.model.db.room_model

import com.torravio.domain.restaurants.EcommerceHoursConfiguration
import com.torravio.domain.restaurants.RestaurantService

data class RestaurantRoom(
    val id: String,
    val name: String,
    val city: String,
    val neighborhood: String,
    val address: String,
    val cep: String,
    val phone: String,
    val phoneMc: String,
    val services: List<RestaurantService>,
    val lat: Double,
    val lng: Double,
    val active: Boolean,
    val timezone: String?,
    val ecommerceHoursConfiguration: EcommerceHoursConfiguration?
)
