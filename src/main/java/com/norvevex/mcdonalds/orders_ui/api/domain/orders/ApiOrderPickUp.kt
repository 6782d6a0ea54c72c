/*
 * Gson model for pick-up details: the picking method plus nullable service number and sale type.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantPickingMethod

/**
 * The method property is filled from the JSON key area, not method.
 */
data class ApiOrderPickUp(
    @SerializedName("area")
    val method: ApiRestaurantPickingMethod,
    @SerializedName("serviceNumber")
    val serviceNumber: String?,
    @SerializedName("saleType")
    val saleType: ApiSaleTypeMethod?
)
