/*
 * Gson model holding a nullable list of coordinate numbers read from JSON.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiRestaurantCampaignCoordinates(
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
