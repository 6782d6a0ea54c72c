/*
 * Describes one catalog product as Gson reads it from JSON, with each property bound to its JSON
 * key through @SerializedName; "areas" maps to permittedAreas and "mcDia" to advanceSaleDates, so
 * renaming a Kotlin property leaves parsing unchanged, while changing a key string does not.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Every field except identifier is declared nullable, so callers must handle absent keys; three
 * separate ApiPrice slots hold originalPrice, price and unifiedPrice, and nested lists carry
 * option groups, sizes, permitted areas and promotions.
 */
data class ApiProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("originalPrice")
    val originalPrice: ApiPrice?,
    @SerializedName("price")
    val price: ApiPrice?,
    @SerializedName("unifiedPrice")
    val unifiedPrice: ApiPrice?,
    @SerializedName("combo")
    val combo: Boolean?,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOptionGroup>?,
    @SerializedName("areas")
    val permittedAreas: List<ApiProductOrderPickingMethod>?,
    @SerializedName("mcDia")
    val advanceSaleDates: ApiAdvanceSaleDates?,
    @SerializedName("isPromo")
    val isPromo: Boolean?,
    @SerializedName("pricePromotion")
    val pricePromotion: ApiPricePromotion?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("loyaltyImg")
    val loyaltyImg: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean?,
    @SerializedName("sizes")
    val sizes: List<ApiProductSize>?,
    @SerializedName("gPayPromo")
    val gPayPromo: Boolean?,
    @SerializedName("productType")
    val productType: ApiProductType?,
    @SerializedName("promotions")
    val promotions: List<ApiPromotionLite>?
)
