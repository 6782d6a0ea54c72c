/*
 * Gson fills this from one promotion product's JSON object; every field is nullable, so an absent
 * key yields null instead of an error.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionProductResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("discountByUnit")
    val discountByUnit: Long?,
)
