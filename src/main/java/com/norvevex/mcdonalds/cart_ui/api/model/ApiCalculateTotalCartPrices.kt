/*
 * Gson model for a cart price calculation response. Only total and subtotal are non-null.
 * Discount, the extras breakdown, the per-product list, the gPayPromo flag and additionalData may
 * all be null when the server leaves them out.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCalculateTotalCartPrices(
    @SerializedName("total")
    val total: Long,
    @SerializedName("subtotal")
    val subTotal: Long,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("extras")
    val extras: ApiCalculateTotalCartPricesExtras?,
    @SerializedName("products")
    val products: List<ApiCalculateCartProduct>?,
    @SerializedName("gPayPromo")
    val gPayPromo: Boolean?,
    @SerializedName("additionalData")
    val additionalData: ApiCartAdditionalData?
)
