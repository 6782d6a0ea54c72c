/*
 * Gson model for a delivery location, holding the address text, coordinates, postal code, city,
 * state, favorite id, alias and complement. Every field is nullable, so callers must handle null
 * for each one when a payload omits it.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiDeliveryPlace(

    @SerializedName("address")
    val address: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("favoriteId")
    val favoriteId: String?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("complement")
    val complement: String?

)
