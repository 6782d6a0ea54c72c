/*
 * Carries the order plus the nullable id, country, delivery-area JSON, currency and promotion
 * strings read by SendCancelOrderAnalyticsUseCase.
 */
package com.norvevex.mcdonalds.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrder

data class SendCancelOrderAnalyticsUseCaseData(
    val order: AnalyticsOrder,
    val mcId: String?,
    val country: String?,
    val deliveryAreaAsJson: String?,
    val currencyAcronym: String?,
    val promotion: String?
)
