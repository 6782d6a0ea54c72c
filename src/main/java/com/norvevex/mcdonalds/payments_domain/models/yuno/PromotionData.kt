/*
 * Immutable promotion record holding the restaurant, price and products, with an optional area and
 * promotion id that default to null.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProduct

data class PromotionData(
    val restaurant: String,
    val area: String? = null,
    val price: PromotionPrice,
    val products: List<PromotionProduct>,
    val promotionId: String? = null,
)
