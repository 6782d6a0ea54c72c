/*
 * Gson model splitting an order's extra charges into discount, delivery and tip; each may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderPriceExtras(
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("delivery")
    val delivery: Long?,
    @SerializedName("tip")
    val tip: Long?
)
