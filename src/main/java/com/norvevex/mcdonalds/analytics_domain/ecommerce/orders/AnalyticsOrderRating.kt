/*
 * Two integer ratings with no range check, so any Int is stored.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsOrderRating(
    val orderRating: Int,
    val deliveryRating: Int
)
