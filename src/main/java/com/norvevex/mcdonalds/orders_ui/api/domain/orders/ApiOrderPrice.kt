/*
 * Gson model for an order's price breakdown, with Long amounts and Int points, all nullable.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * The taxes property is read from the JSON key tax.
 */
data class ApiOrderPrice(
    @SerializedName("total")
    val total: Long?,
    @SerializedName("subTotal")
    val subTotal: Long?,
    @SerializedName("extras")
    val extras: ApiOrderPriceExtras?,
    @SerializedName("tax")
    val taxes: Long?,
    @SerializedName("points")
    val points: Int?,
)
