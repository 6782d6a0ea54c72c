/*
 * Gson request body for a tax calculation: restaurant id, delivery area and products, plus an
 * optional coupon and promotion id that default to null and are then left out of the JSON.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiTaxesCreation(
    @SerializedName("restaurant")
    val restaurantId: String,
    @SerializedName("area")
    val area: ApiDeliveryType,
    @SerializedName("products")
    val products: List<ApiOrderCreationProduct>,
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("promotionId")
    val promotionId: String? = null
)
