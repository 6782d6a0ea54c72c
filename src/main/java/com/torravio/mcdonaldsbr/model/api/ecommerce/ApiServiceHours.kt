/*
 * Gson model of opening hours per service type, mapping short JSON keys such as dlv or curb to
 * readable property names. Every property is nullable, so a service whose key is absent
 * deserializes to null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiServiceHours(
    @SerializedName("dlv") val delivery: ApiRestaurantHourDays?,
    @SerializedName("mop") val restaurant: ApiRestaurantHourDays?,
    @SerializedName("ealm") val table: ApiRestaurantHourDays?,
    @SerializedName("aut") val mcAuto: ApiRestaurantHourDays?,
    @SerializedName("curb") val parking: ApiRestaurantHourDays?
)
