/*
 * Pairs a restaurant, area and coupon with a price and product lines, mapped by Gson.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "restaurant" fills restaurantId.
 */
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
