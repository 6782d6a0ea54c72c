/*
 * Holds one promotion parsed by Gson from JSON; each field is nullable because Gson leaves absent
 * keys null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "coupon" fills couponCode, while the separate key "code" fills code.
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
    val code: String?
)
