/*
 * Gson model that pairs a delivery-type area with an optional coupon string.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * The null default for coupon applies only when the object is built in Kotlin code.
 */
data class ApiCoupon(
    @SerializedName("area")
    val area: ApiDeliveryType,
    @SerializedName("coupon")
    val coupon: String? = null
)
