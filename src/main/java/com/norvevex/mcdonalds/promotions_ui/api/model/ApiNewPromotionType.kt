/*
 * Gson reads and writes promotion types by the SerializedName strings below, not by constant
 * names.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

/**
 * Constant names match those of NewPromotionType.
 */
enum class ApiNewPromotionType {
    @SerializedName("ORDER_AMOUNT")
    OrderAmount,
    @SerializedName("ORDER_PERCENTAGE")
    OrderPercentage,
    @SerializedName("PRODUCT_AMOUNT")
    ProductAmount,
    @SerializedName("PRODUCT_PERCENTAGE")
    ProductPercentage,
    @SerializedName("PRODUCT_FIXED_PRICE")
    ProductFixedPrice
}
