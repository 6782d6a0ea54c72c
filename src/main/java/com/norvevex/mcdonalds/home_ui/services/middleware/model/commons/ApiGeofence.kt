/*
 * A named geofence with an optional point and radius.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.commons

import com.google.gson.annotations.SerializedName

data class ApiGeofence(
    val name: String,
    val point: ApiPoint?,
    @SerializedName("radius")
    val radiusKm: Double?
)
