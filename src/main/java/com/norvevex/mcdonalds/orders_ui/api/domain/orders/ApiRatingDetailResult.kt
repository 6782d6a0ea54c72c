/*
 * Gson model of one rating-detail entry: a key with a nullable boolean value.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiRatingDetailResult(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Boolean?
)
