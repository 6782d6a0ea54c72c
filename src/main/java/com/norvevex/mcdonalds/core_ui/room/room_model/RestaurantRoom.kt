/*
 * Holds one restaurant's record as an immutable value: name, address fields, phone numbers,
 * offered services, coordinates, flags, and an optional timezone, e-commerce hours configuration,
 * code and special event.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomSpecialEvent

/**
 * timezone, ecommerceHoursConfiguration, code and specialEvent may be null, and services may be
 * empty. distance is a stored Double set by whoever builds the record, not computed here from lat
 * and lng.
 */
data class RestaurantRoom(
    val id: String,
    val name: String,
    val city: String,
    val neighborhood: String,
    val address: String,
    val cep: String,
    val phone: String,
    val phoneMc: String,
    val services: List<RoomRestaurantService>,
    val lat: Double,
    val lng: Double,
    val active: Boolean,
    val timezone: String?,
    val ecommerceHoursConfiguration: RoomEcommerceHoursConfiguration?,
    val loyalty: Boolean,
    val enabledYuno: Boolean,
    val distance: Double,
    val code: String?,
    val specialEvent: RoomSpecialEvent?
)
