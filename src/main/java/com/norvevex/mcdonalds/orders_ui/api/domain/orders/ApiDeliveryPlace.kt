/*
 * Gson model of a delivery place: an address with coordinates, postal and area fields,
 * instructions, an alias and a favorite id.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are nullable, and latitude and longitude are separate Doubles, so each must be
 * null-checked on its own.
 */
data class ApiDeliveryPlace(
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("specialInstructions") val specialInstructions: String?,
    @SerializedName("favoriteId") val favoriteId: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("complement") val complement: String?
)
