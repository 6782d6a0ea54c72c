/*
 * Gson model of an order's price figures: totals, taxes, points, plus a nested extras breakdown.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "tax" fills the property named taxes.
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
    val points: Int?
)
