/*
 * Builds a CurrencyConfig from an EcommerceConfiguration, passing its five fields in constructor
 * order.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

fun EcommerceConfiguration.toCurrencyConfig() = CurrencyConfig(
    locale,
    currencyAcronym,
    currencySymbol,
    allowDecimals,
    decimalBehaviour
)
