/*
 * Gson fills these fields from restaurant JSON, renaming the "_id" and "siglas" keys, and nests
 * id, services and coordinates as separate types.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.google.gson.annotations.SerializedName

/**
 * Only distance is non-null; as a primitive double, a missing JSON value reads as 0.0.
 */
data class ApiRestaurant(
    @SerializedName("_id")
    val identifier: ApiRestaurantId?,
    @SerializedName("siglas")
    val initials: String?,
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
    val distance: Double,
    val description: String?,
    val promotions: Boolean?
)
