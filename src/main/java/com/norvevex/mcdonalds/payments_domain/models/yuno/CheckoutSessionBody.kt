/*
 * Groups a price, a restaurant id and promotion data for a checkout session.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class CheckoutSessionBody(
    val price: Long,
    val restaurantId: String,
    val promotionData: PromotionData
)
