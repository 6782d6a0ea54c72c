/*
 * Builds a DeliveryTypeName from a CountryConfiguration's ecoPickupName and ecoDeliveryName, in
 * that order.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration

fun CountryConfiguration.toDeliveryTypeName() = DeliveryTypeName(
    ecoPickupName, ecoDeliveryName
)
