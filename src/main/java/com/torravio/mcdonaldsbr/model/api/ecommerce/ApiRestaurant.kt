/*
 * Gson model of one restaurant: identity and address fields, contact phones, an active flag,
 * services, coordinates, timezone, general hours and time slots, tip and loyalty flags, and
 * delivery settings taken from the middleware model.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.torravio.mcdonaldsbr.model.api.middleware.restaurants.ApiRestaurantDelivery
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy or toString; the property timeSlotService reads the JSON key timeSlotsService.
 */
class ApiRestaurant (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("cep")
    val cep: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phoneMc")
    val phoneMc: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("services")
    val services: ApiRestaurantServices?,
    @SerializedName("coordinates")
    val coordinates: ApiCoordinates?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("timeSlotsService")
    val timeSlotService: List<ApiTimeSlotsService>?,
    @SerializedName("generalHour")
    val generalHour: ApiGeneralHour?,
    @SerializedName("tips")
    val tips: Boolean?,
    @SerializedName("loyalty")
    val loyalty: Boolean?,
    @SerializedName("delivery")
    val delivery: ApiRestaurantDelivery?
)
