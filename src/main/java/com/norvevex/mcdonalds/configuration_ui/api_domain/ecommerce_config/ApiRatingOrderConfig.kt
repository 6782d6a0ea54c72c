/*
 * Holds rating settings read by Gson, and its key lists use ApiRatingOrderKeys, imported from the
 * api.domain package rather than this api_domain one.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiRatingOrderKeys

/**
 * The JSON key detailsMaxStar fills detailsMaxStars.
 */
class ApiRatingOrderConfig(
    @SerializedName("detailsMaxStar") val detailsMaxStars: Int?,
    @SerializedName("detailsOrder") val detailsOrder: List<ApiRatingOrderKeys>?,
    @SerializedName("detailsDelivery") val detailsDelivery: List<ApiRatingOrderKeys>?
)
