/*
 * Enumerates the promotion kinds, pairing order or product scope with an amount or a percentage.
 * Gson matches the annotated upper-case string, and an unrecognized string yields null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiNewPromotionType {
    @SerializedName("ORDER_AMOUNT")
    OrderAmount,
    @SerializedName("ORDER_PERCENTAGE")
    OrderPercentage,
    @SerializedName("PRODUCT_AMOUNT")
    ProductAmount,
    @SerializedName("PRODUCT_PERCENTAGE")
    ProductPercentage
}
