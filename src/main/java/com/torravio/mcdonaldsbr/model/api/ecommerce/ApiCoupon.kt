/*
 * Gson model pairing a delivery area with an optional coupon code.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiCoupon(
    @SerializedName("area")
    val area: ApiDeliveryType,

    @SerializedName("coupon")
    val coupon: String? = null
)
