/*
 * Gson model for order price adjustments, each a nullable Long that stays null when its JSON key
 * is absent.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderPriceExtras(
    @SerializedName("discount") val discount: Long?,
    @SerializedName("delivery") val delivery: Long?,
    @SerializedName("tip") val tip: Long?
    )
