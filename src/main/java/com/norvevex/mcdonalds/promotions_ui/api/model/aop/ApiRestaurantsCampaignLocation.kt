/*
 * Gson model pairing an optional key, defaulting to null, with nullable coordinates for a campaign
 * location.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiRestaurantsCampaignLocation(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("location")
    val location: ApiRestaurantCampaignCoordinates?
)
