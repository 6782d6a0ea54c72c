/*
 * Gson-mapped address sent when creating an order; each property is bound to a fixed JSON key
 * through @SerializedName, so renaming a Kotlin property does not change the wire format.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * Only the last four fields are nullable, so an address without a saved favorite, alias,
 * neighborhood or instructions can still be built.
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
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("specialInstructions") val specialInstructions: String?,
)
