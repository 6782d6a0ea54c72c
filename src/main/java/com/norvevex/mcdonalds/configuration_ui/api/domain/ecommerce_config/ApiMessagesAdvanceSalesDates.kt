/*
 * Gson model that groups advance-sale messages under the cart, orderDetail, payment and
 * productDetail JSON keys.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Each group is nullable, so a response that omits a key leaves that group null.
 */
class ApiMessagesAdvanceSalesDates(
    @SerializedName("cart")
    val cart: ApiAdvanceSaleCartMessages?,
    @SerializedName("orderDetail")
    val orderDetail: ApiAdvanceSaleOrderDetailMessages?,
    @SerializedName("payment")
    val payment: ApiAdvanceSalePaymentMessages?,
    @SerializedName("productDetail")
    val productDetail: ApiAdvanceSaleProductDetailMessages?
)
