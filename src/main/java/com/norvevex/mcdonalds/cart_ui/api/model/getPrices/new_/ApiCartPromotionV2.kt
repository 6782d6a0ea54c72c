/*
 * Gson model of a cart promotion identified by id, with its enabled flag, discount details and
 * criteria in separate nested objects.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPromotionV2(
    @SerializedName("id")
    val id : String,
    @SerializedName("basicProperties")
    val basicProperties: ApiCartPromotionV2BasicProperties,
    @SerializedName("discount")
    val discount: ApiCartPromotionV2Discount,
    @SerializedName("criteria")
    val criteria: ApiCartPromotionCriteria,
)
