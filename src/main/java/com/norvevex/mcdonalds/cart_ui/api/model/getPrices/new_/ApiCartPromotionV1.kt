/*
 * Gson model of one cart promotion; all fields default to null, so any key absent from the JSON
 * stays null.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPromotionV1(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("discountAmount")
    val discountAmount: Long? = null
)
