/*
 * Gson model wrapping the nullable amount of a cart price.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCalculateCartPrice(
    @SerializedName("amount") val amount: Long?,
)
