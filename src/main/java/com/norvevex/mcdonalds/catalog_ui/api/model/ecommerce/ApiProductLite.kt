/*
 * Gson model for a compact product record. It has a required identifier plus optional display,
 * category, pricing, loyalty and promotion data, and each JSON key is named by @SerializedName.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Prices come from three separate ApiPrice fields (originalPrice, price, unifiedPrice), and the
 * Boolean flags are nullable, so callers handle the null cases themselves; identifier is the only
 * field typed non-null.
 */
data class ApiProductLite(
    @SerializedName("id") val id: String?,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String?,
    @SerializedName("idCategory") val idCategory: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("originalPrice") val originalPrice: ApiPrice?,
    @SerializedName("price") val price: ApiPrice?,
    @SerializedName("unifiedPrice") val unifiedPrice: ApiPrice?,
    @SerializedName("isRedeemable") val isRedeemable: Boolean?,
    @SerializedName("points") val points: Int?,
    @SerializedName("loyaltyOfferId") val loyaltyOfferId: String?,
    @SerializedName("loyaltyImg") val loyaltyImg: String?,
    @SerializedName("customization") val customization: Boolean?,
    @SerializedName("dark") val dark: Boolean?,
    @SerializedName("promotions") val promotions: List<ApiPromotionLite>?
)
