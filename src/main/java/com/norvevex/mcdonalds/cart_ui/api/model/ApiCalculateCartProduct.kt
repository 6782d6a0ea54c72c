/*
 * Gson model for one product in a cart price calculation response. Each field is bound to its JSON
 * key by SerializedName and is nullable, so absent keys deserialize as null. ApiCartMappers turns
 * it into CalculateCartProduct, reducing unifiedPrice to a Long and defaulting isPromoApplied to
 * false.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCalculateCartProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("price") val price: Long?,
    @SerializedName("priceUnit") val priceUnit: Long?,
    @SerializedName("priceWithExtras") val priceWithExtras: Long?,
    @SerializedName("unifiedPrice") val unifiedPrice: ApiCalculateCartPrice?,
    @SerializedName("combo") val combo: Boolean?,
    @SerializedName("isPromo") val isPromo: Boolean?,
    @SerializedName("unit") val unit: Int?,
    @SerializedName("priceWithDiscount") val priceWithDiscount: Long?,
    @SerializedName("priceWithDiscountByUnit") val priceWithDiscountByUnit: Long?,
    @SerializedName("discountByUnit") val discountByUnit: Long?,
    @SerializedName("isPromoApplied") val isPromoApplied: Boolean?,
)
