/*
 * Gson model of one promotion: @SerializedName maps JSON keys such as promotionId, discount and
 * coupon onto differently named properties, and every property is nullable, so any key missing
 * from the JSON reads as null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionV2(
    @SerializedName("promotionId")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: ApiPromotionType?,
    @SerializedName("subType")
    val subType: ApiPromotionSubType?,
    @SerializedName("userTag")
    val userTag: String?,
    @SerializedName("discount")
    val discountAmount: Long?,
    @SerializedName("coupon")
    val couponCode: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("paymentMethod")
    val paymentMethodPromo: Boolean?
)
