/*
 * Holds the maximum star count and two string-to-string maps of order and delivery rating details.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class RatingOrderConfig(
    val detailsMaxStars: Int,
    val detailsOrder: Map<String, String>,
    val detailsDelivery: Map<String, String>,
)
