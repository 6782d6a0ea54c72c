/*
 * Holds the breakdown nested under "extras" in a cart price response. Tip, delivery and tax are
 * Long amounts, points is an Int, and each may be null.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCalculateTotalCartPricesExtras(
    @SerializedName("tip")
    val tip: Long?,
    @SerializedName("delivery")
    val delivery: Long?,
    @SerializedName("tax")
    val tax: Long?,
    @SerializedName("points")
    val points: Int?
)
