/*
 * Gson model of order rating settings. Both lists hold ApiRatingOrderKeys values, and the
 * detailsMaxStar key is read into detailsMaxStars.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiRatingOrderConfig(
        @SerializedName("detailsMaxStar") val detailsMaxStars: Int?,
        @SerializedName("detailsOrder") val detailsOrder: List<ApiRatingOrderKeys>?,
        @SerializedName("detailsDelivery") val detailsDelivery: List<ApiRatingOrderKeys>?
)
