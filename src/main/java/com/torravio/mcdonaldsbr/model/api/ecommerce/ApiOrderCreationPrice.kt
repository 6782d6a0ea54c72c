/*
 * Gson model of an order's price; the JSON key "tax" fills the taxes property.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationPrice(
    @SerializedName("total")
    val total: Long,
    @SerializedName("tax")
    val taxes: Long,
    @SerializedName("tip")
    val tip: ApiTipOrderCreationPrice?,
    @SerializedName("points")
    val points: Int
)
