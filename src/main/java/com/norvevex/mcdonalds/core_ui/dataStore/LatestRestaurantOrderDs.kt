/*
 * Gson-mapped order-restaurant entry: mcid, country, restaurant id, delivery type, a lastUsed
 * number and coordinates are required and fixed, while address and restaurant details are mutable
 * and default to null.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class LatestRestaurantOrderDs(
    @SerializedName("mcid") val mcId: String,
    @SerializedName("country") val country: String,
    @SerializedName("restaurantId") val restaurantId: String,
    @SerializedName("type") val type: DeliveryTypeDs,
    @SerializedName("lastUsed") val lastUsed: Long,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("orderAddress") var orderAddress: AddressDs? = null,
    @SerializedName("orderRestaurant") var orderRestaurant: RestaurantDs? = null,
)
