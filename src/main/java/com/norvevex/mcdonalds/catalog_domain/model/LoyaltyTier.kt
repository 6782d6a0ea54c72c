/*
 * Pairs a tier name and end string with its LoyaltyTierType and products.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class LoyaltyTier(
    val tier: String,
    val end: String,
    val type: LoyaltyTierType,
    val products: List<ProductLite>
)
