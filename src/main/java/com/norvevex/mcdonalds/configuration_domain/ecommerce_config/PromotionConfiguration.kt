/*
 * Pairs a flag saying whether the promotion engine is online with a list of custom errors.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class PromotionConfiguration(
    val engineIsOnline: Boolean,
    val customErrors: List<PromotionCustomError>,
)
