/*
 * Gson model for an order's two integer ratings, each nullable when absent from the JSON.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderRating(
    @SerializedName("orderRating") val orderRating: Int?,
    @SerializedName("deliveryRating") val deliveryRating: Int?
)
