/*
 * Discount part of a promotion: type, amount, a maximum-discount cap and the products it covers;
 * the JSON key montoMaxDiscount is read into amountMaxDiscount.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType

data class ApiCartPromotionV2Discount(
    @SerializedName("type")
    val type: ApiNewPromotionType?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("montoMaxDiscount")
    val amountMaxDiscount: Double?,
    @SerializedName("products")
    val products: List<ApiCartPromotionV2Product>
)
