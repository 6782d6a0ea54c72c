/*
 * Kinds of discount a promotion applies, on orders or products.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

enum class NewPromotionType {
    OrderAmount,
    OrderPercentage,
    ProductAmount,
    ProductPercentage,
    ProductFixedPrice
}
