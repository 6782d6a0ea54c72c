/*
 * Pairs a nullable id with a nullable tracking URL.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsDeliveryPos(
    val id: String?,
    val trackingUrl: String?
)
