/*
 * Request body carrying the restaurant, area and product list that an order's totals are computed
 * from, plus optional coupon, promotion and tip inputs.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiDeliveryType

data class ApiOrderTotalPricesCreation(
    @SerializedName("restaurant")
    val restaurantId: String,
    @SerializedName("area")
    val area: ApiDeliveryType,
    @SerializedName("products")
    val products: List<ApiOrderCreationProduct>,
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("promotionId")
    val promotionId: String? = null,
    @SerializedName("promotionV2Id")
    val promotionV2Id: String? = null,
    @SerializedName("tip")
    val tip: ApiTipOrderCreationPrice? = null
)
