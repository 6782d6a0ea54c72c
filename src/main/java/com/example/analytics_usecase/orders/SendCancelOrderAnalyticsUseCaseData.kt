/*
 * Inputs for the cancel-order analytics use case: the order, plus a nullable MCID, country,
 * delivery area JSON and currency acronym.
 */
package com.example.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrder

data class SendCancelOrderAnalyticsUseCaseData(
    val order: AnalyticsOrder,
    val mcId: String?,
    val country: String?,
    val deliveryAreaAsJson: String?,
    val currencyAcronym: String?
)
