/*
 * Delivery address sent inside an order creation request. Street, complement, postal code, city,
 * state and coordinates are required, while favoriteId, alias and neighborhood may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are Doubles, so Gson writes them as JSON numbers.
 */
data class ApiOrderCreationAddress(
    @SerializedName("address") val address: String,
    @SerializedName("complement") val complement: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("favoriteId") val favoriteId: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("neighborhood") val neighborhood: String?
)
