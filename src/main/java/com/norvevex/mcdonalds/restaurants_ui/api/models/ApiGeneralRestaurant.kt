/*
 * A second restaurant record for Gson. identifier and initials read the keys _id and siglas, and
 * every other property uses its own name as the key. It reuses the coordinates, services and
 * delivery models.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

/**
 * distance is the only property declared non-nullable, as a Double.
 */
data class ApiGeneralRestaurant(
    @SerializedName("_id") val identifier: String?,
    @SerializedName("siglas") val initials: String?,
    val name: String?,
    val alias: String?,
    val city: String?,
    val neighborhood: String?,
    val address: String?,
    val cep: String?,
    val ddd: String?,
    val phone: String?,
    val phoneMc: String?,
    val hourOpen: String?,
    val hourClose: String?,
    val services: ApiRestaurantService?,
    val coordinates: ApiGeneralCoordinates?,
    val country: String?,
    val distance: Double,
    val description: String?,
    val promotions: Boolean?,
    val loyalty: Boolean?,
    val delivery: ApiRestaurantDelivery?
)
