/*
 * Gson model holding a location's coordinates as a nullable list of doubles.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiGeoLocation(
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
