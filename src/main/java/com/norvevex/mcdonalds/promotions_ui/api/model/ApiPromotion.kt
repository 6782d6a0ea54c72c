/*
 * Gson model for one promotion, holding its id, name, type and subtype enums, user tag, discount
 * amount, coupon and code, and a payment-method flag.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

/**
 * The couponCode and paymentMethodPromo properties map to the JSON keys coupon and paymentMethod.
 * Every field is nullable, so any key missing from the JSON reads as null.
 */
data class ApiPromotion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: ApiPromotionType?,
    @SerializedName("subType")
    val subType: ApiPromotionSubType?,
    @SerializedName("userTag")
    val userTag: String?,
    @SerializedName("discountAmount")
    val discountAmount: Long?,
    @SerializedName("coupon")
    val couponCode: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("paymentMethod")
    val paymentMethodPromo: Boolean?
)
