/*
 * Custom dimension values for ecommerce screens; area holds the delivery state.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

data class EcoCustomDimensionParams(
    val country: String?,
    val mcId: String?,
    val area: String? //deliveryState
)
