/*
 * Ties restaurant, area and coupon to a price breakdown and product lines. Gson does not enforce
 * the non-null types of price or products.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionDiscount(
    @SerializedName("restaurant")
    val restaurantId: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("price")
    val price: ApiPromotionPrice,
    @SerializedName("products")
    val products: List<ApiPromotionProduct>
)
