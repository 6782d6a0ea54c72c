/*
 * Order rating settings: a maximum star count and two lists of rating keys, one for the order and
 * one for delivery.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * The singular JSON key detailsMaxStar fills detailsMaxStars.
 */
class ApiRatingOrderConfig(
    @SerializedName("detailsMaxStar")
    val detailsMaxStars: Int?,
    @SerializedName("detailsOrder")
    val detailsOrder: List<ApiRatingOrderKeys>?,
    @SerializedName("detailsDelivery")
    val detailsDelivery: List<ApiRatingOrderKeys>?
)
