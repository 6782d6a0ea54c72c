/*
 * Gson model of a rating's fields: delivery type, numeric rating, keyed boolean details and two
 * free-text comments.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * Every property defaults to null, so callers can construct it naming only the fields they set.
 */
data class ApiRatingOrderFields(
    @SerializedName("type")
    val type: ApiDeliveryType? = null,
    @SerializedName("orderRating")
    val orderRating: Int? = null,
    @SerializedName("orderDetails")
    val orderDetails: List<ApiRatingDetailResult>? = null,
    @SerializedName("orderCommentsKoDetail")
    val orderCommentsKoDetail: String? = null,
    @SerializedName("orderCommentsGeneral")
    val orderCommentsGeneral: String? = null,
)
