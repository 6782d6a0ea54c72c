/*
 * Gson model for one product line in an order, holding its identity, price, category, image,
 * option groups and loyalty data. Each property is read from the JSON key of the same name.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductType

/**
 * Price and priceWithDiscount are kept as separate values, and option groups nest further Gson
 * models. Every property except productType is declared nullable, so callers must handle keys
 * missing from the JSON.
 */
data class ApiOrderProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Long?,
    @SerializedName("unit") val unit: Int?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("optionsGroups") val optionsGroups: List<ApiOrderOptionGroup>?,
    @SerializedName("priceWithDiscount") val priceWithDiscount: Long?,
    @SerializedName("isPromo") val isPromo: Boolean?,
    @SerializedName("isRedeemable") val isRedeemable: Boolean?,
    @SerializedName("points") val points: Int?,
    @SerializedName("loyaltyImg") val loyaltyImg: String?,
    @SerializedName("productType") val productType: ApiProductType,
    )
