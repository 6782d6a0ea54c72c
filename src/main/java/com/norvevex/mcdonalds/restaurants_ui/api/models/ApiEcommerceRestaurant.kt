/*
 * Holds one restaurant record as Gson reads it from JSON, with each property bound to its key
 * through @SerializedName. Every property is nullable, so a key left out of the payload becomes
 * null. Services, coordinates, time slots, hours and delivery are nested objects with their own
 * model classes.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference. The property
 * timeSlotService reads the JSON key timeSlotsService.
 */
class ApiEcommerceRestaurant(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("cep") val cep: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phoneMc") val phoneMc: String?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("services") val services: ApiRestaurantService?,
    @SerializedName("coordinates") val coordinates: ApiGeneralCoordinates?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("timeSlotsService") val timeSlotService: List<ApiTimeSlotsService>?,
    @SerializedName("generalHour") val generalHour: ApiGeneralHour?,
    @SerializedName("tips") val tips: Boolean?,
    @SerializedName("loyalty") val loyalty: Boolean?,
    @SerializedName("delivery") val delivery: ApiRestaurantDelivery?,
    @SerializedName("enabledYuno") val enabledYuno: Boolean?,
)
