/*
 * Gson-mapped cart price totals returned by the server, with total and subtotal as Long values.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCalculateTotalCartPricesExtras

/**
 * discount and extras are nullable, so callers must handle their absence, and subTotal is read
 * from the key subtotal.
 */
data class ApiPricesResponse (
    @SerializedName("total")
    val total: Long,
    @SerializedName("subtotal")
    val subTotal: Long,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("extras")
    val extras: ApiCalculateTotalCartPricesExtras?
)
