/*
 * Gson-mapped request body for pricing a cart, carrying delivery area, restaurant, optional tip
 * and promotions, the product lines, and an isCreateOrder flag.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTipCartTotalPricesCreation
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * Gson skips the nullable tip, promotions and products when they are null, unless the Gson
 * instance enables serializeNulls.
 */
class ApiCartCalculatePrices(
    @SerializedName("isCreateOrder")
    val isCreateOrder: Boolean,
    @SerializedName("areaCode")
    val areaCode: ApiDeliveryType,
    @SerializedName("areaId")
    val areaId: String,
    @SerializedName("restaurantData")
    val restaurantData: ApiCartRestaurant,
    @SerializedName("tip")
    val tip: ApiTipCartTotalPricesCreation?,
    @SerializedName("promotions")
    val promotions: ApiCartCalculatePricesPromotion?,
    @SerializedName("products")
    val products: List<ApiCartCalculatePricesProducts>?,
)
