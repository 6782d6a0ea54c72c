/*
 * Pairs a promotion product identifier with its quantity.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class PromotionProduct(
    val id: String,
    val qty: Int
)
