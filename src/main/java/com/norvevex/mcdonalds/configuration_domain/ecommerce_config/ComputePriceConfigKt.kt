/*
 * Builds a ComputePriceConfig from the decimal and tax fields of an EcommerceConfiguration.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

fun EcommerceConfiguration.toComputePriceConfig() =
    ComputePriceConfig(allowDecimals, decimalBehaviour, hasTaxes)
