/*
 * Describes one restaurant entry as Gson parses it; every property is nullable, so callers must
 * handle any field being absent.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.google.gson.annotations.SerializedName

data class ApiRestaurant(
    @SerializedName("_id") val identifier: ApiRestaurantId?,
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
    val services: ApiRestaurantServices?,
    val coordinates: ApiCoordinates?,
    val country: String?,
    val distance: Double?,
    val description: String?,
    val promotions: Boolean?
)
