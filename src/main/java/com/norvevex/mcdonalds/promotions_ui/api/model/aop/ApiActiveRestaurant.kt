package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

/**
 * A restaurant where a campaign is active. Missing coordinates and radius read as 0.0; the campaign
 * mapper drops a restaurant whose radius is 0.0.
 */
class ApiActiveRestaurant(
    @SerializedName("_id") val id: String?,
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @SerializedName("radio") val radius: Double = 0.0,
)
