/*
 * Holds the pick-up and delivery names; either may be omitted and then takes its default.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class DeliveryTypeName(
    val pickUpName: String = "",
    val deliveryName: String = ""
)
