/*
 * A centre point and a radius; Gson fills radiusKm from the JSON key radius.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

data class ApiGeofence(
    val point: ApiPoint,
    @SerializedName("radius")
    val radiusKm: Double
)
