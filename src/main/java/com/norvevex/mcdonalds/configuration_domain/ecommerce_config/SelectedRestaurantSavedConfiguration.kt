/*
 * Both fields are nullable, so absent settings arrive as null.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class SelectedRestaurantSavedConfiguration(
    val enabled: Boolean?,
    val maxDistance: Int?
)
