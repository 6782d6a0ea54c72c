/*
 * Holds an order's price totals as Gson parses them; discount and extras stay null when the JSON
 * omits them.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderTotalPrices(
    @SerializedName("total")
    val total: Long,
    @SerializedName("subtotal")
    val subTotal: Long,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("extras")
    val extras: ApiOrderTotalPricesExtras?
)
