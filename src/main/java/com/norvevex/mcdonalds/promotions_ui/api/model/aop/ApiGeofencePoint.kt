/*
 * Gson model pairing a location with a radius; the JSON key "radio" fills radius.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiGeofencePoint(
    @SerializedName("location")
    val location: ApiGeoLocation?,
    @SerializedName("radio")
    val radius: Double?
)
