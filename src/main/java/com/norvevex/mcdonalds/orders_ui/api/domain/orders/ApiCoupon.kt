/*
 * Gson-mapped payload pairing a delivery area with an optional coupon string that defaults to null
 * when not given.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiDeliveryType

data class ApiCoupon(
    @SerializedName("area") val area: ApiDeliveryType,
    @SerializedName("coupon") val coupon: String? = null
)
