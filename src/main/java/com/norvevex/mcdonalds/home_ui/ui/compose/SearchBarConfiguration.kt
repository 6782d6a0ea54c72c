/*
 * Carries search bar settings as one value. deliveryType, country and hasSelectedRestaurant may be
 * null, and hasSelectedRestaurant defaults to null when omitted.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class SearchBarConfiguration(
    val deliveryTypeText: DeliveryTypeName,
    val deliveryType: DeliveryType?,
    val dlvActive: Boolean,
    val dlvHubActive: Boolean,
    val country: String?,
    val hasOnlyMop: Boolean,
    val hasSelectedRestaurant: Boolean? = null
)
