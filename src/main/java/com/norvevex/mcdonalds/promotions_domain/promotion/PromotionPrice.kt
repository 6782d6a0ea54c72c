/*
 * Holds a promotion's total price with optional taxes as Long values.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class PromotionPrice(
    val total: Long,
    val taxes: Long?
)
