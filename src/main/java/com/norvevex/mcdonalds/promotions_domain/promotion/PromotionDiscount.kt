/*
 * Bundles the restaurant, delivery area, price and products for a discount, with coupon and
 * promotionId defaulting to null.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class PromotionDiscount(
    val restaurantId: String,
    val area: DeliveryType,
    val price: PromotionPrice,
    val coupon: String? = null,
    val products: List<PromotionProduct>,
    val promotionId: String? = null,
)
