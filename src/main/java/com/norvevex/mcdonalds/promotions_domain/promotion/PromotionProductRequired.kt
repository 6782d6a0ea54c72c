/*
 * A product a promotion requires, with nullable identifier, name and quantity.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class PromotionProductRequired(
    val id: String?,
    val name: String?,
    val qty: Int?
)
