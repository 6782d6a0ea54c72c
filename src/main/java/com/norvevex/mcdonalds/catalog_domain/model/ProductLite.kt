/*
 * Holds a product's summary: identity, display text and image, three optional prices, category,
 * loyalty redemption fields, flags and optional promotions.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class ProductLite(
    val id: String,
    val identifier: String,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val originalPrice: Price?,
    val price: Price?,
    val unifiedPrice: Price?,
    val categoryId: String?,
    val categoryName: String?,
    val isRedeemable: Boolean,
    val points: Int,
    val loyaltyOfferId: String,
    val loyaltyImg:String,
    val dark: Boolean,
    val customization: Boolean,
    val promotions: List<PromotionLite>?,
)
