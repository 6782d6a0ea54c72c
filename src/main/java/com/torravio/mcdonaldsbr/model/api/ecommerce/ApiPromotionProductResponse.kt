/*
 * Describes one product inside a promotion as Gson reads it from JSON.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON leave it null.
 */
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
    val discountByUnit: Long?
)
