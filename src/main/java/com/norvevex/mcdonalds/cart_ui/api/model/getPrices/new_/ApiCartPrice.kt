/*
 * Price with an optional Long amount and an optional tax breakdown.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPrice(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("tax")
    val tax: ApiCartTax?,
)
