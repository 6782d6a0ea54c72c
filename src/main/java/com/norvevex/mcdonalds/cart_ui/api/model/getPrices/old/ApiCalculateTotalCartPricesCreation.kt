/*
 * Request body that Gson serializes to calculate cart prices, holding the restaurant, area,
 * product lines and optional coupon, promotion and tip.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTipCartTotalPricesCreation
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * restaurantId is written under the key restaurant, and the four optional fields default to null,
 * which Gson leaves out of its output by default.
 */
data class ApiCalculateTotalCartPricesCreation (
    @SerializedName("restaurant")
    val restaurantId: String,
    @SerializedName("area")
    val area: ApiDeliveryType,
    @SerializedName("products")
    val products: List<ApiTotalPricesCartCreationProduct>,
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("promotionId")
    val promotionId: String? = null,
    @SerializedName("promotionV2Id")
    val promotionV2Id: String? = null,
    @SerializedName("tip")
    val tip: ApiTipCartTotalPricesCreation? = null
)
