/*
 * Gson wrapper nesting ApiRatingOrderFields under the JSON key "rating".
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiRatingOrder(
    @SerializedName("rating")
    val rating: ApiRatingOrderFields? = null,
)
