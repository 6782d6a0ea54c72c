/*
 * Promotion block of a pricing request, naming the engine version and holding V1 or V2 data, the
 * covered products and an optional coupon.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name promotionEngVersion is read from and written to the JSON key promoEngVersion.
 */
class ApiCartCalculatePricesPromotion(
    @SerializedName("products")
    val products: List<ApiCartCalculatePricesProducts>?,

    @SerializedName("promotionId")
    val promotionId: String? = null,

    @SerializedName("promoEngVersion")
    val promotionEngVersion: ApiCartPromotionEngVersion,

    @SerializedName("promotionV1")
    val promotionV1: ApiCartPromotionV1?,

    @SerializedName("promotionV2")
    val promotionV2: ApiCartPromotionV2?,

    @SerializedName("coupon")
    val coupon: String? = null,
)
