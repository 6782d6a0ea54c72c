/*
 * Splits the extra charges of an order's totals into tip, delivery, tax and points, each null when
 * absent.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderTotalPricesExtras(
    @SerializedName("tip")
    val tip: Long?,
    @SerializedName("delivery")
    val delivery: Long?,
    @SerializedName("tax")
    val tax: Long?,
    @SerializedName("points")
    val points: Int?
)
