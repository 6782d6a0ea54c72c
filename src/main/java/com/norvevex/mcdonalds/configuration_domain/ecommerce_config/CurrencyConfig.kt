/*
 * Groups the locale, currency and decimal settings; every field is nullable, so code reading them
 * must handle missing values.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour

data class CurrencyConfig(
    val locale: String?,
    val currencyAcronym: String?,
    val currencySymbol: String?,
    val allowDecimals: Boolean?,
    val decimalBehaviour: DecimalBehaviour?
)
